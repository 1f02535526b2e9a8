/*
 * Maps an interaction (press, hover enter or focus, with anything else falling back to
 * defaultValue) to a float and moves a dp Animatable toward it. animateTo records the interaction
 * as targetState and animates only when the current value differs. Afterwards it stores the
 * interaction as currentState, even if the animation is cancelled or throws. snapTo later jumps
 * straight to the value for the last targetState and skips the animation.
 */
package app.core

import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable as ResultHolder
import androidx.compose.foundation.interaction.Interaction as Observer2
import androidx.compose.foundation.interaction.PressInteraction.Press as Intro
import androidx.compose.foundation.interaction.HoverInteraction.Enter as Observer1
import androidx.compose.foundation.interaction.FocusInteraction.Focus as Observer3

internal class AnimatedValue(
    private var defaultValue: Float,
    private var startValue: Float,
    private var middleValue: Float,
    private var endValue: Float
) {
    private val animatable = ResultHolder(defaultValue.dp, ChangeReason.dpConverter)
    private var targetState: Observer2? = null
    private var currentState: Observer2? = null

    suspend fun animateTo(state: Observer2) {
        val targetValue = when (state) {
            is Intro -> startValue
            is Observer1 -> middleValue
            is Observer3 -> endValue
            else -> defaultValue
        }
        targetState = state
        try {
            // This compares the raw float inside the Dp, so an equal value skips the animation,
            // but currentState is still updated.
            if (animatable.state.value.value != targetValue) {
                StateAnimations.animate(animatable, targetValue, currentState, state)
            }
        } finally { currentState = state }
    }

    suspend fun snapTo() {
        val targetValue = when (targetState) {
            is Intro -> startValue
            is Observer1 -> middleValue
            is Observer3 -> endValue
            else -> defaultValue
        }
        // When the value already matches, currentState is left as it was rather than set to
        // targetState.
        if (animatable.state.value.value != targetValue) {
            try {
                animatable.snapTo(targetValue.dp)
            } finally {
                currentState = targetState
            }
        }
    }
}
