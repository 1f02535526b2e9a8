/*
 * Runs one of three suspend actions, chosen by the label that each public constructor fixes. Label
 * 0 settles an anchored value and may snap it to an anchor under the state's mutex, label 1
 * animates a float animator toward a target along a curve, and any other label loops once per
 * frame for an animation driver. owner and target are stored untyped and cast back only in the
 * branch whose label matches.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AnimateScaleCoroutine private constructor(
    private val label: Int,
    private var targetValue: Float,
    private var owner: Any?,
    private val target: Any?
) {
        constructor(targetValue: Float, owner: AnchoredValueState, target: AnchorValue) : this(0, targetValue, owner, target)

        constructor(driver: AnimationDriver) : this(2, 0.0f, null, driver)

        constructor(owner: AnimationHolder, targetValue: Float, spec: AnimationCurve) : this(1, targetValue, owner, spec)

        suspend operator fun invoke(scope: CoroutineScope) {
            when (label) {
                0 -> {
                    val state = owner as AnchoredValueState
                    // A positive targetValue such as 2.5 settles and then returns at the next
                    // check, a negative one returns without settling, and only exactly 0.0 goes on
                    // to the snap.
                    if (targetValue > 0.0f) {
                        state.settle(targetValue, state.currentAnchor.value)
                    }
                    if (targetValue != 0.0f) return
                    val anchor = target as AnchorValue
                    val driver = state.driver
                    // The snap is skipped when there is no driver or when both the target and
                    // current anchors already equal this anchor.
                    if (driver == null ||
                        state.targetAnchor.value == anchor && state.currentAnchor.value == anchor
                    ) {
                        return
                    }
                    runLocked(state.mutex, SnapBlock(state, anchor, driver, null, 1))
                }
                1 -> {
                    val animator = (owner as AnimationHolder).animator as FloatAnimator
                    animator.animateTo(targetValue, target as AnimationCurve)
                }
                else -> {
                    // The duration scale is read once, and every frame's callback reuses it.
                    val scale = durationScaleOf(scope.coroutineContext)
                    // Drives one step per frame while the scope is active.
                    while (scope.isActive) {
                        // A new callback is built for each frame.
                        val callback = DriverFrameCallback(target as AnimationDriver, scale)
                        frameClockOf(coroutineContext).awaitFrame(callback)
                    }
                }
            }
        }
}
