package app.core;

public final class CollectContinuation21 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowProducer this$0;

    public CollectContinuation21(FlowProducer flowProducer, Continuation continuation) {
        super(continuation);
        this.this$0 = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
