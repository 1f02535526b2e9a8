/*
 * Resumption frame for a suspended flow collection: invokeSuspend saves the resumed value, sets
 * the sign bit of label to mark a resume, and re-enters flow.collect with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class DeferredCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public DeferredCollectContinuation(Flow deferredFlow, ContinuationImpl callback) {
        super(callback);
        this.flow = deferredFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
