package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Resume frame for Flow.collect. It stores the result and re-enters collect with this
 * frame.
 */
public final class FlowCollectContinuation5 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int state;

    public FlowCollectContinuation5(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed.
        this.state |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
