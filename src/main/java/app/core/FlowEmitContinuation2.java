/*
 * Continuation for a suspending emit. When resumed it saves the result, sets the sign bit of label
 * to mark the resumption, and calls emit on the stored FlowCollector with a null value and itself
 * as continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowCollector collector;

    public FlowEmitContinuation2(FlowCollector throttleFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = throttleFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
