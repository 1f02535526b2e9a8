/*
 * Drives float animations on a shared dispatcher and picks either a decay or a snapping animation
 * for a target. fling hands off to animateSpringFloat, which runs animateFloat and turns its
 * outcome into a single float. animateTo builds the decay from spec or the snap from threshold.
 * Equality and hashing rest on the three constructor values.
 */
package app.core

import kotlin.Unit

class FloatTransition(val interpolator: Interpolator, val spec: MediaDetails, val threshold: ThresholdSpec) : Animatable2 {
    val dispatcher: DispatchContext = MotionDispatchers.shared

    override suspend fun fling(flingScope: FlingScope, velocity: Float): Float {
        return animateSpringFloat(flingScope, velocity, SpringCall.DEFAULT)
    }

    suspend fun animateFloat(scope: ScopeRef, velocity: Float, onFrame: (Float) -> Unit): AnimOutcome {
        val outcome: AnimOutcome = kotlinx.coroutines.withContext(dispatcher, FloatAnimationBlock(this, velocity, onFrame, scope) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        // Runs only after the block returns, so the last value onFrame sees is always 0, wherever
        // the animation stopped.
        onFrame.invoke(0.0f)
        return outcome
    }

    suspend fun animateSpringFloat(scope: ScopeRef, velocity: Float, onFrame: (Float) -> Unit): Float {
        val outcome: AnimOutcome = this.animateFloat(scope, velocity, onFrame)
        val remaining: Float = outcome.remaining
        val state: AnimState = outcome.state
        // A zero remaining amount yields 0 even when the state holds a nonzero value, e.g.
        // remaining 0 with value 12.5 gives 0.
        val result: Float = if (remaining != 0.0f) (state.value as Number).toFloat() else 0.0f
        return result
    }

    suspend fun animateTo(scope: ScopeRef, velocity: Float, target: Float, callback: DecrementCallback): AnimState {
        // Zero velocity or zero target skips building either animation.
        if (Math.abs(velocity) == 0.0f || Math.abs(target) == 0.0f) {
            return MediaHelpers.createProgressAnimation(velocity, target)
        }
        val b: MediaDetails = spec
        // Decay when the natural stopping distance reaches the requested one, otherwise snap.
        val next = if (Math.abs(DecayEvaluator(b.curve, 4).targetOf(FloatVector(0.0f), FloatVector(target)).value) >= Math.abs(velocity)) Typeface2(b) else ProviderAdapter(threshold)
        return next.animate(scope, velocity, target, callback, ).state
    }

    override fun equals(o: Any?): Boolean {
        if (o is FloatTransition) {
            val transition: FloatTransition = o
            if (transition.threshold == threshold && kotlin.jvm.internal.Intrinsics.areEqual(transition.spec, spec)) {
                // The interpolator must be the same instance, not just an equal one.
                return transition.interpolator === interpolator
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i: Int = threshold.hashCode() * 31
        val i2: Int = (spec.hashCode() + i) * 31
        return interpolator.hashCode() + i2
    }
}
