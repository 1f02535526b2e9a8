/*
 * Runs work one item at a time in one of two modes, chosen by the constructor. In mode 0, postTask
 * and submitTask append each job, under a lock, to a chain of Google Play services Tasks, so each
 * job starts only after the previous one completes and runs on the wrapped ExecutorService. In
 * mode 1, execute enqueues a runnable and drains the queue on the calling thread. An atomic owner
 * reference lets only one thread drain at a time, and failures go to the uncaught-exception
 * handler.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SequentialExecutor implements Executor {
    // Mode 0: delegate is an ExecutorService, queue is the lock and state the last chained Task.
    // Mode 1: delegate is the exception handler, queue holds runnables and state the draining thread.
    public final Object delegate;
    public final int mode;
    public final Object queue;
    public Object state;

    /**
     * The chain starts from an already completed Task, so the first posted job can run at once.
     */
    public SequentialExecutor(ExecutorService executor) {
        this.mode = 0;
        this.queue = new Object();
        this.state = Tasks.forResult(null);
        this.delegate = executor;
    }

    public void drain() {
        ConcurrentLinkedQueue pending = (ConcurrentLinkedQueue) this.queue;
        AtomicReference drainingThread = (AtomicReference) this.state;
        // The outer loop checks the queue again after ownership is released. Without it, a
        // runnable added after poll returned null would be stranded, because its producer saw this
        // thread as owner and left.
        do {
            Thread thread = Thread.currentThread();
            // Only one thread drains at a time; leave if another one already does.
            while (!drainingThread.compareAndSet(null, thread)) {
                // compareAndSet can fail and then read null if the owner released in between; in
                // that case the loop retries the claim instead of leaving.
                if (drainingThread.get() != null) {
                    return;
                }
            }
            try {
                while (true) {
                    Runnable runnable = (Runnable) pending.poll();
                    if (runnable == null) {
                        break;
                    }
                    // A runnable that throws is reported to the handler, and draining continues
                    // with the next one.
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        ((Thread.UncaughtExceptionHandler) this.delegate).uncaughtException(Thread.currentThread(), th);
                    }
                }
            } finally {
                // Releasing in finally keeps the executor usable even if the handler itself
                // throws.
                drainingThread.set(null);
            }
        } while (!pending.isEmpty());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            // Mode 0 hands the runnable straight to the executor, so it is not ordered against
            // jobs from postTask or submitTask.
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            default:
                // When another thread is draining, drain returns at once and that thread runs the
                // runnable. A call made from inside a runnable on the draining thread also returns
                // at once, so nested work runs after the current runnable rather than
                // re-entrantly.
                enqueue(runnable);
                drain();
                return;
        }
    }

    public void checkSyncContext() {
        // Only meaningful on a mode 1 instance, where state is the owner reference; it passes only
        // while the current thread is inside drain.
        Checks.checkState("Not called from the SynchronizationContext", Thread.currentThread() == ((AtomicReference) this.state).get());
    }

    public SequentialExecutor(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.mode = 1;
        this.queue = new ConcurrentLinkedQueue();
        this.state = new AtomicReference();
        this.delegate = uncaughtExceptionHandler;
    }

    public void enqueue(Runnable runnable) {
        Intrinsics.checkNotNull(runnable, "runnable is null");
        ((ConcurrentLinkedQueue) this.queue).add(runnable);
    }

    /**
     * Runs nothing now: after the delay, the given scheduler runs a ScheduleDrain built from this
     * executor and the wrapped runnable, and the returned handle pairs that wrapper with the
     * scheduled future.
     */
    public ScheduledHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable);
        return new ScheduledHandle(wrappedRunnable, scheduledExecutorService.schedule(new ScheduleDrain(this, wrappedRunnable, runnable, 9), delay, timeUnit));
    }

    public Task postTask(Runnable runnable) {
        // Locking on queue makes reading and replacing the tail one step, so two concurrent posts
        // cannot both chain onto the same predecessor.
        synchronized (this.queue) {
            Task task = (Task) this.state;
            ChainedTask holder = new ChainedTask(runnable, 12);
            ExecutorService executor = (ExecutorService) this.delegate;
            Task continueWithTask = task.continueWithTask(executor, holder);
            // The new Task becomes the tail that the next post or submit waits on.
            this.state = continueWithTask;
            return continueWithTask;
        }
    }

    /**
     * Same chaining as postTask, with a Callable in place of a Runnable.
     */
    public Task submitTask(Callable callable) {
        synchronized (this.queue) {
            Task task = (Task) this.state;
            ChainedTask holder = new ChainedTask(callable, 11);
            ExecutorService executor = (ExecutorService) this.delegate;
            Task continueWithTask = task.continueWithTask(executor, holder);
            this.state = continueWithTask;
            return continueWithTask;
        }
    }
}
