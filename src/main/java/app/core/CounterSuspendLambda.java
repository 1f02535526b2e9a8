/*
 * Suspend lambda that works on a native counter reached through counterHolder, with mode choosing
 * the operation. Mode 0 reads the counter value, and any other mode increments it and reads back
 * the new value. Both paths return the value boxed as an Integer without suspending. create and
 * invoke keep the mode, so a copy made for a new continuation does the same thing as its source.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CounterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final CounterHolder counterHolder;

    public CounterSuspendLambda(final CounterHolder counterHolder, final Continuation continuation, final int mode) {
        super(2, continuation);
        this.mode = mode;
        this.counterHolder = counterHolder;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // Mode 0 is kept as 0; any other mode becomes 1, which invokeSuspend handles in
                // the same branch.
                return new CounterSuspendLambda(this.counterHolder, continuation, 0);
            }
            default: {
                return new CounterSuspendLambda(this.counterHolder, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                // Each invoke builds a fresh instance bound to the given continuation and runs it
                // with Unit, so this instance's own state is not reused.
                return ((CounterSuspendLambda)this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CounterSuspendLambda)this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object intrinsic) {
        switch (this.mode) {
            case 0: {
                // The resumed result goes through throwIfFailure before the counter is touched.
                AndroidUtils.throwIfFailure(intrinsic);
                final CounterHandle counterHandle2 = (CounterHandle)this.counterHolder.counterHandle.getValue();
                return new Integer(counterHandle2.counter.nativeGetCounterValue(counterHandle2.handle));
            }
            default: {
                AndroidUtils.throwIfFailure(intrinsic);
                final CounterHandle counterHandle = (CounterHandle)this.counterHolder.counterHandle.getValue();
                return new Integer(counterHandle.counter.nativeIncrementAndGetCounterValue(counterHandle.handle));
            }
        }
    }
}
