/*
 * Continuation used while FlowCollector.emit suspends; when resumed, invokeSuspend keeps the
 * result, sets the sign bit of resultState, and calls emit(null, this) again so that emit can tell
 * it is resuming this frame rather than starting a new one.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation4 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int resultState;

    public EmitContinuation4(final FlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
