/*
 * Resumption frame for ProfileRepository.fetch. When the suspended fetch resumes, invokeSuspend
 * records the incoming value and calls fetch again with this frame. A COROUTINE_SUSPENDED marker
 * is passed back unchanged, and any other result is wrapped by BoxedResult.of.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final ProfileRepository owner;
    public Object value;

    public ResultContinuation(ProfileRepository profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label is set before fetch is re-entered with null arguments and this
        // frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetch(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (fetched == coroutineSingletons) {
            return coroutineSingletons;
        }
        return BoxedResult.of(fetched);
    }
}
