/*
 * Suspension state for a call that emits null into a FlowCollector. On resume it stores the
 * outcome in result, sets the sign bit of label, and calls emit again with itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation29(FlowCollector preferenceMapFlow, Continuation continuation) {
        super(continuation);
        this.flow = preferenceMapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
