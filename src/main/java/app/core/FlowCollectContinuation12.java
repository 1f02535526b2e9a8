package app.core;

public final class FlowCollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowProducer this$0;

    public FlowCollectContinuation12(FlowProducer flowProducer, Continuation continuation) {
        super(continuation);
        this.this$0 = flowProducer;
    }

    /**
     * The sign bit marks a resume, and then collect runs again with this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
