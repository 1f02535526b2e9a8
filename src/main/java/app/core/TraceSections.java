package app.core;

import android.os.Trace;

public abstract class TraceSections {

    /**
     * Begins an asynchronous trace section
     *
     * @param cookie Identifier pairing the begin and end of the section
     * @param traceName Name of the trace to start
     */
    public static void beginAsyncTrace (int cookie, String traceName) {
        Trace.beginAsyncSection(traceName, cookie);
    }

    /**
     * Indicate the trace has ended
     *
     * @param cookie Identifier pairing the begin and end of the section
     * @param traceName Name of the trace that's ending
     */
    public static void endAsyncTrace(int cookie, String traceName) {
        Trace.endAsyncSection(traceName, cookie);
    }

// Check if tracing is currently enabled
    public static boolean isTracing() {
       return Trace.isEnabled();
    }
}
