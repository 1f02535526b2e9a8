package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCollector extends ContinuationImpl {
    public final FlowMapper this$0;
    public Object value;
    public int label;

    public EmitCollector(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    /**
     * Stores the resumed value, sets the sign bit of label, then re-enters FlowMapper.emit with a
     * null value and this object as its continuation.
     */
    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
