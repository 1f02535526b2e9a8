// Stands in for the result listener of the run-after-unlock helper: when the result completes before any unlock
// (it was cancelled), the receiver is unregistered, once, as the shared flag decides.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiverCleanup implements Runnable {
    public final int mode;
    private final Future result;
    private final AtomicBoolean handled;
    private final Context context;
    private final BroadcastReceiver receiver;

    public ReceiverCleanup(int mode, Future result, AtomicBoolean handled, Context context, BroadcastReceiver receiver, boolean unused) {
        this.mode = mode;
        this.result = result;
        this.handled = handled;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (result.isDone() && handled.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
        }
    }
}
