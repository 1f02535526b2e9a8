// Stands in for Guava's TrustedFutureInterruptibleTask (the runner of a TaskFuture): calls the task unless the
// future is already done, and completes the future with its result or its failure.
package app.core;

import java.util.concurrent.Callable;

public final class FutureTaskRunner implements Runnable {
    private final TaskFuture future;
    private final Callable task;

    public FutureTaskRunner(TaskFuture future, Callable task) {
        this.future = future;
        this.task = task;
    }

    @Override
    public void run() {
        if (future.isDone()) {
            return;
        }
        try {
            future.complete(task.call());
        } catch (Throwable error) {
            future.fail(error);
        }
    }
}
