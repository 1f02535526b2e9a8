// Written for ParentalUtils (not a first-commit file; it comes in with it): the continuation of its copy of
// kotlinx.coroutines' withTimeoutOrNull (TimeoutKt$withTimeoutOrNull$1). A resumed call re-enters with the sign bit
// of label set; the label-1 path reads only result and ref, so the time and block passed back are not read.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class TimeoutOrNullState extends ContinuationImpl {
    private static final Function2<Object, Object, Object> UNUSED_BLOCK = (receiver, continuation) -> null;

    public int label;
    public Object result;
    public TimeoutRef ref;

    @SuppressWarnings("unchecked")
    public TimeoutOrNullState(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ParentalUtils.runWithTimeoutOrNull(0L, UNUSED_BLOCK, this);
    }
}
