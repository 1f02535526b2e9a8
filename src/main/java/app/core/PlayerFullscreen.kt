package app.core

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The player's fullscreen state (PlayerUtilsKt.rememberFullscreenState): fullscreen is landscape with the system bars
 * hidden. With "force landscape" on, the player starts fullscreen until the user leaves it (landscapeExited); else the
 * user enters it (manualFullscreen). orientationVersion is bumped to apply the orientation again.
 */

/** Whether the player opens in landscape (force_landscape_player; off when unset). */
val SettingsRepository.forceLandscape: Flow<Boolean> get() = forceLandscapePlayerFlow.map { it ?: false }

/** Whether a forced landscape player may still be turned to portrait: the lock icon is shown (force_landscape_show_lock_icon). */
val SettingsRepository.allowRotation: Flow<Boolean> get() = forceLandscapeShowLockIconFlow.map { it ?: false }

/** What the player's controls get: whether it is fullscreen, the fullscreen button (none when rotation is locked), the rotate button. */
class FullscreenState(@JvmField val isFullscreen: Boolean, @JvmField val onToggle: (() -> Unit)?, @JvmField val onRotate: () -> Unit)

/** Case 4: when the screen is (re)enabled, the orientation is applied afresh and a forced landscape starts fullscreen again. */
class FullscreenReset(
    private val enabled: Boolean,
    private val applied: MutableState<Boolean>,
    private val landscapeExited: MutableState<Boolean>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        applied.value = false
        landscapeExited.value = false
    }
}

/** Case 11: leaving the player gives the activity back its free orientation and its system bars. */
class OrientationRestore(private val activity: Activity?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val host = activity ?: return
            host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            showSystemBars(host, true)
        }
    }
}

/** Applies the state: fullscreen turns the activity to landscape (by the sensor) and hides the bars; else portrait is free again. */
class OrientationEffect(
    private val activity: Activity?,
    private val enabled: Boolean,
    private val isFullscreen: Boolean,
    private val applied: MutableState<Boolean>,
    private val forceLandscape: State<Boolean>,
    private val orientationVersion: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = activity ?: return
        if (!enabled) return
        host.requestedOrientation = when {
            isFullscreen -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // A forced landscape player that was left goes to portrait; otherwise the sensor decides.
            forceLandscape.value -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        showSystemBars(host, !isFullscreen)
        applied.value = true
    }
}

/** The fullscreen button: case 0 leaves or re-enters a forced landscape, case 1 flips the user's fullscreen. */
class FullscreenToggle(
    private val state: MutableState<Boolean>,
    private val configuration: Configuration,
    private val orientationVersion: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        orientationVersion.intValue++
    }
}

/** The rotate button (case 4): turns to the other orientation than the screen's now, landscape being fullscreen. */
class RotationToggle(
    private val isFullscreen: Boolean,
    private val orientationVersion: MutableIntState,
    private val configuration: Configuration,
    private val forceLandscape: State<Boolean>,
    private val landscapeExited: MutableState<Boolean>,
    private val manualFullscreen: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val toFullscreen = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE || !isFullscreen
        if (forceLandscape.value) landscapeExited.value = !toFullscreen else manualFullscreen.value = toFullscreen
        orientationVersion.intValue++
    }
}

private fun showSystemBars(activity: Activity, show: Boolean) {
    val window = activity.window ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (show) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
