/*
 * Continuation for fetchCachedPremium on SyncPreferenceStore: invokeSuspend stores the resumed
 * result, flags the label and calls fetchCachedPremium again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore this$0;

    public DelayedCallContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee this is a resumed call
        this.label |= 0x80000000;
        return this.this$0.fetchCachedPremium(this);
    }
}
