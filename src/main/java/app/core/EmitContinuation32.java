/*
 * Continuation for a suspended FlowCollector.emit call: on resume it stores the result, sets the
 * sign bit of label and calls flow.emit again with a null value and itself.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation32 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation32(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object responseEtag) {
        this.result = responseEtag;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
