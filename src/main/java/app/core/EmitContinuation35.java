/*
 * Continuation object for a suspending emit on flow. When resumed, it stores the result, marks the
 * resumption in label and calls flow.emit again with a null value and itself.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation35 extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public EmitContinuation35(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered suspend function that it is resuming with this
        // continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
