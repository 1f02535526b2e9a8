/*
 * Resume frame for a suspended emit on collector: on resume it stores the result, sets the sign
 * bit in stateBits, and calls collector.emit(null, this) again, passing itself back so that emit
 * can read result and stateBits.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector collector;
    public FlowCollector upstream;

    public int stateBits;

    public CollectingContinuation(FlowCollector flowOperator, Continuation continuation) {
        super(continuation);
        this.collector = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sign bit marks this continuation as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
