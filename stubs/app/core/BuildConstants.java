// Stand-in for the tag holder of WorkManager's constraints tracker (WorkConstraintsTrackerKt): reading
// level runs its class initialisation, which tags the work logger; level is always 0.
package app.core;

import androidx.work.Logger;

public final class BuildConstants {
    public static final int level;

    static {
        level = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}
