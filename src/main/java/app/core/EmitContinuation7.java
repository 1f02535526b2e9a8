/*
 * Continuation for a suspended emit on the captured FlowCollector. On resume it stores the result,
 * sets the sign bit of label so emit recognises a resumption of this object, and calls emit again
 * with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation7(FlowCollector configEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = configEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
