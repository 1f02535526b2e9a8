package app.core;

public final class CollectContinuation17 extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector6 owner;

    public CollectContinuation17(FlowCollector6 flowCollector6, ContinuationRef continuation) {
        super(continuation);
        this.owner = flowCollector6;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector6 flowCollector6 = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flowCollector6.collect(null, this);
    }
}
