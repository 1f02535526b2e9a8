/*
 * Continuation for emit on the captured FlowCollector, saving the result and the label between
 * suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation19(FlowCollector flowSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee this is a resumed call
        this.label |= 0x80000000;
        // Calls emit again with this object, so it continues from the saved label.
        return this.this$0.emit(null, this);
    }
}
