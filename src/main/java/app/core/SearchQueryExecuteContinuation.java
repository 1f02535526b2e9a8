/*
 * Holds the suspended state of SearchQuery.execute, with slots for a PendingJob and a
 * LocalServerApi. invokeSuspend records the result, sets label's top bit and re-enters execute
 * with a null first argument.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchQueryExecuteContinuation extends ContinuationImpl {
    public PendingJob job;
    public LocalServerApi flow;
    public Object result;
    public int label;
    public final SearchQuery owner;

    public SearchQueryExecuteContinuation(SearchQuery searchQuery, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchQuery;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
