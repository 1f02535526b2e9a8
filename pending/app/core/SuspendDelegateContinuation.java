/*
 * Holds the paused state of SeriesRepository.fetchEpisodeTotal: label records where to resume and
 * result holds the value handed back, and invokeSuspend calls the method again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDelegateContinuation extends ContinuationImpl {
    public final SeriesRepository delegate;
    public int label;
    public Object result;

    public SuspendDelegateContinuation(SeriesRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = repository;
    }

    @Override // t.dk1
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before the call, so the callee can tell a resumption from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetchEpisodeTotal(null, this);
    }
}
