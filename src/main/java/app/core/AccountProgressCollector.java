/*
 * Forwards each emitted refresh state as a numbered progress step to a producer channel, while
 * recording the latest state in a shared reference.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ProducerScope;

public final class AccountProgressCollector implements FlowCollector {
    public final ObjectRef collector;
    public final ProducerScope flow;
    public final int index;
    public final List items;
    public final AccountEntity handler;

    public AccountProgressCollector(ObjectRef collector, ProducerScope flow, int index, List items, AccountEntity handler) {
        this.collector = collector;
        this.flow = flow;
        this.index = index;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GlobalRefreshState state = (GlobalRefreshState) value;
        // The shared ObjectRef is overwritten on each emit, so it always holds the most recent
        // state.
        collector.element = state;

        // index is zero-based, so index 0 with 3 items yields step 1 of 3; send suspends until the
        // channel accepts the step.
        SyncProgress step = new SyncProgress(index + 1, items.size(), handler, state);
        return flow.send(step, continuation);
    }
}
