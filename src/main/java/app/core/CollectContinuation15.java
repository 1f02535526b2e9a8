/*
 * Resumption state for a suspending flow collection. invokeSuspend stores the resumed result and
 * re-enters flow.collect with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation15(Flow flowProducer, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention for flagging a resumed call,
        // as opposed to a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
