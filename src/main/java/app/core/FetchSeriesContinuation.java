/*
 * Resumes a suspended fetchSeries call: invokeSuspend stores the result, sets the top bit of
 * stateFlags to mark a resumption, and calls owner.fetchSeries again with itself. The suspension
 * marker is returned as is; any other value is wrapped by BoxedResult.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchSeriesContinuation extends ContinuationImpl {
    public Object result;

    public final FlowController owner;

    public int stateFlags;

    public FetchSeriesContinuation(final FlowController movieRepository, final ContinuationImpl completion) {
        super(completion);
        this.owner = movieRepository;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objFetchSeries = this.owner.fetchSeries(0, null, this);
        return objFetchSeries == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSeries : BoxedResult.of(objFetchSeries);
    }
}
