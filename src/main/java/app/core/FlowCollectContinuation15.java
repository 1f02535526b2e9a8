package app.core;

public final class FlowCollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final FlowCollector6 flow;

    public FlowCollectContinuation15(FlowCollector6 flowCollector6, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector6;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
