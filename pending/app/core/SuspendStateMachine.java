/*
 * Continuation frame for a suspending FlowOperator.process call: its fields keep the lists,
 * iterators, indices, transform and context that must survive suspension, and label records where
 * to resume.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public List inputList;
    public List resultList;
    public Iterator outerIterator;
    public Object currentItem;
    public Collection outerDestination;
    public int outerIndex;
    public int innerIndex;
    public Object result;
    public int label;
    public Function2 transform;
    public FlowOperator savedOperator;
    public RankingContext rankingContext;
    public Collection destination;
    public Iterator iterator;
    public ChannelState channelState;
    public final FlowOperator receiver;

    public SuspendStateMachine(FlowOperator flowOperator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.receiver = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result of the last suspension is stored first, then the sign bit of label is set so
        // process sees a resumed call and continues this frame.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.process(null, this);
    }
}
