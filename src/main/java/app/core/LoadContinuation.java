/*
 * Continuation for SyncPreferenceStore.fetchCloudDirtyIds: invokeSuspend saves the resumed result,
 * sets label's sign bit to flag a resumption, and calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final SyncPreferenceStore store;

    public LoadContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchCloudDirtyIds(this);
    }
}
