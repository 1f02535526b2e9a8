// Stands in for a shrunk bag of Compose animation's EnterExitTransition builders (fadeIn/fadeOut with the
// defaulted initial/target alpha), handing on to the real ones.
package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(spec) from alpha 0 (mask 2: initialAlpha defaulted). */
    public static EnterTransition enter(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    /** fadeIn(spec) from alpha 0; mask bit 1 takes fadeIn's default spec (a spring, StiffnessMediumLow). */
    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn((mask & 1) != 0 || spec == null ? defaultSpec() : spec, 0f);
    }

    /** fadeOut(spec) to alpha 0; mask bit 1 takes fadeOut's default spec. */
    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut((mask & 1) != 0 || spec == null ? defaultSpec() : spec, 0f);
    }

    private static FiniteAnimationSpec defaultSpec() {
        return androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null);
    }

    /** fadeOut(spec) to alpha 0 (mask 2: targetAlpha defaulted). */
    public static ExitTransition exit(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }

    /** fadeIn(spec) from alpha 0 (mask 2: initialAlpha defaulted). */
    public static EnterTransition enterSpec(FiniteAnimationSpec spec, int mask) {
        return fadeIn(spec, mask);
    }

    /** fadeOut(spec) to alpha 0 (mask 2: targetAlpha defaulted). */
    public static ExitTransition exitSpec(FiniteAnimationSpec spec, int mask) {
        return fadeOut(spec, mask);
    }
}
