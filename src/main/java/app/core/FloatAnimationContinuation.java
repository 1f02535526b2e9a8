/*
 * Keeps the suspended state of AnimatableOwner.animateTo; each resume stores the result, flags
 * labelBits and re-enters animateTo with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatAnimationContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final AnimatableOwner owner;

    public FloatAnimationContinuation(AnimatableOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The 0.0f argument is passed on re-entry only.
        return this.owner.animateTo(0.0f, this);
    }
}
