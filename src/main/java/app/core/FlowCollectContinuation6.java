/*
 * Continuation that resumes a suspended collect on its flow: it stores the resumed result, flags
 * label, and calls collect again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowCollectContinuation6 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation6(Flow flowProducer, Continuation continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null; only this continuation is passed along.
        return this.flow.collect(null, this);
    }
}
