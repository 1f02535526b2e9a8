// Stands in for Firebase's shrunk tagged Logger (com.google.android.gms.common.logging.Logger): debug lines to android.util.Log.
package app.core;

import android.util.Log;

public final class Logger2 {
    private final String tag;

    public Logger2(String tag, String[] prefixes) {
        this.tag = tag;
    }

    public void log(String message, Object[] args) {
        Log.d(tag, args.length == 0 ? message : String.format(message, args));
    }
}
