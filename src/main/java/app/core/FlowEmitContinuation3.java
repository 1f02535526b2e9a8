package app.core;

public final class FlowEmitContinuation3 extends dk1 {
    public int labelBits;
    public final FlowCollector3 flow;
    public Object result;

    public FlowEmitContinuation3(FlowCollector3 flow, ck1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored so that the re-entered emit can read it from this continuation.
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.labelBits |= Integer.MIN_VALUE;
        // Passing this continuation lets emit resume from its saved state rather than start anew.
        return this.flow.emit(null, this);
    }
}
