/*
 * Keeps the state of a suspended Flow collection: invokeSuspend stores the delivered result, sets
 * the sign bit of label, and calls flow.collect again with a null collector and this continuation.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation4(Flow flowCollector6, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector6;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
