/*
 * Holds the suspended state of ProduceStateEffect.invoke. When resumed, it stores the result, sets
 * the sign bit of labelBits and passes itself back into invoke with a null first argument.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProduceStateEffectContinuation extends ContinuationImpl {
    public int labelBits;
    public final ProduceStateEffect flow;
    public Object result;

    public ProduceStateEffectContinuation(ProduceStateEffect flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
