/*
 * Keeps a suspended collect on the held Flow. Resuming stores the result, sets the label's sign
 * bit and calls collect again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation19 extends ContinuationImpl {
    public final Flow action;
    public int label;
    public Object result;

    public CollectContinuation19(Flow loadPageAction, Continuation continuation) {
        super(continuation);
        this.action = loadPageAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.action.collect(null, this);
    }
}
