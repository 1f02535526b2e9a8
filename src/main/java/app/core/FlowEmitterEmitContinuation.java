/*
 * Resume state for FlowEmitter.emit; on resume it saves the result in flagValue, sets the top bit
 * of flag1 and calls emit again with itself, returning emit's result unchanged.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitterEmitContinuation extends ContinuationImpl {

    public Object flagValue;
    public int flag1;

    public final FlowEmitter owner;

    public FlowEmitterEmitContinuation(FlowEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.flagValue = arg2;
        this.flag1 |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
