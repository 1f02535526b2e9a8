/*
 * Continuation object that lets a suspended flow collection resume. It keeps the flow, a state
 * label and the last resumed result.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation13 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public CollectContinuation13(Flow flowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = flowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before collect is called again with this same continuation.
        // The collector argument passed to collect is null.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
