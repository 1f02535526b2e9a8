/*
 * Coroutine continuation for EpgCache.saveSourceSelection: on resume it stores the result, flags
 * resumeState and calls that method again with itself as the continuation.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoFetchContinuation extends ContinuationImpl {
    public int resumeState;
    public List itemsA;
    public List itemsB;
    public long page;
    public Object result;
    public String cursor;
    public final EpgCache repository;

    public RepoFetchContinuation(EpgCache repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption rather than a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.saveSourceSelection(0L, null, null, null, this);
    }

}
