// Stands in for another shrunk name of animation's fadeIn/fadeOut (see AnimationSpecs).
package app.core;

public final class MediaRepositoryShapes {
    public static androidx.compose.animation.EnterTransition fadeIn(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return AnimationSpecs.fadeIn(spec, mask);
    }

    public static androidx.compose.animation.ExitTransition fadeOut(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return AnimationSpecs.fadeOut(spec, mask);
    }
}
