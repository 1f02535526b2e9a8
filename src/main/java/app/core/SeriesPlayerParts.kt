package app.core

import android.app.Activity
import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

/*
 * The series player screen's (PlayerUtilsKt.SeriesPlayerScreen, ExoPlayer) small actions and effects, each a merged
 * class with its case chosen by a number, as the screen creates them. They come in with PlayerUtilsKt.kt.
 */

/**
 * The screen's state setters (imported there as StateSetter; PlayerUtils.java's StateSetter is another class):
 * 8, 10-16 and 20 set their flag (open a sheet, the episode list, the subtitle search; 10 dismisses the next-episode
 * prompt), 17-19 and 22-25 clear it (close a sheet), 26-28 open the cast menu (audio, subtitles, quality; the
 * overlay's slots in that order), 9 closes it; 21 sets the state to the value given (the subtitle shown).
 */
class SeriesStateSetter(private val state: MutableState<*>, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun set(value: Any?) {
        (state as MutableState<Any?>).value = value
    }

    override fun invoke() = when (kind) {
        8, 10, 11, 12, 13, 14, 15, 16, 20 -> set(true)
        17, 18, 19, 22, 23, 24, 25 -> set(false)
        26 -> set(fo0.AUDIO)
        27 -> set(fo0.SUBTITLES)
        28 -> set(fo0.QUALITY)
        9, 21 -> set(null)
        else -> throw IllegalArgumentException("StateSetter case $kind")
    }

    override fun invoke(value: Any?) = if (kind == 21) set(value) else invoke()
}

/** Entering picture-in-picture closes every panel over the picture. */
class PipPanelReset(
    private val inPip: Boolean,
    private vararg val panels: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (inPip) panels.forEach { it.value = false }
    }
}

/**
 * 7: while casting, the receiver's position is kept (the mark the local player resumes from afterwards);
 * 6: turning subtitles off forgets the subtitle shown (guess: the label is the one ObserveSubtitles reports).
 */
class StateSyncEffect(
    private val first: State<*>,
    private val second: State<*>,
    private val target: MutableState<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val out = target as MutableState<Any?>
        when (kind) {
            7 -> if (first.value == true) out.value = second.value
            6 -> if (second.value != true) out.value = null
            else -> throw IllegalArgumentException("StateSyncEffect case $kind")
        }
    }
}

/** The system back (case 20): the screen's own back. */
class BackAction(private val kind: Int, private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}

/** The overlay's picture-in-picture button (case 9): asks the screen to enter it. */
class PipRequest(private val kind: Int, private val activity: Activity?, private val enterPip: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (activity != null) enterPip.value = true
    }
}

/**
 * What a layout reports (imported as LayoutCallback there; ConfigChangeListener's is another class): 9 the picture
 * box's size (an IntSize, kept packed), 10 its bounds in the window (the picture-in-picture source rectangle),
 * 8 whether the surface is shown.
 */
class SeriesLayoutCallback(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val out = state as MutableState<Any?>
        when (kind) {
            9 -> (value as IntSize).let { out.value = PackedSize.box(PackedSize.pack(it.width, it.height)) }
            10 -> out.value = value as Rect?
            8 -> out.value = value as Boolean
            else -> throw IllegalArgumentException("LayoutCallback case $kind")
        }
    }
}

/** The status line's retry (case 3): clears the message and prepares and plays the item again. */
class StatusAction(private val player: Player, private val statusText: MutableState<String?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        statusText.value = null
        player.prepare()
        player.play()
    }
}

/** The zoom reset (case 7): no zoom, no pan. */
class ZoomReset(
    private val zoom: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        zoom.floatValue = 1.0f
        offsetX.floatValue = 0.0f
        offsetY.floatValue = 0.0f
    }
}

/** The speed sheet's choice (case 2): the player's speed, and the one the sheet shows. */
class SpeedSelect(private val player: Player, private val speed: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        player.setPlaybackSpeed(value)
        speed.floatValue = value
    }
}

/** Case 20: the subtitle search closes and the subtitle sheet it came from opens again. */
class SheetSwitch(private val kind: Int, private val close: MutableState<Boolean>, private val open: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        close.value = false
        open.value = true
    }
}

/** The playback error dialog dismissed (case 10): the dialog closes and the screen goes back. */
class DialogAction(private val onBack: () -> Unit, private val dialog: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.value = false
        onBack()
    }
}

/** The cast overlay's previous (9) and next (10) episode: plays the episode before or after [index]. */
class EpisodeJump(private val index: Int, private val kind: Int, private val playEpisode: (Int) -> Unit) : () -> Unit {
    override fun invoke() = when (kind) {
        9 -> playEpisode(index - 1)
        10 -> playEpisode(index + 1)
        else -> throw IllegalArgumentException("EpisodeJump case $kind")
    }
}

/** The player's position now (case 2), which the episode overlay's position flow polls. */
class PositionProducer(private val player: Player, private val kind: Int) : () -> Long {
    override fun invoke(): Long = player.currentPosition
}

/** Small modifier and dialog helpers of the player screens. */
object UiKit {
    /** The modifier on a background of the packed colour [color]. */
    @JvmStatic
    fun withBackground(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()))

    /** material3's AlertDialog over the blocks given (composable blocks or none; the 0L colours and shape: the theme's). */
    @androidx.compose.runtime.Composable
    fun ConfirmDialog(
        onDismiss: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
    ) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(confirmButton)!!,
            modifier = modifier ?: Modifier,
            dismissButton = slot(dismissButton),
            icon = slot(icon),
            title = slot(title),
            text = slot(text),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? = content as (@androidx.compose.runtime.Composable () -> Unit)?
}

/** The series screen's picture-in-picture: PipUtils' (the ExoPlayer screens') remembered state; true while in it. */
object PipSupport {
    @androidx.compose.runtime.Composable
    fun rememberPip(
        player: androidx.media3.exoplayer.ExoPlayer,
        requested: Boolean,
        aspect: android.util.Rational,
        bounds: Rect?,
        allowed: Boolean,
        onPipModeChanged: () -> Unit,
    ): Boolean = PipUtils.rememberPipEnabledState(
        player, requested, aspect, bounds, allowed, onPipModeChanged, androidx.compose.runtime.currentComposer, 0, 0,
    )
}

/** The screen kept on while the player shows (the app's KeepScreenOn). */
object ScreenUi {
    @androidx.compose.runtime.Composable
    fun KeepScreenOn() = app.core.KeepScreenOn()
}

/** Case 3: a cast asked for pauses the local player (the receiver takes over from its position). */
class CastStartEffect(private val player: Player, private val castRequested: State<Boolean>, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (castRequested.value) player.pause()
    }
}
