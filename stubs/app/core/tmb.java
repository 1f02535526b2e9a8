// Stands in for WorkManager's WorkSpec under its shrunk name: only the constraints field (j) that the constraint
// controllers read.
package app.core;

public final class tmb {
    public final bg1 j;

    public tmb(bg1 constraints) {
        this.j = constraints;
    }
}
