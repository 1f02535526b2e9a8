// Stand-in for gRPC's SynchronizationContext.ScheduledHandle: a scheduled task that can be cancelled.
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledHandle {
    public final WrappedRunnable runnable;
    public final ScheduledFuture<?> future;

    public ScheduledHandle(WrappedRunnable runnable, ScheduledFuture<?> future) {
        this.runnable = runnable;
        this.future = future;
    }

    public void cancel() {
        runnable.isCancelled = true;
        future.cancel(false);
    }

    public boolean isPending() {
        return !(runnable.hasStarted || runnable.isCancelled);
    }
}
