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
}
