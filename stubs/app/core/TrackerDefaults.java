// Stands in for the class whose static int WorkManager's WorkConstraintsTracker constructor (ShapeBuilder's copy of
// it) reads and drops: R8's class-initialisation trigger, whose class is in no file. The value is never used.
package app.core;

public final class TrackerDefaults {
    public static final int marker = 0;

    private TrackerDefaults() {
    }
}
