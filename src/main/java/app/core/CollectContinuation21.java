/*
 * Continuation that resumes a suspended collect on the held flow. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls collect again with null and itself.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation21 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow this$0;

    public CollectContinuation21(Flow flowProducer, Continuation continuation) {
        super(continuation);
        this.this$0 = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
