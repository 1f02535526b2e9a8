/*
 * Holds the suspended state of a DelayUtils.runDelayed call. On resumption it stores the result
 * and sets the sign bit of label, so runDelayed can tell it is being resumed with this object. It
 * then re-enters runDelayed with null and zero arguments and itself as the continuation.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationState2 extends ContinuationImpl {
    public CoroutineScope state;
    public Function1 collector;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= 0x80000000;
        return DelayUtils.runDelayed(null, 0L, null, this);
    }

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }
}
