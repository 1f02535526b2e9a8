/*
 * Keeps the resume state of a suspended PremiumManager.emit call: invokeSuspend stores the result,
 * sets the sign bit of label and calls emit again with a null value and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumManager owner;

    public FlowResumeContinuation(PremiumManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
