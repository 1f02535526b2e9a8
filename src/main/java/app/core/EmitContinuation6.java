package app.core;

public final class EmitContinuation6 extends SuspendFrame {

    public final FlowSource collector;
    public Object result;
    public int label;

    public EmitContinuation6(FlowSource collector, SuspendCompletion completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
