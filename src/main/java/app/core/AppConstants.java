/*
 * Loading the class sets FLAGS and calls the WorkManager tag helper once.
 */
package app.core;

import androidx.work.Logger;

public abstract class AppConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Logger.tagWithPrefix("");
    }
}
