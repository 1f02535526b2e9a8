package app.core;

public final class FlowCollectContinuation9 extends ContinuationBase {
    public Object result;
    public int coroutineState;
    public final app.core.DataFlow flow;

    public FlowCollectContinuation9(app.core.DataFlow dataFlow, ContinuationHandle continuation) {
        super(continuation);
        flow = dataFlow;
    }

    /**
     * Saves the resumed value and sets the top bit of coroutineState before re-entering collect
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        coroutineState |= 0x80000000;
        return flow.collect(null, this);
    }
}
