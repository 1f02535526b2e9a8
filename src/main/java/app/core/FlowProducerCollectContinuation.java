/*
 * Carries a suspended collect of the captured flow. invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and calls flow.collect again with this object as its
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowProducerCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public FlowProducerCollectContinuation(final Flow flowProducer, final Continuation continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
