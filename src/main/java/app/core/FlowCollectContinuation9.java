/*
 * A continuation for collecting a Flow: each resume stores the incoming result, sets the sign bit
 * of coroutineState while keeping its lower bits, and restarts collection through flow.collect
 * with itself as continuation.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int coroutineState;
    public final Flow flow;

    public FlowCollectContinuation9(Flow dataFlow, Continuation continuation) {
        super(continuation);
        flow = dataFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        coroutineState |= 0x80000000;
        return flow.collect(null, this);
    }
}
