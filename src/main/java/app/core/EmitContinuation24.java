/*
 * Frame that resumes a suspended call to owner.emit. On resumption it stores the result, sets the
 * top bit of label, and calls owner.emit(null, this) again with the same frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation24 extends ContinuationImpl {
    public int label;
    public final FlowCollector owner;
    public Object result;

    public EmitContinuation24(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
