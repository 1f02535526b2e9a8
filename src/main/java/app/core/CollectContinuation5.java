/*
 * Holds a suspended Flow.collect call's label and resume result. invokeSuspend stores the result,
 * sets the label's sign bit and re-enters collect with this object, so the call resumes where it
 * paused.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public CollectContinuation5(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollectorSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
