/*
 * Continuation frame for the suspending isMovieSyncNeeded call: on resume it stores the result,
 * sets the sign bit of state to mark a resumption, and re-enters with 0L.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class IsMovieSyncNeededContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncPreferenceStore delaySource;

    public IsMovieSyncNeededContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.delaySource = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delaySource.isMovieSyncNeeded(0L, this);
    }
}
