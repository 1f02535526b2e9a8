// Stands in for material3's internal elevation animation (Animatable<Dp>.animateElevation and ElevationDefaults'
// specs, internal to Kotlin callers outside material3) as the decompiled elevation animatable (AnimatedValue)
// calls it, and Animatable's state as that copy reads it (asState()).
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal val <T, V : AnimationVector> Animatable<T, V>.state: State<T>
    get() = asState()

object StateAnimations {
    private val incomingSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    private val outgoingSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    private val hoveredOutgoingSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))

    /** Animates to [target] with the spec for entering [to] (or leaving [from]); snaps when neither has one. */
    suspend fun animate(animatable: Animatable<Dp, AnimationVector1D>, target: Float, from: Interaction?, to: Interaction?) {
        val spec = when {
            to != null -> when (to) {
                is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> incomingSpec
                else -> null
            }
            from != null -> when (from) {
                is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> outgoingSpec
                is HoverInteraction.Enter -> hoveredOutgoingSpec
                else -> null
            }
            else -> null
        }
        if (spec != null) animatable.animateTo(Dp(target), spec) else animatable.snapTo(Dp(target))
    }
}
