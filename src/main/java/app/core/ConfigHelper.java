/*
 * Singleton that reads the context's current Configuration and turns it into integer screen flags
 * through ConfigFlags.
 */
package app.core;

import android.content.Context;

public final class ConfigHelper {
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    public final int getScreenFlags(Context context) {
        return ConfigFlags.fromConfiguration(context.getResources().getConfiguration());
    }
}
