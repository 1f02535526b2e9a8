/*
 * Resume state for a suspending call to SeriesViewModel.isLocked: on resume it stores the result,
 * sets the sign bit of stateFlags and calls isLocked again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public final SeriesViewModel owner;
    public Object result;
    public int stateFlags;

    public SuspendContinuation10(SeriesViewModel seriesViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = seriesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.isLocked(this);
    }
}
