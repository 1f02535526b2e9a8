/*
 * Saved state for resuming a suspended collect on the stored Flow; invokeSuspend stores the
 * resumed result and re-enters collect with this object.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object value;
    public int labelState;
    public final Flow flow;

    public CollectContinuation3(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object intrinsic) {
        this.value = intrinsic;
        // The sign bit in labelState marks the call as a resumption.
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
