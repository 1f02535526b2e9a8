package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The player overlay's effects (PlaybackSettings.SettingsSheet): the controls' auto-hide, the sheets' "shown"
 * callbacks, the speed boost, the position poll and the speed indicator. Each is a suspend block that the overlay
 * launches keyed as it says (a Function2 of the scope and the continuation).
 */

/** How long the controls stay up without a touch (a guess: the first commit keeps the number in its effect). */
private const val CONTROLS_HIDE_DELAY_MS = 3_000L

/** How long the speed indicator stays up after a speed change (a guess). */
private const val SPEED_INDICATOR_MS = 1_500L

@Suppress("UNCHECKED_CAST")
private fun writeState(state: Any?, value: Any?) {
    when (state) {
        is MutableState<*> -> (state as MutableState<Any?>).value = value
        is MutableValue -> state.setValue(value)
    }
}

private fun readFlag(state: Any?): Boolean = when (state) {
    is MutableState<*> -> state.value == true
    is MutableValue -> state.getValue() == true
    else -> false
}

/** A suspend block as the Function2 the effects are launched by. */
abstract class OverlayEffectBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    protected abstract suspend fun CoroutineScope.runEffect()

    private val block: suspend CoroutineScope.() -> Unit = { runEffect() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(p1, p2)
}

/** Hides the controls after the auto-hide delay (kind 11). */
class HideControlsTask(private val controlsVisible: MutableValue, private val completion: Any?, private val kind: Int) : OverlayEffectBlock() {
    override suspend fun CoroutineScope.runEffect() {
        delay(CONTROLS_HIDE_DELAY_MS)
        controlsVisible.setValue(false)
    }
}

/**
 * The controls' auto-hide: kind 3 (keyed on the caller's request) shows the controls when asked and schedules their
 * hiding; kind 2 (keyed on pause, buffering and open sheets) schedules it again while they are up.
 */
class AutoHideEffect private constructor(
    private val request: Boolean, private val hideJob: MutableValue, private val controlsVisible: MutableValue,
    private val buffering: Boolean, private val sheetOpen: Boolean, private val paused: Boolean, private val scope: CoroutineScope,
    private val seeking: MutableValue, private val kind: Int,
) : OverlayEffectBlock() {
    constructor(
        request: Boolean, hideJob: MutableValue, controlsVisible: MutableValue, buffering: Boolean, sheetOpen: Boolean,
        paused: Boolean, scope: CoroutineScope, seeking: MutableValue, completion: Any?, kind: Int,
    ) : this(request, hideJob, controlsVisible, buffering, sheetOpen, paused, scope, seeking, kind)

    constructor(
        paused: Boolean, sheetOpen: Boolean, hideJob: MutableValue, controlsVisible: MutableValue, buffering: Boolean,
        request: Boolean, scope: CoroutineScope, seeking: MutableValue, completion: Any?, kind: Int,
    ) : this(request, hideJob, controlsVisible, buffering, sheetOpen, paused, scope, seeking, kind)

    override suspend fun CoroutineScope.runEffect() {
        if (kind == 3 && request) controlsVisible.setValue(true)
        if (readFlag(controlsVisible)) {
            PlaybackSettings.scheduleAutoHide(true, sheetOpen, paused, buffering, scope, hideJob, seeking, controlsVisible)
        }
    }
}

/** A sheet's "shown" callback, called when the sheet opens (kinds 5 audio, 6 subtitles, 7 aspect ratio). */
class SheetShownEffect(private val onShown: Function0<*>?, private val visible: MutableValue, private val completion: Any?, private val kind: Int) :
    OverlayEffectBlock() {
    override suspend fun CoroutineScope.runEffect() {
        if (readFlag(visible)) onShown?.invoke()
    }
}

/** While the speed boost (a long press) runs, the controls and the subtitle sheet are out of the way (a guess). */
class SpeedBoostEffect(
    private val active: Boolean, private val onEnd: Function0<*>?, private val sheetVisible: MutableValue,
    private val controlsVisible: MutableValue, private val completion: Any?, private val kind: Int,
) : OverlayEffectBlock() {
    override suspend fun CoroutineScope.runEffect() {
        if (active) {
            controlsVisible.setValue(false)
            sheetVisible.setValue(false)
        }
    }
}

/** The shown position follows the player's twice a second, except while the user seeks. */
class PositionPollEffect(
    private val player: Player, private val seeking: MutableValue, private val position: MutableLongValue, private val completion: Any?,
) : OverlayEffectBlock() {
    override suspend fun CoroutineScope.runEffect() {
        while (isActive) {
            if (!readFlag(seeking)) position.longValue = player.currentPosition
            delay(500L)
        }
    }
}

/** A new playback speed other than normal shows the speed indicator for a moment (kind 2). */
class SpeedIndicatorEffect(
    private val speed: Float, private val scope: CoroutineScope, private val indicatorSpeed: MutableFloatValue,
    private val indicatorVisible: MutableValue, private val indicatorJob: MutableValue, private val completion: Any?,
    private val kind: Int,
) : OverlayEffectBlock() {
    override suspend fun CoroutineScope.runEffect() {
        if (speed == indicatorSpeed.floatValue) return
        indicatorSpeed.floatValue = speed
        (indicatorJob.getValue() as? Job)?.cancel()
        if (speed == 1f) {
            indicatorVisible.setValue(false)
            return
        }
        indicatorVisible.setValue(true)
        indicatorJob.setValue(scope.launch {
            delay(SPEED_INDICATOR_MS)
            indicatorVisible.setValue(false)
        })
    }
}
