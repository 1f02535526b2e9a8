/*
 * No-argument callback that returns an image transform state and its three progress values to
 * rest. The target is reset, alpha goes to 1, and scale and translation go to 0. The stateId
 * chosen at construction picks a switch branch, but every branch, including the default, runs the
 * same four steps in the same order, so any stateId gives the same result.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAnimationAction implements Function0 {

    /**
     * Reset first in every branch, before any progress value is written.
     */
    public final ImageTransformState target;
    /**
     * Set to 1 on each invoke.
     */
    public final ProgressState alphaAnimator;
    /**
     * Set to 0 on each invoke, as is translationAnimator.
     */
    public final ProgressState scaleAnimator;
    public final ProgressState translationAnimator;

    /**
     * Only chooses the switch branch; branches 0 to 9 and the default do the same work.
     */
    public final int stateId;

    public ResetAnimationAction(ImageTransformState target, ProgressState alphaAnimator, ProgressState scaleAnimator, ProgressState translationAnimator, int stateId) {
        this.alphaAnimator = alphaAnimator;
        this.scaleAnimator = scaleAnimator;
        this.translationAnimator = translationAnimator;
        this.stateId = stateId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (stateId) {
            case 0:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 1:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 2:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 3:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 4:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 5:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 6:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 7:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 8:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            case 9:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
            default:
                target.reset();
                alphaAnimator.setValue(1.0f);
                scaleAnimator.setValue(0.0f);
                translationAnimator.setValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
