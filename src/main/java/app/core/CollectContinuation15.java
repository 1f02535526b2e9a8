package app.core;

public final class CollectContinuation15 extends SuspendFrame {
    public Object result;
    public int label;
    public final FlowProducer flow;

    public CollectContinuation15(FlowProducer flowProducer, SuspendCallback continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect it is being resumed with result rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
