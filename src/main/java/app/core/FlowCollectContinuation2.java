/*
 * Continuation that resumes a flow collection. invokeSuspend records the result, sets the sign bit
 * of label, then calls collect on the stored flow with a null collector and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow channel;

    public FlowCollectContinuation2(Flow channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.channel.collect(null, this);
    }
}
