// Stands in for the pieces of foundation's snapping (SnapFlingBehavior.kt: animateWithTarget, animateDecay and their
// internal AnimationResult) that the first commit's copy of them (PlayerUtilsKt.animateValueSuspend and
// animateSpringSuspend) names under shrunk names: the float AnimationState (rn, its velocity read as b()), the specs,
// the result, the frame blocks, and animation-core's public animateTo / animateDecay / copy they hand on to.
package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

typealias rn = AnimationState<Float, AnimationVector1D>
typealias SpecConfig = AnimationSpec<Float>
typealias DecaySpec = DecayAnimationSpec<Float>

/** The state's velocity (the copy reads it as b()). */
fun AnimationState<Float, AnimationVector1D>.b(): Float = velocity

/** foundation's AnimationResult: the offset left to consume and the animation state where the animation stopped. */
class AnimatedResult(@JvmField val remainingOffset: Float, @JvmField val currentAnimationState: AnimationState<Float, AnimationVector1D>)

/**
 * The frame blocks: each frame scrolls by the change of the animated value (what the scroll consumed is reported and
 * added to [consumed]); a scroll that consumes half a pixel less or more than asked stops the animation. Case 1 (to a
 * target) and case 0 (decay) stop once the value reaches [target].
 */
class SnapStepHandler(
    private val target: Float,
    private val consumed: ListState,
    private val scope: ScrollScope,
    private val onStep: kotlin.jvm.functions.Function1<Float, Unit>,
    private val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    private var previous = 0f

    private fun AnimationScope<Float, AnimationVector1D>.consume(delta: Float) {
        val used = scope.scrollBy(delta)
        onStep.invoke(used)
        consumed.value += used
        if (abs(delta - used) > 0.5f) cancelAnimation()
    }

    private fun Float.toTarget(): Float = if (target == 0f) 0f else if (target > 0) coerceAtMost(target) else coerceAtLeast(target)

    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        with(animation) {
            when (kind) {
                1 -> {
                    val real = value.toTarget()
                    consume(real - previous)
                    previous = real
                    if (real != value) cancelAnimation()
                }
                else -> if (abs(value) >= abs(target)) {
                    val end = value.toTarget()
                    consume(end - previous)
                    cancelAnimation()
                    previous = end
                } else {
                    consume(value - previous)
                    previous = value
                }
            }
        }
    }
}

/** animation-core's animateTo / animateDecay / copy under the names the copy calls (its AppUtils and MediaHelpers). */
object SnapAnimations {
    suspend fun animateToValue(state: rn, target: Float, spec: SpecConfig, sequential: Boolean, block: SnapStepHandler) =
        state.animateTo(target, spec, sequential) { block(this) }

    suspend fun restartAnimation(state: rn, spec: DecaySpec, sequential: Boolean, block: SnapStepHandler) =
        state.animateDecay(spec, sequential) { block(this) }

    /** The state at [value] and [velocity], the rest kept (the copy's mask 29: defaults). */
    fun copyAnimationState(state: rn, value: Float, velocity: Float, mask: Int): rn = state.copy(value = value, velocity = velocity)
}
