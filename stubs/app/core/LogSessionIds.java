// Stands in for the shrunk API-31 helper PipUtils compares a media log session id with: none() is
// LogSessionId.LOG_SESSION_ID_NONE.
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionIds {
    private LogSessionIds() {
    }

    public static LogSessionId none() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
