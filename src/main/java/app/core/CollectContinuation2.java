/*
 * Resumes Flow.collect on owner after a suspension. invokeSuspend stores the result in value, sets
 * the sign bit of label to mark a resume, and calls collect again with a null collector and
 * itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation2 extends ContinuationImpl {
    public final Flow owner;
    public Object value;
    public int label;

    public CollectContinuation2(Flow flowMapper2, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
