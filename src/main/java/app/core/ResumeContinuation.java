/*
 * Continuation for SyncPreferenceStore.runSync. On resumption it stores the result, sets label's
 * sign bit and calls runSync again with 0L and itself, so the suspended call continues from its
 * saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncPreferenceStore this$0;

    public ResumeContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSync(0L, this);
    }
}
