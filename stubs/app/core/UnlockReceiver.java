// Stands in for the USER_UNLOCKED receiver of the run-after-unlock helper (AppUtils2.runAfterUnlock): on the first
// unlock broadcast (the shared flag decides which side acts) it unregisters itself, starts the task on the executor
// and lets the result follow the started future.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnlockReceiver extends BroadcastReceiver {
    private final AtomicBoolean handled;
    private final Context context;
    private final SettableFuture result;
    private final Callable task;
    private final Executor executor;

    public UnlockReceiver(AtomicBoolean handled, Context context, SettableFuture result, Callable task, Executor executor) {
        this.handled = handled;
        this.context = context;
        this.result = result;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        if (!handled.compareAndSet(false, true)) {
            return;
        }
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        TaskFuture future = new TaskFuture();
        future.runner = new FutureTaskRunner(future, task);
        executor.execute(future);
        result.setFuture(future);
    }
}
