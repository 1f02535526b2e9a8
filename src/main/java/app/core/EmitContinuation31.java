/*
 * Resume state for a suspending emit: on resume it stores the result, sets the sign bit of
 * stateFlags to mark the resume and calls emit(null, this) on the held collector again.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation31 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int stateFlags;

    public EmitContinuation31(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
