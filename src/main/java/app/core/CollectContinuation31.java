/*
 * Acts as the continuation for a suspended flow.collect call. When resumed, it stores the incoming
 * result, sets the sign bit of stateBits and calls collect again with a null collector and itself
 * as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation31 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final Flow flow;

    public CollectContinuation31(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits
        // as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
