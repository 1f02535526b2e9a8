/*
 * Resumption state for TransformingCollector.emit. When resumed, it stores the result in input,
 * sets the top bit of stateLabel and calls emit again with itself, so emit can continue from the
 * saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation26 extends ContinuationImpl {
    public Object input;
    public final TransformingCollector collector;
    public int stateLabel;

    public EmitContinuation26(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
