// Stands in for the shrunk bag of Compose's value animations (androidx.compose.animation.core.AnimateAsStateKt):
// animateValue is animateValueAsState, without a finished listener, its state read as a ValueSupplier.
package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class AnimationUtil {
    private AnimationUtil() {
    }

    /** The theme's motion spec of that kind (material3's MotionSchemeKeyTokens.value: MaterialTheme.motionScheme). */
    public static androidx.compose.animation.core.FiniteAnimationSpec motionSpec(SpatialSpecKind kind, Composer composer) {
        androidx.compose.material3.MotionScheme scheme = androidx.compose.material3.MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        switch (kind) {
            case FastSpatial:
                return scheme.fastSpatialSpec();
            case SlowSpatial:
                return scheme.slowSpatialSpec();
            case DefaultEffects:
                return scheme.defaultEffectsSpec();
            case FastEffects:
                return scheme.fastEffectsSpec();
            case SlowEffects:
                return scheme.slowEffectsSpec();
            default:
                return scheme.defaultSpatialSpec();
        }
    }

    public static ValueSupplier animateValue(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec,
            Object visibilityThreshold, String label, Composer composer, int changed, int defaultMask) {
        State state = AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold,
                label, null, jh3.unwrap(composer), changed, defaultMask);
        return new StateSupplier(state);
    }

    /** The animated state as the callers read it; equal for the same state, so the callers' changed() sees it once. */
    private static final class StateSupplier implements ValueSupplier {
        private final State state;

        StateSupplier(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateSupplier && ((StateSupplier) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }
}
