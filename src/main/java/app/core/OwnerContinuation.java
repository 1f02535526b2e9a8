/*
 * Holds the suspended state of TitleRepository.fetchReviews; invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls fetchReviews again with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TitleRepository owner;

    public OwnerContinuation(TitleRepository titleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = titleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objFetchReviews = this.owner.fetchReviews(0, this);
        // A suspended marker passes through unchanged; any other result is wrapped by
        // BoxedResult.of.
        return objFetchReviews == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchReviews : BoxedResult.of(objFetchReviews);
    }
}
