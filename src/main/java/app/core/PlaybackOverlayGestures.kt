package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/*
 * The player overlay's gestures (PlaybackSettings.SettingsSheet): the caller's own transform gesture, and the
 * overlay's taps (a tap shows or hides the controls, a double tap on either half seeks back or forward by the seek
 * step, a long press plays at double speed until released). Locked controls take no gesture but the tap.
 */

/** The caller's pinch and pan (kind 2): onGesture(centroid, pan, zoom), the offsets as Compose's Offset. */
class GestureHandler(private val onGesture: Function3<Any?, Any?, Any?, Any?>, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { centroid, pan, zoom, _ -> onGesture.invoke(centroid, pan, zoom) }
    }
}

/** How long the double-tap seek feedback stays: 800 ms, as the first commit's sibling handler (SeekGestureHandler, pending) waits in DelayedResetRunner kind 0. */
private const val SEEK_FEEDBACK_MS = 800L

class PlayerGestureHandler(
    private val speed: Float, private val onTap: Function0<*>?, private val controlsLocked: Boolean, private val seekSeconds: Int,
    private val positionMs: Long, private val player: Player, private val scope: CoroutineScope, private val seekSide: MutableValue,
    private val seekCount: MutableIntValue, private val feedbackJob: MutableValue, private val doubleSpeedVisible: MutableValue,
    private val currentSpeed: MutableFloatValue, private val controlsVisible: MutableValue, private val buffering: Boolean,
    private val controlsVisibleRequest: Boolean, private val sheetOpen: Boolean, private val paused: Boolean,
    private val hideJob: MutableValue, private val seeking: MutableValue,
) : PointerInputEventHandler {

    private fun toggleControls() {
        val show = controlsVisible.getValue() != true
        controlsVisible.setValue(show)
        PlaybackSettings.scheduleAutoHide(show, sheetOpen, paused, buffering, scope, hideJob, seeking, controlsVisible)
    }

    private fun seek(forward: Boolean) {
        val side = if (forward) "right" else "left"
        val step = if (seekSeconds > 0) seekSeconds else 10
        seekCount.intValue = if (seekSide.getValue() == side) seekCount.intValue + step else step
        seekSide.setValue(side)
        val target = player.currentPosition + (if (forward) step else -step) * 1_000L
        val duration = player.duration
        player.seekTo(if (duration > 0) target.coerceIn(0L, duration) else target.coerceAtLeast(0L))
        (feedbackJob.getValue() as? Job)?.cancel()
        feedbackJob.setValue(scope.launch {
            delay(SEEK_FEEDBACK_MS)
            seekSide.setValue(null)
            seekCount.intValue = 0
        })
    }

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { if (onTap != null) onTap.invoke() else toggleControls() },
            onDoubleTap = { offset -> if (!controlsLocked) seek(offset.x > size.width / 2f) },
            onLongPress = {
                if (!controlsLocked) {
                    currentSpeed.floatValue = 2f
                    player.setPlaybackSpeed(2f)
                    doubleSpeedVisible.setValue(true)
                }
            },
            onPress = {
                tryAwaitRelease()
                if (doubleSpeedVisible.getValue() == true) {
                    doubleSpeedVisible.setValue(false)
                    currentSpeed.floatValue = speed
                    player.setPlaybackSpeed(speed)
                }
            },
        )
    }
}

/** The speed indicator (AnimatedVisibility content, kind 2): the playback speed as "1.5x", and the boost speed when it differs. */
class SpeedIndicatorContent(private val speed: Float, private val boostSpeed: Float, private val kind: Int) :
    Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        runComposable(composer) {
            val label = if (boostSpeed != speed && boostSpeed > 0f) "${speed}x · ${boostSpeed}x" else "${speed}x"
            androidx.compose.material3.Text(
                label,
                androidx.compose.ui.Modifier
                    .background(androidx.compose.ui.graphics.Color(0xB3000000), androidx.compose.foundation.shape.RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = androidx.compose.ui.graphics.Color.White,
            )
        }
    }
}
