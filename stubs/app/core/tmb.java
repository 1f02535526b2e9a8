// Stands in for WorkManager's WorkSpec under its shrunk name: only the constraints field (j) that the constraint
// controllers read.
package app.core;

public final class tmb {
    public final bg1 j;

    public tmb(bg1 constraints) {
        this.j = constraints;
    }

    public tmb(String id, dmb state, String worker, String merger, pu1 input, pu1 output, long initialDelay, long interval, long flex, bg1 constraints, int attempts, f80 backoff, long backoffDelay, long enqueued, long retention, long scheduled, boolean expedited, h67 quota, int periods, int generation, long override, int overrideGeneration, int stopReason, String traceTag, Boolean backoffOnInterruptions) {
        this.j = constraints;
    }
}
