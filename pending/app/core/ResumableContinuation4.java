/*
 * Resumption state for PlaceholderState.resolve: on resume it stores the result, sets the sign bit
 * of label to flag the resume, and calls resolve again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final PlaceholderState owner;

    public ResumableContinuation4(PlaceholderState placeholderState, ContinuationImpl completion) {
        super(completion);
        this.owner = placeholderState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
