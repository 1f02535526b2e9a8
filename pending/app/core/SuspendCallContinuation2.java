/*
 * Continuation for a suspended call to CategoryRepository3.refreshAccountCache. On resume,
 * invokeSuspend stores the result and sets the sign bit of label, then calls the method again with
 * this continuation so it carries on from its saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final CategoryRepository3 this$0;

    public SuspendCallContinuation2(CategoryRepository3 categoryRepository3, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = categoryRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccountCache(null, this);
    }
}
