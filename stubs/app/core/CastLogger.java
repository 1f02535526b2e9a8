// Stands in for the Cast SDK's internal Logger (the Cast SDK is served; its Logger's members differ): a tag with an
// optional prefix; debug lines go to android.util.Log only when that tag is loggable at DEBUG.
package app.core;

import android.util.Log;
import java.util.Locale;

public final class CastLogger {
    private final String tag;
    private final String prefix;

    public CastLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null || prefix.isEmpty() ? "" : "[" + prefix + "] ";
    }

    private String format(String message, Object... args) {
        return prefix + (args == null || args.length == 0 ? message : String.format(Locale.ROOT, message, args));
    }

    public void debug(String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }
}
