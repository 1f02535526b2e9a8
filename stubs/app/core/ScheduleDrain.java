// Stand-in for gRPC's SynchronizationContext schedule lambda: when the timer fires, the wrapped
// task is queued on the context and drained there.
package app.core;

public final class ScheduleDrain implements Runnable {
    public final java.util.concurrent.Executor context;
    public final WrappedRunnable wrapped;
    public final Runnable task;

    public ScheduleDrain(java.util.concurrent.Executor context, WrappedRunnable wrapped, Runnable task, int kind) {
        this.context = context;
        this.wrapped = wrapped;
        this.task = task;
    }

    @Override
    public void run() {
        context.execute(wrapped);
    }
}
