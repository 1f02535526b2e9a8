// Stands in for WorkManager's internal BaseConstraintController under its shrunk name (a constraint controller
// reads its tracker's state; a(spec) says whether the work has the constraint, d() is the stop reason, e(state)
// whether the constraint is unmet).
package app.core;

public abstract class w80 {
    public final pf1 tracker;

    public w80(pf1 tracker) {
        tracker.getClass();
        this.tracker = tracker;
    }

    public abstract boolean a(tmb workSpec);

    public abstract int d();

    public abstract boolean e(Object state);
}
