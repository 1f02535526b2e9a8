/*
 * Animation calculation over initial, target and velocity vectors: resolveMeasured first gets a
 * long from measure, then passes it with the same three vectors to resolve.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

public interface TernaryOp {
    default AnimationVector resolveMeasured(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return resolve(measure(initial, target, velocity), initial, target, velocity);
    }

    AnimationVector resolve(long j, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    boolean isActive();

    long measure(AnimationVector initialState, AnimationVector targetState, AnimationVector velocity);

    AnimationVector derive(long j, AnimationVector initial, AnimationVector target, AnimationVector velocity);
}
