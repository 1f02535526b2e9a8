/*
 * Resume frame for SyncPreferenceStore.isGroupingStale: it records the resumed result, flags
 * stateBits and re-enters isGroupingStale on source with itself as frame, always passing 0L rather
 * than a stored value.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsGroupingStaleContinuation extends ContinuationImpl {
    public final SyncPreferenceStore source;
    public Object result;

    public int stateBits;

    public IsGroupingStaleContinuation(SyncPreferenceStore timestampStore, ContinuationImpl continuation) {
        super(continuation);
        this.source = timestampStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sign bit marks this continuation as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.isGroupingStale(0L, this);
    }
}
