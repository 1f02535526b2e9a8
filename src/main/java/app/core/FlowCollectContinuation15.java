/*
 * Continuation that, when resumed, records the result, sets the sign bit of flags and calls
 * collect again on the stored flow, passing itself and a null collector.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final Flow flow;

    public FlowCollectContinuation15(Flow flowCollector6, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector6;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
