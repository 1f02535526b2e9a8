/*
 * Holds the resume state for a suspending SeriesRepository.load call; on resume it stores the
 * incoming result, marks flag1 and re-enters load, boxing any result that is not the suspension
 * marker.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappingContinuation extends ContinuationImpl {

    public Object flagValue;

    public int flag1;

    public final SeriesRepository owner;

    public WrappingContinuation(SeriesRepository arg4, ContinuationImpl arg5) {
        super(arg5);
        this.owner = arg4;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.flagValue = arg2;
        // Sets only the top bit of flag1 and keeps the other bits, before load runs again with
        // this continuation.
        this.flag1 |= 0x80000000;
        Object result = this.owner.load(0, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : BoxedResult.of(result);
    }
}
