/*
 * Continuation for a suspended ConfigEmitter.emit call: resuming stores the result, flags label
 * with its sign bit and calls emit again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigEmitter flow;

    public EmitContinuation22(ConfigEmitter configEmitter, Continuation completion) {
        this.flow = configEmitter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
