/*
 * Suspension frame for the wrapped Flow's collect. invokeSuspend saves the resumed value, sets the
 * sign bit of state and calls collect again with a null collector and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation extends ContinuationImpl {
    public final Flow flow;
    public Object savedResult;
    public int state;

    public CollectContinuation(Flow delays, Continuation completion) {
        super(completion);
        this.flow = delays;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
