/*
 * Holds the resume state for the suspending TitleRepository.fetchImages call. It stores the
 * resumed result and re-enters fetchImages with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final TitleRepository owner;

    public ContinuationState(TitleRepository titleRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = titleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags that this continuation is being resumed, not newly
        // started.
        this.label |= Integer.MIN_VALUE;
        Object objFetchImages = this.owner.fetchImages(0, this);
        // The suspended marker is passed through unchanged, and any other value is wrapped by
        // BoxedResult.of.
        return objFetchImages == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchImages : BoxedResult.of(objFetchImages);
    }
}
