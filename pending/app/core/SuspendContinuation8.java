/*
 * Holds the resume state for a suspended call to PlaylistSync2.syncContent. On resumption,
 * invokeSuspend stores the result and re-enters syncContent with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public String key;
    public final PlaylistSync2 owner;
    public String name;
    public int label;
    public long timeMillis;
    public Object result;

    public SuspendContinuation8(PlaylistSync2 playlistSync2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistSync2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call, so
        // syncContent continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncContent(0L, null, this);
    }
}
