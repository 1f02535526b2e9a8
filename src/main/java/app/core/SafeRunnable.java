/*
 * Runs a wrapped task. If the task throws, the throwable is recorded through the base class and
 * then rethrown, so the caller still sees the failure. describe names the task for those records.
 */
package app.core;

public final class SafeRunnable extends LoggingTask implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable runnable) {
        // Throws NullPointerException at construction for a null runnable.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // app.core.LoggingTask
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            record(th);
            throw th;
        }
    }
}
