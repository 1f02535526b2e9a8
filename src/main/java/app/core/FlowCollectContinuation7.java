/*
 * Continuation for a suspending collect on the stored flow. invokeSuspend saves the resumed result
 * and calls collect again, passing a null collector and itself, and returns whatever collect
 * returns.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;

    public final Flow flow;

    public FlowCollectContinuation7(Flow visibilityTracker, Continuation continuation) {
        super(continuation);
        this.flow = visibilityTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption rather than a fresh start, while
        // the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
