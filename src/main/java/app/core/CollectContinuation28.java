package app.core;

public final class CollectContinuation28 extends dk1 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation28(final FlowSource flow, final ck1 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label tells collect this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
