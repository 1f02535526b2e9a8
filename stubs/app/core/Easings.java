package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easing curves under the names the shrunk callers use. */
public final class Easings {
    /** The default easing of a tween: FastOutSlowIn. */
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
