/*
 * Resumption state for Flow.collect: on resume it stores the result, sets the sign bit of label to
 * flag the resume, and calls owner.collect again with a null collector and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation29(Flow flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
