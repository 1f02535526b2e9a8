// Stands in for a shrunk static bag; here its logging call as media3's extractors make it (Log.w).
package app.core;

import androidx.media3.common.util.Log;

public final class ViewModelScopes {
    private ViewModelScopes() {}

    public static void logWarning(String message) {
        Log.w("Media", message);
    }
}
