/*
 * A resumable step of the repository's fetch: when resumed, it keeps the incoming result, sets the
 * resumed flag and calls fetch again, passing itself as the continuation so that fetch can
 * continue from where it suspended.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ResumeContinuation4(CloudRepository cloudRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Whatever fetch returns, including a suspension marker, goes straight back to the caller.
        return this.repository.fetch(null, this);
    }
}
