// Stands in for another shrunk name of AnimatedVisibility's compiled form (see VisibilityAnimations).
package app.core;

public final class PreconditionsKt {
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        VisibilityAnimations.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /** Compose's listSaver(save, restore) (AccountConnectionScreen's fusion members). */
    public static Cache listSaver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new Cache(0, save, restore);
    }
}
