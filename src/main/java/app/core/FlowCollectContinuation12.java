/*
 * Holds the suspended state of collect on the wrapped Flow: invokeSuspend stores the delivered
 * value in result, sets the highest bit of resumeState, and calls collect again with a null
 * collector and this object.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final Flow this$0;

    public FlowCollectContinuation12(Flow flowProducer, Continuation continuation) {
        super(continuation);
        this.this$0 = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
