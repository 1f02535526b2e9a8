/*
 * Holds the suspended state of SearchRepository.C between resumptions: invokeSuspend stores the
 * delivered value in result, sets the highest bit of resumeState, and calls C again with null
 * arguments and this object, whose fields carry the saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Options options;
    public Object result;
    public int resumeState;
    public final SearchRepository owner;

    public SuspendResultContinuation2(SearchRepository searchRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.C(null, null, 0L, this);
    }
}
