/*
 * Keeps the suspended state of AnimateHelpers.animate, including the target, animatable value,
 * phase and last result. On each resume it stores the result and calls animate again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimatedContinuation extends ContinuationImpl {

    public java.lang.Object target;
    public AnimatableValue animatable;
    public ListState phase;
    public java.lang.Object result;
    public int label;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the sign bit of label before animate is re-entered and leaves the lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return AnimateHelpers.animate(null, 0.0f, null, null, this);
    }

    public AnimatedContinuation(CoroutineHandle cont) {
        super(cont);
    }
}
