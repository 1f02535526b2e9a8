/*
 * Keeps a suspended collect call on channel: invokeSuspend stores the resume value, sets the top
 * bit (0x80000000) of label and re-enters collect with a null collector and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation34 extends ContinuationImpl {
    public final Flow channel;
    public int label;
    public Object result;

    public CollectContinuation34(Flow channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.channel.collect(null, this);
    }
}
