// Stands in for a shrunk ContextCompat helper: A registers a broadcast receiver with the given flags (4 = not exported).
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public final class sf {
    private sf() {
    }

    public static Intent A(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    /** Paint.getTextBounds(CharSequence, start, end, bounds) (API 29, the compose-ui text helper's hand-on). */
    public static void u(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
