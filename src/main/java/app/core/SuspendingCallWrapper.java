/*
 * Continuation for SyncPreferenceStore.checkAutoSyncWindow. When resumed, it stores the result,
 * sets the top bit of label and calls checkAutoSyncWindow again with a null first argument and
 * itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore owner;

    public SuspendingCallWrapper(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAutoSyncWindow(null, this);
    }
}
