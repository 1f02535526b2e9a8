// The ExoPlayer replay screen's UI parts (PlayerUtils2.PlaybackScreen): aspect state, zoom gestures, controls, sheets, cast panels.
package app.core

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer

/**
 * Writes through a read-only FloatState by casting it to MutableFloatState, so the zoom lambdas
 * can update states they receive typed as FloatState; a state that is not mutable fails the cast
 * with ClassCastException.
 */
private fun FloatState.set(value: Float) { (this as MutableFloatState).floatValue = value }

/** The picture's aspect: the stored resize mode ("fit", "fill", "zoom", "16:9", "4:3"), shown briefly after a change. */
class AspectState(initial: String) {
    /**
     * Holds the chosen resize mode's name; ZoomChangeLambda replaces it with whichever of the five
     * names the zoom sheet offers.
     */
    val mode = mutableStateOf(initial)
    /**
     * Set true by ZoomChangeLambda and false by ZoomDismissLambda; AspectOverlay shows the mode's
     * name only while it is true.
     */
    val shown = mutableStateOf(false)
    /**
     * Only the two ratio modes carry a number: "16:9" gives about 1.778 and "4:3" about 1.333,
     * while "fit", "fill", "zoom" or any other name wrap null.
     */
    fun scale(): DisplayOptions? = DisplayOptions(when (mode.value) { "16:9" -> 16f / 9f; "4:3" -> 4f / 3f; else -> null })
    fun label(): String = mode.value
    fun isVisible(): Boolean = shown.value
}

/**
 * Keys the remembered AspectState on kind, stream id, stored resize mode and account, so a change
 * to any key discards a mode picked in the sheet and starts again from resizeMode.
 */
object AspectStates {
    @JvmStatic
    fun remember(kind: String, streamId: Int, resizeMode: String, accountId: Long, composer: Composer, changed: Int): AspectState =
        composeValue(composer) { remember(kind, streamId, resizeMode, accountId) { AspectState(resizeMode) } }
}

/** The aspect's name over the picture while [AspectState.isVisible]. */
object AspectOverlay {
    /**
     * Draws nothing while the state is hidden; otherwise it centres the mode's name as white text
     * on a dark padded box over the whole area.
     */
    @JvmStatic
    fun show(state: AspectState, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        if (state.isVisible()) Box(Modifier.fillMaxSize(), Alignment.Center) {
            Text(state.label(), color = Color.White, modifier = Modifier.background(Color(0x99000000)).padding(12.dp))
        }
    }
}

/** Kind 5: the zoom sheet's choice (the mode's name) taken, the pinch zoom reset. */
fun ZoomChangeLambda(state: AspectState, scale: FloatState, offsetX: FloatState, offsetY: FloatState, kind: Int): Function2<Any?, Any?, Any?> =
    { mode, _ -> state.mode.value = mode as String; state.shown.value = true; scale.set(1f); offsetX.set(0f); offsetY.set(0f); Unit }

/** Kind 5: the aspect's name hidden again. */
fun ZoomDismissLambda(state: AspectState, scale: FloatState, offsetX: FloatState, offsetY: FloatState, kind: Int): Function0<Any?> =
    { state.shown.value = false; Unit }

/** Kind 6: the pinch zoom back to 1 and centred. */
fun ZoomResetLambda(scale: FloatState, offsetX: FloatState, offsetY: FloatState, kind: Int): Function0<Any?> =
    { scale.set(1f); offsetX.set(0f); offsetY.set(0f); Unit }

/** Kind 6: pinch (1x to 4x, [ratio] the fill scale) and pan of the picture. */
fun ZoomGestureLambda(state: AspectState, ratio: Float, size: Any?, scale: FloatState, zooming: Any?, gestureScale: FloatState, gestureStart: FloatState,
    offsetX: FloatState, offsetY: FloatState, kind: Int): GestureHandler = GestureHandler({ _, pan, zoom ->
    val next = (scale.floatValue * (zoom as Float)).coerceIn(1f, maxOf(4f, ratio))
    // Both the live scale and the gesture's copy take the clamped value; for example scale 2 and
    // zoom 3 give 6, clamped to 4 when ratio is below 4, or up to ratio when ratio is larger.
    scale.set(next)
    gestureScale.set(next)
    @Suppress("UNCHECKED_CAST")
    (zooming as MutableState<Any?>).value = next > 1f
    // Pan moves the picture only while it is zoomed; at scale 1 both offsets snap back to 0, so a
    // picture at normal size can never drift off centre.
    val move = pan as Offset
    offsetX.set(if (next > 1f) offsetX.floatValue + move.x else 0f)
    offsetY.set(if (next > 1f) offsetY.floatValue + move.y else 0f)
    Unit
}, 2)

/** 0-2: the catch-up timeline's seek (to the position given); 3: the cast session's seek. */
class ViewModelLambda(private val viewModel: PlayerViewModel4, private val kind: Int) : Function2<Any?, Any?, Any?> {
    // Any position that is not a Number is ignored; otherwise the value becomes a Long in
    // milliseconds before seeking.
    override fun invoke(position: Any?, unused: Any?): Any? {
        val at = (position as? Number)?.toLong() ?: return Unit
        // Kind 3 seeks the cast session through viewModel.config; every other kind, including 0 to
        // 2, seeks the local timeline.
        if (kind == 3) viewModel.config.seekTo(at) else viewModel.seekTo(at)
        return Unit
    }
}

/** The cast session's buttons: 3 play/pause, 0 back and 1 forward by ten seconds, 2 and 4 stop. */
class ViewModelActionLambda(private val viewModel: PlayerViewModel4, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val cast = viewModel.config
        // The else branch handles kinds 2 and 4 and also any other unlisted kind, all of which
        // call reset.
        when (kind) {
            3 -> cast.togglePlayback()
            // Back is clamped at zero: from 4 000 ms it seeks to 0 rather than -6 000.
            0 -> cast.seekTo((cast.currentPosition - 10_000L).coerceAtLeast(0L))
            // Forward adds 10 000 ms with no upper clamp.
            1 -> cast.seekTo(cast.currentPosition + 10_000L)
            else -> cast.reset()
        }
        return Unit
    }
}

/** The cast session's controls handed to the controls: play/pause, back, forward, stop, seek. */
class RemoteControls(@JvmField val playPause: Function0<*>, @JvmField val back: Function0<*>, @JvmField val forward: Function0<*>,
    @JvmField val stop: Function0<*>, @JvmField val seek: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") kind: Int)

/** Which cast dialog is open (15 the devices, 16 the quality, 17 the tracks). */
class RemoteDialogState(@JvmField val kind: Int)

/** The cast session's header (the device and its error, a leave button) and dialog. */
object RemotePanels {
    /**
     * A null device shows an empty line; the error line appears in red only when error is
     * non-null.
     */
    @JvmStatic
    fun header(device: String?, error: String?, onLeave: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(device ?: "", color = Color.White)
            if (error != null) Text(error, color = Color.Red)
            TextButton({ onLeave.invoke() }) { Text("Disconnect") }
        }
    }

    /**
     * Any non-null state opens the same dialog, whose text is the cast device name; the state's
     * kind is not read here, and both dismissing and OK call onDismiss.
     */
    @JvmStatic
    fun dialog(cast: CastSessionManager, state: RemoteDialogState?, onDismiss: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        if (state != null) AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text("OK") } },
            text = { Text(cast.deviceName.value as String? ?: "") })
    }
}

/** The picture's controls: title rows, play/pause, buffering and error with retry, the sheets' buttons; a tap shows or hides them. */
object ReplayControls {
    /**
     * Of the many parameters only the player, title rows, visible, error, buffering, the named
     * callbacks, gesture, swipe and remoteControls are read; the others pass through unused.
     */
    @JvmStatic
    fun render(
        player: ExoPlayer, title: Any?, subtitle: Any?, description: Any?, a4: Any?, a5: Any?, a6: Any?, visible: Any?, error: Any?,
        onBack: Function0<*>?, onRetry: Function0<*>?, onTracks: Function0<*>?, onSubtitles: Function0<*>?, onSpeed: Function0<*>?,
        onZoom: Function0<*>?, buffering: Any?, ended: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?, a22: Any?, a23: Any?,
        a24: Any?, a25: Any?, a26: Any?, a27: Any?, a28: Any?, a29: Any?, remote: Any?, onExit: Function0<*>?, sheetOpen: Any?,
        onPip: Function0<*>?, holding: Any?, onHoldStart: Any?, onHoldEnd: Any?, a37: Any?, onVolume: Function0<*>?, volume: Any?,
        gesture: GestureHandler?, onResetZoom: Function0<*>?, zoom: Any?, ratio: Any?, position: Any?, info: Any?, elapsed: Any?,
        onSeek: Function2<*, *, *>?, a48: Any?, a49: Any?, seekStep: Any?, a51: Any?, a52: Any?, a53: Any?, a54: Any?, a55: Any?,
        onSurface: Function2<*, *, *>?, onSwitch: Function2<*, *, *>?, remoteControls: RemoteControls?, swipe: Any?, composer: Composer,
        c0: Int, c1: Int, c2: Int, c3: Int, c4: Int, c5: Int, c6: Int, c7: Int,
    ) = runComposable(composer) {
        // A local visibility flag, starting shown, that each tap on the picture toggles.
        val shown = remember { mutableStateOf(true) }
        // Mirrors player.isPlaying so the button's label recomposes; it is re-created when a
        // different player is passed.
        val playing = remember(player) { mutableStateOf(player.isPlaying) }
        // The listener is removed on dispose or when the player changes, so a replaced player no
        // longer writes into this state.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) { playing.value = isPlaying }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        var area = Modifier.fillMaxSize().clickable { shown.value = !shown.value }
        // Keyed on Unit, the pointer handler is installed once and not restarted if a different
        // gesture object arrives later.
        if (gesture != null) area = area.pointerInput(Unit, gesture)
        // The edge swipe wraps the area only when swipe is an EdgeSwipe; any other value is
        // ignored.
        if (swipe is EdgeSwipe) area = swipe.modifier(area)
        Box(area) {
            // Buffering and visible are typed Any?, so only the Boolean true turns them on.
            if (buffering == true) CircularProgressIndicator(Modifier.align(Alignment.Center))
            if (error != null) Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error as String, color = Color.White)
                if (onRetry != null) TextButton({ onRetry.invoke() }) { Text("Retry") }
            }
            // Visible true forces the controls on even after a tap has hidden them.
            if (visible == true || shown.value) {
                Column(Modifier.align(Alignment.TopStart).fillMaxWidth().background(Color(0x66000000)).padding(8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
                        Text(title as String? ?: "", color = Color.White)
                    }
                    if (subtitle != null) Text(subtitle as String, color = Color.White)
                    if (description != null) Text(description as String, color = Color.LightGray)
                }
                Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0x66000000)), Arrangement.SpaceEvenly) {
                    val remotePlay = remoteControls?.playPause
                    // With a cast session's controls present the button drives the remote player;
                    // otherwise it toggles the local player by its current isPlaying.
                    TextButton({ if (remotePlay != null) remotePlay.invoke() else if (player.isPlaying) player.pause() else player.play() }) {
                        Text(if (playing.value) "Pause" else "Play")
                    }
                    // Buttons appear in this fixed order, and only for callbacks that are
                    // non-null.
                    listOf("Audio" to onTracks, "Subtitles" to onSubtitles, "Speed" to onSpeed, "Zoom" to onZoom, "Volume" to onVolume,
                        "Picture in picture" to onPip).forEach { (label, action) ->
                        if (action != null) TextButton({ action.invoke() }) { Text(label) }
                    }
                }
            }
        }
    }
}

/** The player's choice dialogs: audio and subtitle tracks, speed, the picture's aspect, the volume. */
object PlayerSheets {
    /**
     * Picking a row runs its action first and then closes the dialog.
     */
    @Composable
    private fun Choices(title: String, options: List<Pair<String, () -> Unit>>, onClose: Function0<*>) {
        AlertDialog({ onClose.invoke() }, { TextButton({ onClose.invoke() }) { Text("Close") } }, title = { Text(title) }, text = {
            Column { options.forEach { (label, pick) -> Text(label, Modifier.fillMaxWidth().clickable { pick(); onClose.invoke() }.padding(12.dp)) } }
        })
    }

    /**
     * Lists every track of the given type across all groups, labelled by format label, then
     * language, then "Track n" counted from 1 within each group, so two groups can both show
     * "Track 1".
     */
    private fun tracks(player: ExoPlayer, type: Int, offLabel: String?): List<Pair<String, () -> Unit>> {
        val found = player.currentTracks.groups.filter { it.type == type }.flatMap { group ->
            (0 until group.length).map { index ->
                val format = group.getTrackFormat(index)
                (format.label ?: format.language ?: "Track ${index + 1}") to {
                    // Re-enabling the type is needed because a previous "Off" choice disables it,
                    // and the override alone would then select nothing.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(type, false)
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index)).build()
                }
            }
        }
        // With offLabel the disabling row comes last; for example two subtitle tracks give three
        // rows.
        return if (offLabel == null) found else found + (offLabel to {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(type, true).build()
        })
    }

    /**
     * Audio gets no off row, since offLabel is null.
     */
    @JvmStatic
    fun trackSheet(open: Boolean, player: ExoPlayer, onClose: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { if (open) Choices("Audio", tracks(player, C.TRACK_TYPE_AUDIO, null), onClose) }

    /**
     * Subtitles get an "Off" row that disables text tracks; style is not read.
     */
    @JvmStatic
    fun subtitleSheet(open: Boolean, player: ExoPlayer, onClose: Function0<*>, modifier: Modifier?, style: Any?, composer: Composer, changed: Int,
        defaults: Int) = runComposable(composer) { if (open) Choices("Subtitles", tracks(player, C.TRACK_TYPE_TEXT, "Off"), onClose) }

    @JvmStatic
    fun zoomSheet(open: Boolean, label: String, onChange: Function2<*, *, *>, onClose: Function0<*>, visible: Boolean, onDismiss: Function0<*>,
        composer: Composer, changed: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as Function2<Any?, Any?, Any?>
        // Each row calls onChange with the mode's name and null, which ZoomChangeLambda takes as
        // the new mode.
        if (open) Choices("Aspect: $label", listOf("fit", "fill", "zoom", "16:9", "4:3").map { mode -> mode to { change(mode, null); Unit } }, onClose)
        // While visible, hides the aspect label after 1.5 s; because the effect is keyed on label,
        // a new mode restarts the delay.
        if (visible) androidx.compose.runtime.LaunchedEffect(label) { kotlinx.coroutines.delay(1500L); onDismiss.invoke() }
    }

    /** The speeds offered; the screen hands no player to this sheet, so the choice shows as a toast. */
    @JvmStatic
    fun speedSheet(open: Boolean, onClose: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        // The context is read unconditionally so the toast lambdas can capture it.
        val context = androidx.compose.ui.platform.LocalContext.current
        if (open) Choices("Speed", listOf("0.5x", "1x", "1.5x", "2x").map { it to { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }, onClose)
    }

    @JvmStatic
    fun volumeSheet(open: Boolean, volume: Float, onChange: Function2<*, *, *>, onClose: Function0<*>, composer: Composer, changed: Int) =
        runComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            val change = onChange as Function2<Any?, Any?, Any?>
            // The slider uses its default 0 to 1 range; each move passes the value on with null,
            // which VolumeChangeLambda writes into player.volume and the level state.
            if (open) AlertDialog({ onClose.invoke() }, { TextButton({ onClose.invoke() }) { Text("Close") } }, title = { Text("Volume") },
                text = { Slider(volume, { change(it, null) }) })
        }
}

/** Kind 1: the volume slider's value into the player and its state. */
fun VolumeChangeLambda(player: ExoPlayer, level: FloatState, kind: Int): Function2<Any?, Any?, Any?> =
    { value, _ -> player.volume = value as Float; level.set(value); Unit }
