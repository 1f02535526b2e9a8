/*
 * Continuation for a suspended Flow.collect call: when resumed, it keeps the result, flags the
 * resume in state, then calls collect again with itself so the call can continue.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectingFlowCollectContinuation extends ContinuationImpl {
    public int state;
    public final Flow collector;
    public Object result;

    public CollectingFlowCollectContinuation(Flow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the re-entry as a resume rather than a fresh call.
        this.state |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
