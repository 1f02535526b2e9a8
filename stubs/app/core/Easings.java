// Stands in for Compose's easing curves under the shrunk names the callers use: standard is FastOutSlowInEasing.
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
