/*
 * Continuation for EpgSyncWorker.sync: invokeSuspend stores the value it is resumed with, sets the
 * sign bit of labelBits and calls sync again with itself, returning whatever sync returns.
 */
package app.core;

import com.velrator.iptvtitan.worker.EpgSyncWorker;

public final class EpgSyncContinuation2 extends SuspendContinuation {
    public int labelBits;
    public Object result;
    public long resumeTime;
    public final EpgSyncWorker worker;

    public EpgSyncContinuation2(EpgSyncWorker worker, SuspendContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the worker.
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.sync(0L, this);
    }
}
