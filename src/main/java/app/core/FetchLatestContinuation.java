/*
 * Holds the suspended state of fetchLatest on its view model; resuming stores the result, sets the
 * top bit of label and calls fetchLatest again with 0 and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLatestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiscreenWarningViewModel owner;

    public FetchLatestContinuation(MultiscreenWarningViewModel detailsViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = detailsViewModel2;
    }

    @Override // app.core.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLatest(0L, this);
    }
}
