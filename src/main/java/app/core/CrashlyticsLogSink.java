/*
 * Log sink that ignores each record and only queries debug loggability for the Crashlytics tag.
 */
package app.core;

import android.util.Log;

public final class CrashlyticsLogSink implements LogSink {
    @Override // app.core.LogSink
    public final void log(LogEntry record) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
