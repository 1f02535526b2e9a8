/*
 * Continuation for a suspended ConfigEmitter.emit call. On resume, invokeSuspend keeps the
 * incoming result, sets label's sign bit to mark a resumption, and calls emit again with itself as
 * the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigEmitter flow;

    public EmitContinuation16(ConfigEmitter configEmitter, Continuation continuation) {
        this.flow = configEmitter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
