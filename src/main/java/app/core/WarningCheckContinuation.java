/*
 * Continuation for the suspending MultiscreenWarningManager.checkWarning, keeping its state,
 * cursor, position and last result between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WarningCheckContinuation extends ContinuationImpl {
    public int state;
    public AccountEntity cursor;
    public Object result;
    public final MultiscreenWarningManager owner;
    public long position;

    public WarningCheckContinuation(MultiscreenWarningManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before checkWarning is called again with this continuation;
        // the first argument passed is 0L, not position.
        this.state |= 0x80000000;
        return this.owner.checkWarning(0L, this);
    }
}
