package app.core;

import android.os.Trace;

/** Marks a point in the system trace (an empty section), as the cast engine does before it sets up its channel. */
public final class Tracer {
    private Tracer() {
    }

    public static void mark() {
        Trace.beginSection("iptvtitan:mark");
        Trace.endSection();
    }
}
