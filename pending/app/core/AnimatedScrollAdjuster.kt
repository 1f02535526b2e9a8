/*
 * Animates a scroll toward the distance that oldPosition resolves from newPosition. Each animation
 * frame's change is fed into the target's scrollBy, starting from the controller anchor's current
 * offset.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.Unit

class AnimatedScrollAdjuster(
    private val controller: ScrollController,
    private val initialVelocity: Float,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend fun adjust(distance: ScrollTarget, oldPosition: OffsetResolver, newPosition: ScrollPosition) {
        val startPosition = distance
        val remainingDistance = oldPosition.resolve(newPosition)
        // When resolve returns NaN there is no distance, so no animation runs.
        if (!remainingDistance.isNaN()) {
            // Starts from the current offset, or from 0 when that offset is not known.
            var previousValue = if ((this.controller.anchor.offset as OffsetValue).current().isNaN()) {
                0F
            } else {
                (this.controller.anchor.offset as OffsetValue).current()
            }
            // Each frame scrolls by the gap between the new value and previousValue, then adds
            // back whatever scrollBy returns; e.g. previous 0, frame value 30, return 30 gives
            // previousValue 30 for the next frame.
            animate(previousValue, remainingDistance, this.initialVelocity, this.animationSpec) { value, _ ->
                previousValue += startPosition.scrollBy(value - previousValue)
            }
        }
        return Unit
    }
}
