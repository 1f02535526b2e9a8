/*
 * Resume state for ProfileRepository.fetchSyncTime: invokeSuspend keeps the result, sets label's
 * high bit to mark a resumption, and re-enters fetchSyncTime with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchSyncTimeContinuation extends ContinuationImpl {
    public int label;
    public final ProfileRepository owner;
    public Object result;

    public FetchSyncTimeContinuation(ProfileRepository xtreamProfileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = xtreamProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchSyncTime(this);
    }
}
