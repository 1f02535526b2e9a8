/*
 * Static setup asks WorkManager's Logger for a tag and discards it; TAG_INDEX is fixed at 0.
 */
package app.core;

import androidx.work.Logger;

public abstract class TrackerConstants {

    public static final int TAG_INDEX;

    static {
        TAG_INDEX = 0;
        Logger.tagWithPrefix("ConstraintTracker");
    }
}
