/*
 * A continuation frame that keeps a pending entry and the resumed result, and on resume calls
 * ReversedViews.get again with 0, 0L and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public PendingEntry entry;
    public Object result;
    public int label;
    public final ReversedViews views;

    public SuspendContinuation5(ReversedViews reversedViews, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.views = reversedViews;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.views.get(0, 0L, this);
    }
}
