package app.core;

public final class EmitContinuation32 extends ContinuationImpl {
    public final FlowSource flow;
    public Object result;
    public int label;

    public EmitContinuation32(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object responseEtag) {
        this.result = responseEtag;
        // Sets the sign bit of label, stores the resumed value in result, and re-enters emit with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
