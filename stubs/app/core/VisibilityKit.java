// Stands in for a shrunk bag of Compose names: activity-compose's BackHandler(enabled, onBack) in its compiled form,
// and AnimatedVisibility (see ParentalVisibility, the same masks).
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class VisibilityKit {
    private VisibilityKit() {
    }

    @SuppressWarnings("unchecked")
    public static void conditional(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** As FilterBar calls it (a sixth argument unused); enter/exit left null fade. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object unused, Object content, Composer composer, int changed, int defaults) {
        ParentalVisibility.animatedVisibility(visible, modifier, enter != null ? enter : Transitions.fadeIn(null, 1),
                exit != null ? exit : Transitions.fadeOut(null, 1), label, content, composer, changed, 0);
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        ParentalVisibility.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
