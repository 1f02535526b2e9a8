/*
 * Lets a suspended emit call on the held collector resume. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls collector.emit(null, this) again so that emit continues
 * from its saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;

    public int label;
    public Object result;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
