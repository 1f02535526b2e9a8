/*
 * Holds the suspended state of PlayerViewModel6.hasMultipleTracks: invokeSuspend stores the
 * delivered value, sets the highest bit of resumeState, and calls hasMultipleTracks again with
 * this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasMultipleTracksContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final PlayerViewModel6 owner;

    public HasMultipleTracksContinuation(PlayerViewModel6 playerViewModel6, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playerViewModel6;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.hasMultipleTracks(this);
    }
}
