/*
 * Defines a constant of zero and calls WorkManager's tag helper with "Data" when the class loads.
 */
package app.core;

import androidx.work.Logger;

public abstract class DataLogTag {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("Data");
    }
}
