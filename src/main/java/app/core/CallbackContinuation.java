/*
 * Continuation frame for AuthViewModel.checkAccess. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and calls checkAccess again with itself, so that the call
 * continues from its saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public long savedTime;
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public CallbackContinuation(AuthViewModel authViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccess(0L, this);
    }
}
