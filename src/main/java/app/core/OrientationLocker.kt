/*
 * Sets an activity's requested orientation and does nothing without an activity or with locking
 * off. While lockedFlag is false, a run may hold landscape for two seconds and then sets the flag,
 * which skips that step while it stays set. Finally the stored setting or sensor rotation is
 * applied.
 */
package app.core

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class OrientationLocker(
    private val activity: Activity?,
    private val lockEnabled: Boolean,
    private val waitForSensor: Boolean,
    private val lockedFlag: MutableState<Boolean>,
    private val sensorFlag: MutableState<Boolean>,
    private val orientationSettings: IntState,
) {
    suspend fun run() {
        val host = activity ?: return
        if (!lockEnabled) return
        if (!lockedFlag.value) {
            if (sensorFlag.value || !waitForSensor) {
                host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                delay(2000L)
            }
            lockedFlag.value = true
        }
        host.requestedOrientation = if (waitForSensor) {
            orientationSettings.intValue
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
