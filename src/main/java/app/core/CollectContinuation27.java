/*
 * Suspension frame for HiddenChannelsFlow.collect. On resume it stores the value, flags the label
 * with its sign bit and re-enters collect with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HiddenChannelsFlow flow;

    public CollectContinuation27(HiddenChannelsFlow hiddenChannelsFlow, Continuation continuation) {
        super(continuation);
        this.flow = hiddenChannelsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
