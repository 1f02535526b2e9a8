package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation13 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DataFlow flow;

    public FlowCollectContinuation13(DataFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so collect picks up its saved state rather than
        // restarting.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
