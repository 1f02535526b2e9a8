/*
 * Draws the player screens' overlay for a controls object of any of several player types. The
 * private helpers read position and duration, seek, and toggle playback by checking which type
 * that object is. PlayerControlsContent polls the position every 500 ms, takes the total from its
 * duration parameter or from the controls, and lays out the error and spinner, the lock state, the
 * top bar, the middle buttons, the status line and the seek bar. Visibility is either local state
 * or owned by the caller through its show and hide callbacks. al6.c reorders its own parameters
 * and forwards them. JvmName places these top-level functions in PlayerControlsOverlay, the class
 * PlayerControls.Content calls from Java.
 */
@file:JvmName("PlayerControlsOverlay")
@file:Suppress("UNUSED_PARAMETER")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPictureAlt
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/*
 * The player screens' overlay (PlayerScreen's PlayerControls.Content; PlayerUtils5's al6.c and PlayerScreenKt's
 * PlaybackSettings.PlayerOverlay are the same overlay): top bar (back, title, the screen's buttons), the middle
 * (spinner, error with retry, or previous / back / play-pause / forward / next), the status line, and the seek bar.
 * Parameters by position as the callers pass them; the ones no caller sets are kept unnamed.
 * The 4th and 5th are the audio and subtitle track choices (a track id, Int?: the MPV movie screen's LaunchOnSignal
 * casts it to Integer for CollectSignalBlock 0/1), never a position: the seek bar seeks [controls] itself.
 */

/** Position of what [controls] plays (ms): the series VLC view model, the VLC controls, or an MPV/cast player. */
private fun positionOf(controls: Any?): Long = when (controls) {
    is SeriesDetailSync -> controls.getTime()
    is PlayerControls -> controls.getPosition()
    is MpvPlayerControls -> controls.getPosition()
    is androidx.media3.common.Player -> controls.currentPosition
    else -> 0L
}

/**
 * PlayerControls is not matched here and falls to 0L, so those screens need a positive duration
 * argument for the seek bar to appear. A negative Media3 duration is clamped to 0 for the same
 * reason.
 */
private fun durationOf(controls: Any?): Long = when (controls) {
    is SeriesDetailSync -> controls.getDuration()
    is MpvPlayerControls -> controls.getDuration()
    is androidx.media3.common.Player -> controls.duration.coerceAtLeast(0L)
    else -> 0L
}

/**
 * Negative targets clamp to 0: a position of 4,000 minus a 10,000 ms step gives −6,000, which
 * becomes 0. There is no upper clamp. A SeriesDetailSync with no player, or a type that is not
 * matched, makes this do nothing.
 */
private fun seekControls(controls: Any?, positionMs: Long) {
    val target = positionMs.coerceAtLeast(0L)
    when (controls) {
        is SeriesDetailSync -> controls.player?.setTime(target)
        is PlayerControls -> controls.seekTo(target)
        is MpvPlayerControls -> controls.seekTo(target)
        is androidx.media3.common.Player -> controls.seekTo(target)
    }
}

/**
 * The playing flag is used only by the SeriesDetailSync and MPV branches. PlayerControls toggles
 * by itself and a Media3 Player asks isPlaying.
 */
private fun togglePlay(controls: Any?, playing: Boolean) {
    when (controls) {
        is SeriesDetailSync -> controls.player?.let { if (playing) it.pause() else it.play() }
        is PlayerControls -> controls.togglePlayPause()
        // The MPV movie screen's playing flag (its vm.N) is never set, so its player is asked too.
        is MpvPlayerControls -> if (playing || (controls as? PlayerViewModel)?.player?.isPlaying() == true) controls.pause() else controls.play()
        is androidx.media3.common.Player -> if (controls.isPlaying) controls.pause() else controls.play()
    }
}

/**
 * Whole seconds only; hours appear just when nonzero. For example, 3,725,000 ms becomes 3725 s,
 * shown as 1:02:05, 65,000 ms shows 01:05, and a negative time shows 00:00.
 */
private fun formatTime(ms: Long): String {
    val total = (ms / 1000L).coerceAtLeast(0L)
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

/**
 * A null callback draws nothing, which is how every optional button below disappears when its
 * screen does not supply it.
 */
@Composable
private fun OverlayButton(icon: ImageVector, label: String, onClick: (() -> Unit)?) {
    if (onClick == null) return
    IconButton(onClick = onClick) { Icon(icon, contentDescription = label, tint = Color.White) }
}

/**
 * The defaults let Kotlin callers name only what they set, while the Java caller passes everything
 * positionally with its change and default masks. Parameters that are not read here are still
 * accepted so each caller's order stays intact.
 */
@Composable
fun PlayerControlsContent(
    controls: Any?, title: String?, subtitle: String?,
    onAudioTrack: ((Any?) -> Unit)? = null, onSubtitleTrack: ((Any?) -> Unit)? = null,
    status: String? = null, showStatus: Boolean = false, dismissStatus: (() -> Unit)? = null, p8: Boolean = false,
    loading: Boolean = false, playing: Boolean = false, errorText: String? = null, duration: Long = 0L,
    onBack: (() -> Unit)? = null, onRetry: (() -> Unit)? = null, hasSubtitles: Boolean = false, hasAudio: Boolean = false,
    resizeMode: String? = null, onResizeModeChange: ((Any?) -> Unit)? = null, zoomed: Boolean = false,
    onToggleZoom: (() -> Unit)? = null, openSubtitleMenu: (() -> Unit)? = null, openAudioMenu: (() -> Unit)? = null,
    openQualityMenu: (() -> Unit)? = null, onEnterPip: (() -> Unit)? = null, onPrevious: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null, hasPrevious: Boolean = false, hasNext: Boolean = false, openEpisodes: (() -> Unit)? = null,
    p30: Any? = null, p31: Any? = null, p32: Any? = null, p33: Any? = null, p34: Any? = null,
    p35: Boolean = false, p36: Boolean = false, connected: Boolean = false,
    onToggleOrientation: (() -> Unit)? = null, openReview: (() -> Unit)? = null,
    onTransformGesture: ((Any?, Any?, Any?) -> Unit)? = null, resetTransform: (() -> Unit)? = null,
    currentScale: Float = 1f, maxZoom: Float = 1f, locked: Boolean = false, toggleLock: (() -> Unit)? = null,
    seekStep: Int = 10, overlayShown: Boolean = true, onOverlayShow: (() -> Unit)? = null, onOverlayHide: (() -> Unit)? = null,
    p50: Any? = null, p51: Any? = null, p52: Any? = null, p53: Boolean = false, p54: Boolean = false,
    onNavigateToDownload: ((Any?) -> Unit)? = null, onPlayTrailer: ((Any?) -> Unit)? = null,
) {
    // Shown unless the screen drives the visibility itself (overlayShown with its show/hide callbacks).
    var localShown by remember { mutableStateOf(true) }
    // Supplying either callback hands visibility to the caller, and overlayShown is then the only
    // source of truth.
    val shown = if (onOverlayShow != null || onOverlayHide != null) overlayShown else localShown
    // The last polled or sought position in ms; it drives the seek bar and both skip buttons.
    var position by remember { mutableLongStateOf(0L) }
    // True between the first slider move and its release; it pauses polling so the thumb is not
    // pulled back mid-drag.
    var dragging by remember { mutableStateOf(false) }
    // The slider fraction during a drag, in 0..1.
    var dragValue by remember { mutableFloatStateOf(0f) }
    // Keyed on controls, so a new controls object restarts the loop and leaving composition
    // cancels it. dragging is re-read on every tick.
    LaunchedEffect(controls) {
        while (true) {
            if (!dragging) position = positionOf(controls)
            delay(500L)
        }
    }
    // A positive duration argument wins over the value read from the controls, and it is
    // recomputed on each recomposition.
    val total = if (duration > 0L) duration else durationOf(controls)
    // Zero or negative steps become 1 second; the default of 10 gives 10,000 ms.
    val step = seekStep.coerceAtLeast(1) * 1000L
    // In caller mode it asks to hide when shown and to show when hidden, and waits for
    // overlayShown to change. In local mode it flips the state directly.
    val toggleShown = {
        if (onOverlayShow != null || onOverlayHide != null) {
            if (shown) onOverlayHide?.invoke() else onOverlayShow?.invoke()
        } else localShown = !localShown
    }
    // Tapping anywhere on the overlay toggles visibility, including while it is hidden or locked.
    Box(Modifier.fillMaxSize().clickable { toggleShown() }) {
        // The spinner and the error box are drawn before the lock and visibility returns, so they
        // show even when the overlay is hidden or locked.
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        if (errorText != null) {
            Column(Modifier.align(Alignment.Center).background(Color(0xAA000000)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(errorText, color = Color.White)
                if (onRetry != null) Button(onClick = onRetry) { Text("Retry") }
            }
        }
        // While locked, a tap still toggles visibility, but the only control is the unlock button,
        // and only while shown; toggleLock being null removes even that.
        if (locked) {
            // Locked: only the unlock button.
            if (shown) Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) { OverlayButton(Icons.Filled.Lock, "Unlock", toggleLock) }
            return@Box
        }
        // Hidden means nothing beyond the spinner or the error box is drawn.
        if (!shown) return@Box
        // A 40% black scrim behind the controls, the same 0x66 alpha the other overlay uses.
        Box(Modifier.fillMaxSize().background(Color(0x66000000)))
        Row(Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            OverlayButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Column(Modifier.weight(1f)) {
                if (title != null) Text(title, color = Color.White, maxLines = 1)
                if (subtitle != null) Text(subtitle, color = Color.LightGray, maxLines = 1)
            }
            // A cast connection shows the subtitle and audio buttons even without local tracks,
            // provided their menu callbacks are given.
            if (hasSubtitles || connected) OverlayButton(Icons.Filled.Subtitles, "Subtitles", openSubtitleMenu)
            if (hasAudio || connected) OverlayButton(Icons.Filled.Audiotrack, "Audio", openAudioMenu)
            OverlayButton(Icons.Filled.HighQuality, "Quality", openQualityMenu)
            // openReview is drawn with a review icon but labelled for subtitle search.
            OverlayButton(Icons.Filled.RateReview, "Subtitle search", openReview)
            OverlayButton(Icons.Filled.VideoLibrary, "Episodes", openEpisodes)
            OverlayButton(Icons.Filled.PictureInPictureAlt, "Picture in picture", onEnterPip)
            OverlayButton(Icons.Filled.ScreenRotation, "Rotate", onToggleOrientation)
            // Each press moves to the next mode and wraps around: stretch, at index 3, gives (3 +
            // 1) % 4 = 0, which is fit. A null or unknown resizeMode gives indexOf −1 and becomes
            // fit.
            if (onResizeModeChange != null) {
                OverlayButton(Icons.Filled.AspectRatio, "Resize") {
                    val modes = listOf("fit", "fill", "zoom", "stretch")
                    onResizeModeChange(modes[(modes.indexOf(resizeMode) + 1) % modes.size])
                }
            }
            // While zoomed, the close icon calls resetTransform, or onToggleZoom when no reset is
            // given. Otherwise it calls onToggleZoom.
            OverlayButton(if (zoomed) Icons.Filled.Close else Icons.Filled.ZoomIn, "Zoom", if (zoomed) resetTransform ?: onToggleZoom else onToggleZoom)
            // Both the download and trailer callbacks are invoked with null as their argument.
            if (onNavigateToDownload != null) OverlayButton(Icons.Filled.Download, "Downloads") { onNavigateToDownload(null) }
            if (onPlayTrailer != null) OverlayButton(Icons.Filled.Movie, "Trailer") { onPlayTrailer(null) }
            // While unlocked, the open-lock icon calls the same toggleLock that the locked state's
            // unlock button uses.
            OverlayButton(Icons.Filled.LockOpen, "Lock", toggleLock)
        }
        // The middle row is hidden while loading or while an error is shown, leaving the spinner
        // or the error box alone in the centre.
        if (!loading && errorText == null) {
            Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The previous button needs both hasPrevious and onPrevious, and the next button
                // below follows the same rule.
                if (hasPrevious) OverlayButton(Icons.Filled.SkipPrevious, "Previous", onPrevious)
                // The seek starts from the last polled position, which can be up to 500 ms old.
                // seekControls clamps the result at zero.
                OverlayButton(Icons.Filled.FastRewind, "Back $seekStep s") { seekControls(controls, position - step) }
                // Always shown; the icon follows the playing parameter rather than anything read
                // back from the controls.
                IconButton(onClick = { togglePlay(controls, playing) }, modifier = Modifier.size(64.dp)) {
                    Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = if (playing) "Pause" else "Play", tint = Color.White, modifier = Modifier.size(48.dp))
                }
                OverlayButton(Icons.Filled.FastForward, "Forward $seekStep s") { seekControls(controls, position + step) }
                if (hasNext) OverlayButton(Icons.Filled.SkipNext, "Next", onNext)
            }
        }
        Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(8.dp)) {
            // The status line needs both showStatus and a text; its dismiss button appears only
            // when dismissStatus is given.
            if (showStatus && status != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(status, color = Color.White, modifier = Modifier.weight(1f))
                    OverlayButton(Icons.Filled.Close, "Dismiss", dismissStatus)
                }
            }
            // Without a positive total there is no seek bar and no times.
            if (total > 0L) {
                // Releasing seeks to dragValue × total and sets position at once, so the thumb
                // stays put until the next poll.
                Slider(
                    value = if (dragging) dragValue else (position.toFloat() / total).coerceIn(0f, 1f),
                    onValueChange = {
                        dragging = true
                        dragValue = it
                    },
                    onValueChangeFinished = {
                        val target = (dragValue * total).toLong()
                        dragging = false
                        position = target
                        seekControls(controls, target)
                    },
                )
                // While dragging, the left time previews the target: 0.5 of 7,200,000 ms shows
                // 1:00:00. Otherwise it shows the polled position.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(formatTime(if (dragging) (dragValue * total).toLong() else position), color = Color.White)
                    Text(formatTime(total), color = Color.White)
                }
            }
        }
    }
}

/**
 * The movie screen's form of the overlay (PlayerUtils5's al6.c): the same overlay with its own order after the 20th
 * parameter (21 the player command, 22 picture-in-picture, 35 connected, 36 the rotate action, 37-39 the three menus,
 * 45 the PiP window's dismissal, 46-55 the zoom gesture, reset, scale, limit, lock, its toggle, seek step and the
 * visibility with its show/hide, 56 the trailer); the parameters no caller sets are kept unnamed.
 */
object al6 {
    /**
     * Maps its own order onto PlayerControlsContent's. The three menus move from 37–39 to the
     * overlay's menu slots, and the parameters it passes as null leave their buttons out.
     * onPrevious and onNext are passed as null, so the previous and next buttons never appear
     * through this form, whatever hasPrevious and hasNext say.
     */
    @JvmStatic
    @Composable
    fun c(
        controls: Any?, title: String?, subtitle: String?,
        onAudioTrack: ((Any?) -> Unit)? = null, onSubtitleTrack: ((Any?) -> Unit)? = null,
        status: String? = null, showStatus: Boolean = false, dismissStatus: (() -> Unit)? = null, p8: Boolean = false,
        loading: Boolean = false, playing: Boolean = false, errorText: String? = null, duration: Long = 0L,
        onBack: (() -> Unit)? = null, onRetry: (() -> Unit)? = null, hasSubtitles: Boolean = false, hasAudio: Boolean = false,
        resizeMode: String? = null, onResizeModeChange: ((Any?) -> Unit)? = null, zoomed: Boolean = false,
        onToggleZoom: (() -> Unit)? = null, playerCommand: ((Any?) -> Unit)? = null, onEnterPip: (() -> Unit)? = null,
        p23: Any? = null, p24: Any? = null, hasPrevious: Boolean = false, hasNext: Boolean = false,
        p27: Any? = null, p28: Any? = null, p29: Any? = null, p30: Any? = null, p31: Any? = null, p32: Any? = null,
        p33: Boolean = false, p34: Boolean = false, connected: Boolean = false, onToggleOrientation: (() -> Unit)? = null,
        openSubtitleMenu: (() -> Unit)? = null, openAudioMenu: (() -> Unit)? = null, openQualityMenu: (() -> Unit)? = null,
        p40: Any? = null, p41: Any? = null, p42: Any? = null, p43: Boolean = false, p44: Boolean = false,
        pipDismiss: (() -> Unit)? = null, onTransformGesture: ((Any?, Any?, Any?) -> Unit)? = null,
        resetTransform: (() -> Unit)? = null, currentScale: Float = 1f, maxZoom: Float = 1f, locked: Boolean = false,
        toggleLock: (() -> Unit)? = null, seekStep: Int = 10, overlayShown: Boolean = true,
        onOverlayShow: (() -> Unit)? = null, onOverlayHide: (() -> Unit)? = null,
        onPlayTrailer: ((Any?) -> Unit)? = null, p57: Any? = null,
    ) {
        // Positional call: each argument lines up with PlayerControlsContent's parameter list in
        // order, so reordering either list means updating this call to match.
        PlayerControlsContent(
            controls, title, subtitle, onAudioTrack, onSubtitleTrack, status, showStatus, dismissStatus, p8, loading, playing,
            errorText, duration, onBack, onRetry, hasSubtitles, hasAudio, resizeMode, onResizeModeChange, zoomed,
            onToggleZoom, openSubtitleMenu, openAudioMenu, openQualityMenu, onEnterPip, null, null, hasPrevious, hasNext,
            null, null, null, null, null, null, false, false, connected, onToggleOrientation, null, onTransformGesture,
            resetTransform, currentScale, maxZoom, locked, toggleLock, seekStep, overlayShown, onOverlayShow, onOverlayHide,
            null, null, null, false, false, null, onPlayTrailer,
        )
    }
}
