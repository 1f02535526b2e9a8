package app.core;

import app.core.ck1;
import app.core.dk1;

public final class FlowCollectContinuation6 extends dk1 {
    public final FlowProducer flow;
    public int label;
    public Object result;

    public FlowCollectContinuation6(FlowProducer flowProducer, ck1 continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here so that collect can read it when it is re-entered with
        // this continuation.
        this.result = obj;
        // Mark this continuation as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
