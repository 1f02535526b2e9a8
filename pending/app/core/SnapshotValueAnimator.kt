/*
 * Drives one animation step toward a new snapshot value. When the target changed, the host is
 * notified and the animatable is retargeted from play time zero. The speed is then applied, and
 * either a settle job is launched in the given scope or the host start time is reset. Finally it
 * waits for completion and calls finish.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class SnapshotValueAnimator(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val host: TimelineModel,
    private val animatable: AnimatableValue,
    private val animationSpeed: Float,
) {
    suspend fun animate(scope: CoroutineScope2) {
        val valuesMatch = oldValue == newValue
        if (!valuesMatch) {
            host.onTargetChanged()
        } else {
            host.pendingTarget = null
            val currentValue = host.settledValue.value
            val isSame = currentValue == oldValue
            // With equal values and the settled value already at oldValue there is nothing to
            // animate, so the call returns before any speed or completion step.
            if (isSame) {
                return
            }
        }

        val animCondition = oldValue == newValue

        if (!animCondition) {
            animatable.updateTarget(newValue)
            animatable.setPlayTime(0L)
            host.targetValue.value = newValue
            animatable.setSpeed(animationSpeed)
        }

        host.applySpeed(animationSpeed)
        val effectState = host.transition.isRunning()
        if (effectState) {
            CoroutineLauncher.launch(scope, null, null, SettleLambda(host, null, 1), 3)
        } else {
            host.startTime = Long.MIN_VALUE
        }
        host.awaitCompletion()
        host.finish()
    }
}
