/*
 * Holds the resume state of the suspending PlaylistSync2.loadIndexedItems: the step label and last
 * result, so that call can continue where it suspended.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final PlaylistSync2 owner;
    public int label;
    public Object result;

    public SuspendContinuation6(PlaylistSync2 playlistSync2, Continuation continuation) {
        super(continuation);
        this.owner = playlistSync2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so loadIndexedItems reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadIndexedItems(0L, this);
    }
}
