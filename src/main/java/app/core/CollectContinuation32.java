/*
 * Continuation frame for a suspending Flow collect. On resume it stores the result, sets the top
 * bit of label and calls source.collect again with itself as the continuation, so the state lives
 * in this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public CollectContinuation32(Flow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        return this.source.collect(null, this);
    }
}
