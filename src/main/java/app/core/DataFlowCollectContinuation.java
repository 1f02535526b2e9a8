package app.core;

import app.core.ck1;
import app.core.dk1;

public final class DataFlowCollectContinuation extends dk1 {
    public Object result;
    public int label;
    public final DataFlow flow;

    public DataFlowCollectContinuation(DataFlow flow, ck1 continuation) {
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
