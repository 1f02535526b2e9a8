/*
 * Acts as the continuation for a suspended flow.collect call. When resumed, it saves the result,
 * ORs Integer.MIN_VALUE into stateBits, leaving the lower bits unchanged, and calls collect again
 * with a null collector and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation13 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final Flow flow;

    public FlowCollectContinuation13(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
