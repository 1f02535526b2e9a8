/*
 * Holds a suspended CountSource.fetchCount call's saved int, CountQuery and label. invokeSuspend
 * stores the resume result, sets the label's sign bit and re-enters fetchCount with this object,
 * so the call resumes at that label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public int I$0;
    public CountQuery L$0;
    public Object result;
    public int label;
    public final CountSource this$0;

    public FetchContinuation2(CountSource countSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = countSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCount(0, null, this);
    }
}
