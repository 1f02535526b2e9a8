/*
 * Continuation frame for a Flow's collect. On resume it records the result, sets the top bit of
 * label and calls collect again on owner, passing this frame and a null collector.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation17(Flow flowCollector6, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector6;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow flowCollector6 = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flowCollector6.collect(null, this);
    }
}
