/*
 * Carries a suspended call of SuspendOwner.invokeOwner. invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark the resumption, and re-enters invokeOwner with this
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendContinuation13(SuspendOwner suspendOwner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeOwner(this);
    }
}
