/*
 * Picks the animation spec for one enter/exit transition segment: kind 0 resolves the fade spec
 * and any other kind the scale spec. A PreEnter to Visible segment takes its spec from the enter
 * transition in state, and a Visible to PostExit segment takes it from the exit transition in
 * target. Any other segment, or a missing effect or spec, falls back to
 * EnterExitDefaults.defaultSpec.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class ScreenTransitionResolver extends Lambda implements Function1 {
    public final int kind;
    public final EnterTransition state;
    public final ExitTransition target;

    public ScreenTransitionResolver(EnterTransition enterTransition, ExitTransition exitTransition, int i) {
        // Arity 1: the lambda takes exactly the segment argument.
        super(1);
        this.kind = i;
        this.state = enterTransition;
        this.target = exitTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) obj;
                if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    // state is cast to EnterTransitionImpl to reach its data, so any other
                    // EnterTransition subtype here fails with a ClassCastException.
                    Fade fade = ((EnterTransitionImpl) this.state).data.fade;
                    if (fade != null) {
                        FiniteAnimationSpec spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                } else if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                    Fade fade = this.target.data.fade;
                    if (fade != null) {
                        FiniteAnimationSpec spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                }
                // Reached when the segment matches neither direction checked above, or when the
                // chosen fade or its spec is null.
                return EnterExitDefaults.defaultSpec;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) obj;
                if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    Scale scale = ((EnterTransitionImpl) this.state).data.scale;
                    if (scale != null) {
                        FiniteAnimationSpec spec = scale.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                } else if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                    Scale scale = this.target.data.scale;
                    if (scale != null) {
                        FiniteAnimationSpec spec = scale.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                }
                return EnterExitDefaults.defaultSpec;
            }
        }
    }
}
