/*
 * Resumes a suspended SyncManager.fetchSummary call. invokeSuspend stores the result, sets the
 * sign bit of label, and calls fetchSummary again with null and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {

    public final SyncManager owner;
    public int label;
    public Object result;

    public SuspendResultContinuation(SyncManager syncManager, ContinuationImpl objectContinuation) {

        super(objectContinuation);

        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchSummary(null, this);
    }
}
