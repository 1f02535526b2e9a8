/*
 * Adapts an ExecutorService so that submit returns a ListenableFuture. Lifecycle calls and execute
 * are forwarded to the delegate. The inherited AbstractExecutorService.submit builds each task
 * through the overridden newTaskFor, which wraps it as a ListenableFutureTask before handing it to
 * execute. close adds try-with-resources support by shutting down and then waiting for
 * termination.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public class ExecutorServiceWrapper extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        // getClass throws NullPointerException at construction when no executor is given.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            // If the delegate has already terminated, close returns without calling shutdown or
            // waiting.
            boolean terminated = isTerminated();
            if (!terminated) {
                boolean interrupted = false;
                // Orderly shutdown comes first: tasks already queued still run, but new ones are
                // refused.
                shutdown();
                while (!terminated) {
                    try {
                        // Waits in one-day slices inside the loop, so close blocks until
                        // termination however long the tasks take.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow. Later interrupts are
                        // absorbed, and the wait goes on.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Re-asserts the interrupt status that the caught InterruptedException
                    // cleared, so the caller can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable joins the runnable and its result into a Callable, so both newTaskFor
        // paths produce the same ListenableFutureTask type.
        return ListenableFutureTask.create(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return ListenableFutureTask.create(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        // The cast holds because AbstractExecutorService.submit returns the task made by
        // newTaskFor, and both final newTaskFor overrides create a ListenableFutureTask.
        return (ListenableFuture) super.submit(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final String toString() {
        String base = super.toString();
        String delegateText = String.valueOf(this.delegate);
        int length = String.valueOf(base).length();
        int delegateLength = delegateText.length();
        // Capacity is both lengths plus two for the brackets. For example, base "W@1f" and
        // delegate "Pool" give the 10-character "W@1f[Pool]".
        return StringBuilderUtils.concat(new StringBuilder(length + 1 + delegateLength + 1), base, "[", delegateText, "]");
    }
}
