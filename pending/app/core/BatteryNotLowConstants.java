package app.core;

/**
 * Loading this class runs tagWithPrefix once.
 */
public abstract class BatteryNotLowConstants {
    public static final int INITIAL_STATE = 0;

    static {
        ConversionUtils.tagWithPrefix("BatteryNotLowTracker");
    }
}
