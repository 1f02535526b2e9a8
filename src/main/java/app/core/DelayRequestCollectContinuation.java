/*
 * Holds the suspended state of a coroutine that collects a Flow: on resumption it saves the
 * result, marks the label and calls collect again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class DelayRequestCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public DelayRequestCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered collect call that this is a
        // resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        int i = 5 | 0;
        return this.flow.collect(null, this);
    }
}
