/*
 * Resumes a suspended CoroutineCollector.emit call. invokeSuspend stores the result and sets
 * label's sign bit so emit treats this continuation as a resumption. It then calls emit again with
 * a null value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
    public final CoroutineCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation21(CoroutineCollector coroutineCollector, Continuation compactor) {
        super(compactor);
        this.emitter = coroutineCollector;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineCollector coroutineCollector = this.emitter;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return coroutineCollector.emit(null, this);
    }
}
