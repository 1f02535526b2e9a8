package app.core;

import app.core.ck1;
import app.core.dk1;

public final class FlowCollectContinuation11 extends dk1 {
    public Object result;
    public int label;
    public final DeferredFlow flow;

    public FlowCollectContinuation11(DeferredFlow flow, ck1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call to collect as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
