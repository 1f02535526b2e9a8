package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollector extends ContinuationImpl {
    public final FlowCollector this$0;
    public Object value;
    public int label;

    public EmitCollector(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    /**
     * Stores the resumed value, sets the sign bit of label, then re-enters FlowCollector.emit with a
     * null value and this object as its continuation.
     */
    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
