package app.core;

import app.core.ck1;
import app.core.dk1;

public final class FlowEmitContinuation2 extends dk1 {
    public Object result;
    public int label;

    public final FlowCollector2 collector;

    public FlowEmitContinuation2(FlowCollector2 throttleFlowCollector, ck1 continuation) {
        super(continuation);
        this.collector = throttleFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in result and sets the sign bit of label. It then re-enters
        // emit with this object as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
