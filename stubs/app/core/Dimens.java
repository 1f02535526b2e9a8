// Stands in for a shrunk bag of Compose helpers the code calls as Dimens (animation specs from
// androidx.compose.animation.core.AnimationSpecKt); each member hands on to the real function.
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class Dimens {
    /**
     * kotlinx.coroutines' last resort for an exception no handler took (handleUncaughtCoroutineException, internal
     * there): the current thread's uncaught-exception handler gets it.
     */
    public static void handleUncaughtException(Throwable exception, kotlin.coroutines.CoroutineContext context) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }

    private Dimens() {
    }

    /** material3's RadioButtonTokens: icon and state-layer sizes in dp, and the icon colours' scheme tokens. */
    public static final float ICON_SIZE = 20f;
    public static final float STATE_LAYER_SIZE = 40f;
    public static final int SELECTED_COLOR = PaletteUtil.PRIMARY;
    public static final int UNSELECTED_COLOR = PaletteUtil.ON_SURFACE_VARIANT;
    public static final int DISABLED_SELECTED_COLOR = PaletteUtil.ON_SURFACE;
    public static final int DISABLED_UNSELECTED_COLOR = PaletteUtil.ON_SURFACE;

    /** Canvas(modifier, onDraw). */
    public static void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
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

    public static InsetsValue create(float horizontal, float vertical, Object unused, int mask) {
        return new InsetsValue(horizontal, vertical);
    }

    /** CheckboxDefaults.colors() and the checkbox's default transition spec, for MediaHelpers' checkbox copy (called by no file). */
    public static ToggleColors defaultColors(Composer composer) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }

    public static FiniteSpec defaultSpec() {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }

    public static long y(int sp) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(sp);
    }
}
