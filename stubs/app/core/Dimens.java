// Stands in for a shrunk bag of Compose helpers the code calls as Dimens (animation specs from
// androidx.compose.animation.core.AnimationSpecKt); each member hands on to the real function.
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class Dimens {
    private Dimens() {
    }

    /** The empty-state icon of the channel player (material-icons' Tv). */
    public static androidx.compose.ui.graphics.vector.ImageVector emptyIcon() {
        return ChannelIcons.tv();
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); each set bit of mask takes that default. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Defaults: Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, no threshold.
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing); each set bit of mask takes that default. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Defaults: AnimationConstants.DefaultDurationMillis, no delay, FastOutSlowInEasing.
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
