// Stands in for Firestore's internal Logger as the decompiled remote-store lambda calls it (its level, tag and
// message): written to the Android log under Firestore's tag.
package app.core;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    /** Level 1 and below log as debug, higher levels as warnings. */
    public static void log(int level, String tag, String message) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, "Firestore", "(" + tag + "): " + message);
    }
}
