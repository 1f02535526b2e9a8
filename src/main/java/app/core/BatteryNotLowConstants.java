/*
 * Holds a zero initial-state constant; loading the class also builds a prefixed WorkManager log
 * tag.
 */
package app.core;

import androidx.work.Logger;

public abstract class BatteryNotLowConstants {
    public static final int INITIAL_STATE = 0;

    static {
        Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
