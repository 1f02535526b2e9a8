// Stand-in for gRPC's SynchronizationContext.ManagedRunnable: runs its task once unless cancelled.
package app.core;

public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public volatile boolean isCancelled;
    public volatile boolean hasStarted;

    public WrappedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (isCancelled) return;
        hasStarted = true;
        task.run();
    }
}
