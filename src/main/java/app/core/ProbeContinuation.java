/*
 * Continuation object for a suspending setCategoryOrder call on store. When resumed, it stores the
 * result, sets the sign bit of label to mark resumption and calls setCategoryOrder again with null
 * and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public final SyncPreferenceStore store;
    public int label;
    public Object result;

    public ProbeContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.setCategoryOrder(null, this);
    }
}
