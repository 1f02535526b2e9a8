/*
 * Holds storeLastWatched's suspended state between suspensions. On resume it stores the result,
 * sets the label's sign bit and re-enters storeLastWatched, which reads its state back from this
 * object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreLastWatchedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore owner;

    public StoreLastWatchedContinuation(SyncPreferenceStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeLastWatched(0L, null, this);
    }
}
