/*
 * Continuation frame for PlaylistSync2.syncWithName. On resume it stores the result, sets the sign
 * bit of label to mark the call as a resumption, and calls syncWithName again with itself, so that
 * the function continues from the state it saved.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public long savedTime;
    public Object result;
    public int label;
    public final PlaylistSync2 owner;

    public ResumeContinuation8(PlaylistSync2 playlistSync2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playlistSync2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncWithName(0L, null, this);
    }
}
