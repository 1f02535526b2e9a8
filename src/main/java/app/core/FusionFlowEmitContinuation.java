/*
 * Resume state for FusionFlow.emit. invokeSuspend saves the incoming result, sets label's sign bit
 * to mark a resumption, and re-enters emit on the same flow with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FusionFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FusionFlow flow;

    public FusionFlowEmitContinuation(FusionFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
