// Stands in for a library executor that runs its tasks under a semaphore (TaskRunner case 15 runs one and gives its
// permit back): execute takes a permit and runs the task on the executor it wraps,
// giving the permit back after it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public class SerialRunner implements Executor {
    public final Semaphore permits;
    private final Executor executor;

    public SerialRunner(Executor executor, int permits) {
        this.executor = executor;
        this.permits = new Semaphore(permits);
    }

    @Override
    public void execute(Runnable task) {
        permits.acquireUninterruptibly();
        executor.execute(() -> {
            try {
                task.run();
            } finally {
                permits.release();
            }
        });
    }
}
