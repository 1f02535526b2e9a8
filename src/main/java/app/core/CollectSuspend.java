/*
 * Continuation object for a suspending call that collects flow; on resume it stores the result and
 * calls flow.collect again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectSuspend(Flow flowMapper2, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
