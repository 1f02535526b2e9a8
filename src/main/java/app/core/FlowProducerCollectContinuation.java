package app.core;

import app.core.ck1;
import app.core.dk1;

/**
 * Each resume stores the result, sets the sign bit of label, and re-enters collect with this
 * object and a null first argument.
 */
public final class FlowProducerCollectContinuation extends dk1 {
    public int label;
    public Object result;
    public final FlowProducer flow;

    public FlowProducerCollectContinuation(final FlowProducer flowProducer, final ck1 continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
