// Stands in for Compose animation-core's internal Animations (one float spec per vector index), as ConfigHolder
// (kind 24: one spring spec for every index) implements it.
package app.core;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface AnimationsByIndex {
    FloatAnimationSpec get(int index);
}
