package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the collect call's state across suspension points.
 */
public final class CollectContinuation extends ContinuationImpl {
    public final Delays flow;
    public Object savedResult;
    public int state;

    public CollectContinuation(Delays delays, Continuation completion) {
        this.flow = delays;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        // The sign bit marks a resume, so collect continues instead of restarting.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
