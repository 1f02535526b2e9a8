/*
 * Continuation frame for a suspending collect on the held flow: it stores each resume result and
 * re-enters collect with itself.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation20 extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector sharedState;
    public final Flow flow;
    public CollectLock lock;
    public int index;

    public CollectContinuation20(Flow collectingFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state flags the re-entered collect as a resumption rather than a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
