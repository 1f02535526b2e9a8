/*
 * Continuation for a suspended collect on a stored Flow. On resumption it records the result, sets
 * label's top bit and calls collect again with itself, so the suspended collect can pick up where
 * it stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation10 extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public CollectContinuation10(Flow valueStream, Continuation continuation) {
        super(continuation);
        this.flow = valueStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
