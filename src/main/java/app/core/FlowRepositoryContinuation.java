/*
 * Holds a suspended SyncPreferenceStore.loadPreferences call's label and resume result.
 * invokeSuspend stores the result, sets the label's sign bit and re-enters loadPreferences with
 * this object, so the call resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRepositoryContinuation extends ContinuationImpl {
    public final SyncPreferenceStore this$0;
    public int label;
    public Object result;

    public FlowRepositoryContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPreferences(this);
    }
}
