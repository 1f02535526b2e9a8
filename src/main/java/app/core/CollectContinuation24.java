/*
 * Continuation for a suspended Flow.collect call. On resume it keeps the result, sets label's sign
 * bit to mark a resumption, and re-enters collect with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation24(Flow deferredFlow, Continuation continuation) {
        super(continuation);
        this.flow = deferredFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
