// Stands in for the shrunk API-31 helper PipUtils reads the system font weight adjustment through
// (Configuration.fontWeightAdjustment; Integer.MAX_VALUE when undefined).
package app.core;

import android.content.res.Configuration;

public final class FontWeightCompat {
    private FontWeightCompat() {
    }

    public static int getAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
