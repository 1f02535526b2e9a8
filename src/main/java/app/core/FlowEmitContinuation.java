/*
 * The continuation for a suspended emit on a CoroutineCollector. When resumed, it stores the
 * result, sets the sign bit of label and calls emit again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineCollector flow;

    public FlowEmitContinuation(CoroutineCollector coroutineCollector, Continuation completion) {
        super(completion);
        this.flow = coroutineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
