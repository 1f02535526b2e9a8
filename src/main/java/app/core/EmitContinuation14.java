/*
 * Holds the resumption state for TransformingCollector.emit. invokeSuspend saves the resumed
 * value, sets the top bit of state, and calls emit again with a null item and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {

    public Object value;

    public int state;

    public final TransformingCollector collector;

    public EmitContinuation14(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.state = state | -2147483648;
        return this.collector.emit(null, this);
    }
}
