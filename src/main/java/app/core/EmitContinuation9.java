/*
 * Holds the suspended state of an emit call on a FlowCollector; on resume it stores the result,
 * sets the top bit of label and re-enters emit with a null value and itself as continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation9(FlowCollector flowCollector5, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector5;
    }

    @Override // app.core.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
