/*
 * Single-thread scheduled executor that sends its tasks' failures to an error handler's reporter
 * and can be closed like a resource. afterExecute finds errors thrown directly as well as those
 * captured inside Future wrappers. close shuts the pool down and blocks until it terminates.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final ErrorHandler errorHandler;

    public ScheduledExecutor(ErrorHandler errorHandler, ExecutorThreadFactory threadFactory) {
        super(1, threadFactory);
        this.errorHandler = errorHandler;
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        Throwable throwableCause = t;
        super.afterExecute(r, throwableCause);
        // Tasks run through submit or schedule are Futures that capture their own exceptions, so t
        // is null; get() on a finished future rethrows them wrapped in ExecutionException, whose
        // cause is then reported.
        if (throwableCause == null && (r instanceof Future)) {
            Future future = (Future) r;
            try {
                // Checking isDone first avoids blocking this worker thread on a task, such as a
                // periodic one, that has not finished.
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException unused) {
            } catch (ExecutionException e) {
                throwableCause = e.getCause();
            } catch (InterruptedException unused2) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }
        if (throwableCause != null) {
            this.errorHandler.reporter.report(throwableCause);
        }
    }

    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until terminated; the first interrupt escalates to
                // shutdownNow, later ones are ignored, and the flag is restored once the loop
                // ends.
                while (!terminated) {
                    try {
                        TimeUnit timeUnit = TimeUnit.DAYS;
                        terminated = awaitTermination(1L, timeUnit);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
