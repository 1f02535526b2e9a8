/*
 * Holds the state of a suspended ClassRef.await call; on resume it stores the result, sets the
 * sign bit of label and calls await again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationHandler extends ContinuationImpl {
    public int label;
    public Object result;
    public CoroutineScope state;

    public ContinuationHandler(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ClassRef.await(null, this);
    }
}
