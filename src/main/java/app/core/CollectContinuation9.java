/*
 * A continuation for a suspended collect call on the stored Flow; each resume saves the result and
 * re-enters collect with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation9(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so collect can tell re-entry apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
