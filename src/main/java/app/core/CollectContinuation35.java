/*
 * Suspension state for collecting a shared flow. invokeSuspend stores the resumed result, sets
 * label's sign bit to mark a resumption, and re-enters flow.collect with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlow;

public final class CollectContinuation35 extends ContinuationImpl {
    public final SharedFlow flow;
    public Object result;
    public int label;

    public CollectContinuation35(SharedFlow sharedFlow, Continuation continuation) {
        super(continuation);
        this.flow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
