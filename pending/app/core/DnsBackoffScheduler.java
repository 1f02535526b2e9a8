/*
 * Schedules a backoff task on a sequential executor after a delay taken from a backoff policy that
 * is created on first use. At most one pending run is kept. A call made while a scheduled run has
 * neither started nor been cancelled returns without scheduling another.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DnsBackoffScheduler {

    public static final Logger logger = Logger.getLogger(DnsBackoffScheduler.class.getName());
    public BackoffPolicy clock;
    public Cache backoffFuture;
    public final TimerService resolveTask;
    public final SequentialExecutor scheduler;

    public DnsBackoffScheduler(SharedResourceFactory backoffFactory, TimerService resolveTask, SequentialExecutor scheduler) {
        this.resolveTask = resolveTask;
        this.scheduler = scheduler;
    }

    public final void scheduleResolution(BackoffTask backoff) {
        SequentialExecutor syncContext = this.scheduler;
        // Must run on the executor's own context, because clock and backoffFuture are read and
        // written here with no other locking.
        syncContext.checkSyncContext();
        BackoffPolicy policy = this.clock;
        if (policy == null) {
            // Created on the first call and then reused, so each later delay comes from the same
            // policy.
            policy = SharedResourceFactory.createBackoffPolicy();
            this.clock = policy;
        }
        
        // An already scheduled run that has neither started nor been cancelled is kept
        Cache future = this.backoffFuture;
        if (future != null) {
            ScheduledRunnable state = (ScheduledRunnable) future.task;
            if (!state.cancelled && !state.started) {
                return;
            }
        }
        long nanos = policy.nextBackoffNanos();
        // Stored so the next call can see whether this run is still pending.
        this.backoffFuture = syncContext.schedule(backoff, nanos, TimeUnit.NANOSECONDS, this.resolveTask);
        logger.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", Long.valueOf(nanos));
    }
}
