/*
 * Resumption state for a suspended collect on a Flow: invokeSuspend saves the result, sets the
 * sign bit of label, and calls collect again with a null collector and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation16 extends ContinuationImpl {

    public int label;
    public Object result;

    // Store the parent flow instance
    public final Flow flow;

    public CollectContinuation16(Flow flowInstance, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flowInstance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
