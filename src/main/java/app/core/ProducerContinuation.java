/*
 * Keeps a suspended WatchHistoryManager.isActiveItem call, holding its episode, result and label
 * across suspensions. Resuming marks the label and calls isActiveItem again with this
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public final WatchHistoryManager manager;
    public int label;
    public Episode episode;
    public Object result;

    public ProducerContinuation(WatchHistoryManager watchHistoryManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = watchHistoryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.isActiveItem(0, null, null, this);
    }
}
