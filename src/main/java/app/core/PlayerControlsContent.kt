/*
 * Draws the player's overlay controls as the content lambda of an AnimatedVisibility. The class
 * holds every value and callback as a field. Its invoke runs with the given Composer through
 * runComposable and lays out a top bar, a centre row and a bottom column in one full-screen Box.
 * Every press goes through ControlButton, which runs the action and then touched(), and touched()
 * hands sheetOpen, paused, buffering, the scope and the hideJob, seeking and controlsVisible
 * holders to PlaybackSettings.scheduleAutoHide. The seek bar shares the seeking, seekProgress and
 * position holders with its caller: a drag writes seeking and seekProgress, and the end of the
 * drag writes position and clears seeking.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import tv.iptvtitan.app.R

/**
 * The player overlay's controls (PlaybackSettings.SettingsSheet's AnimatedVisibility content, kind 1): the top bar
 * (back, title and subtitle, the info, favourite, record, guide, multi-view, cast, sleep-timer and menu buttons that
 * were given), the centre (previous, seek back, play/pause or the buffering spinner, seek forward, next) and, for a
 * stream that is not live, the seek bar with the times; under it the sheets' buttons (audio, subtitles, speed, and in
 * the classic style aspect ratio and tracks; the item sheet when there are items) and the auto-play switch. Locked
 * controls show only the title bar. Every touch restarts the auto-hide. The seek request receives (target ms,
 * duration ms) when given; else the player seeks (a guess at its arguments).
 */
@androidx.compose.runtime.Composable
private fun ControlButton(icon: ImageVector, enabled: Boolean = true, size: Int = 40, onTouch: () -> Unit, action: () -> Unit) {
    // The action runs first and the auto-hide is rescheduled after it, so even a button that opens
    // a sheet ends with touched(). The touch target is the icon plus 8 dp: size 24 gives a 32 dp
    // button and size 56 gives 64 dp.
    IconButton(onClick = { action(); onTouch() }, enabled = enabled, modifier = Modifier.size(size.dp + 8.dp)) {
        // A disabled button keeps its place but is drawn white at 38% alpha. No content
        // description is given for any of these buttons.
        Icon(icon, contentDescription = null, tint = if (enabled) Color.White else Color.White.copy(alpha = 0.38f), modifier = Modifier.size(size.dp))
    }
}

/**
 * Plain fields are fixed for this instance, while the MutableValue, MutableFloatValue and
 * MutableLongValue holders are shared with whoever built it and are written here. The optional
 * callbacks decide which buttons exist: a null callback removes its button, except for play/pause
 * and the seek buttons, which fall back to the player.
 */
class PlayerControlsContent(
    private val locked: Boolean, private val seekRequest: Function2<Any?, Any?, Any?>?, private val positionMs: Long,
    private val onBack: Function0<*>?, private val title: String?, private val subtitle: String?, private val autoPlay: Boolean,
    private val description: String?, private val onAutoPlayToggle: Function0<*>?, private val onPlayPause: Function0<*>?,
    private val portrait: Boolean, private val onSleepTimer: Function0<*>?, private val buffering: Boolean,
    private val visibleRequest: Boolean, private val sheetOpen: Boolean, private val paused: Boolean, private val scope: CoroutineScope,
    private val onInfo: Function0<*>?, private val items: List<*>?, private val onItem: Function1<*, *>?, private val compact: Boolean,
    private val onEpg: Function0<*>?, private val onCast: Function0<*>?, private val onMultiView: Function0<*>?, private val live: Boolean,
    private val hideJob: MutableValue, private val seeking: MutableValue, private val controlsVisible: MutableValue,
    private val itemSheet: MutableValue, private val audioSheet: MutableValue, private val subtitleSheet: MutableValue,
    private val speedSheet: MutableValue, private val menuOptionEnabled: Boolean, private val quickMenu: MutableValue,
    private val onPrevious: Function0<*>?, private val previousEnabled: Boolean, private val onFavorite: Function0<*>?,
    private val favorite: Boolean, private val onSeekBack: Function0<*>?, private val player: Player, private val seekSeconds: Int,
    private val onSeekForward: Function0<*>?, private val seekButtons: Boolean, private val onNext: Function0<*>?,
    private val nextEnabled: Boolean, private val onRecord: Function0<*>?, private val recording: Boolean,
    private val playerOption: MutableValue, private val seekProgress: MutableFloatValue, private val position: MutableLongValue,
    private val aspectSheet: MutableValue, private val trackDialog: MutableValue, private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    // Called after every action, slider move and switch change, so activity here keeps the
    // controls from timing out; the flags it passes are the values captured when this instance was
    // built.
    private fun touched() =
        PlaybackSettings.scheduleAutoHide(true, sheetOpen, paused, buffering, scope, hideJob, seeking, controlsVisible)

    // Sets the given sheet or dialog holder to true and then reschedules the auto-hide.
    private fun open(sheet: MutableValue) {
        sheet.setValue(true)
        touched()
    }

    // The visibility scope and the changed mask are not read; the whole layout is rebuilt from the
    // fields on each call.
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val white = Color.White
            // 0x66000000 is black at 0x66/0xFF alpha, about 40%, dimming the video under every
            // part of the controls.
            Box(Modifier.fillMaxSize().background(Color(0x66000000))) {
                Row(Modifier.fillMaxWidth().align(Alignment.TopStart).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The back button and the title column sit outside the locked check, so they
                    // stay usable while the controls are locked.
                    if (onBack != null) ControlButton(Icons.AutoMirrored.Filled.ArrowBack, size = 24, onTouch = ::touched) { onBack.invoke() }
                    // The weight lets the title column take the leftover width, which pushes the
                    // action buttons to the end of the row.
                    Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                        if (title != null) Text(title, color = white)
                        if (subtitle != null) Text(subtitle, color = white.copy(alpha = 0.7f))
                    }
                    if (!locked) {
                        onInfo?.let { action -> ControlButton(Icons.Filled.Info, size = 24, onTouch = ::touched) { action.invoke() } }
                        onFavorite?.let { action -> ControlButton(if (favorite) Icons.Filled.Star else Icons.Filled.StarBorder, size = 24, onTouch = ::touched) { action.invoke() } }
                        // Unlike the other buttons, this one uses IconButton directly at its
                        // default size, so it can turn red while recording.
                        onRecord?.let { action ->
                            IconButton(onClick = { action.invoke(); touched() }) {
                                Icon(Icons.Filled.FiberManualRecord, null, tint = if (recording) Color.Red else white)
                            }
                        }
                        // In portrait these four buttons are left out even when their callbacks
                        // are given; the menu button below stays.
                        if (!portrait) {
                            onEpg?.let { action -> ControlButton(Icons.Filled.DateRange, size = 24, onTouch = ::touched) { action.invoke() } }
                            onMultiView?.let { action -> ControlButton(Icons.Filled.GridView, size = 24, onTouch = ::touched) { action.invoke() } }
                            onCast?.let { action -> ControlButton(Icons.Filled.Cast, size = 24, onTouch = ::touched) { action.invoke() } }
                            onSleepTimer?.let { action -> ControlButton(Icons.Filled.Timer, size = 24, onTouch = ::touched) { action.invoke() } }
                        }
                        // Shown whenever the controls are unlocked; it sets quickMenu to true.
                        ControlButton(Icons.Filled.MoreVert, size = 24, onTouch = ::touched) { open(quickMenu) }
                    }
                }
                if (!locked) {
                    Row(
                        Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // previousEnabled only greys and disables the button. The button itself
                        // exists only when onPrevious is given.
                        onPrevious?.let { action -> ControlButton(Icons.Filled.SkipPrevious, previousEnabled, onTouch = ::touched) { action.invoke() } }
                        if (seekButtons) {
                            // The fallback clamps at zero. For example, at 5,000 ms with
                            // seekSeconds 10 the target is 5,000 − 10,000 = −5,000, which becomes
                            // 0.
                            ControlButton(Icons.Filled.Replay10, onTouch = ::touched) {
                                if (onSeekBack != null) onSeekBack.invoke()
                                else player.seekTo((player.currentPosition - seekSeconds * 1_000L).coerceAtLeast(0L))
                            }
                        }
                        // While buffering, the spinner takes the play/pause slot, so play/pause
                        // cannot be pressed until buffering ends.
                        if (buffering) {
                            CircularProgressIndicator(Modifier.size(56.dp), color = white)
                        } else {
                            // The icon follows the paused field, while the fallback action decides
                            // from player.isPlaying at the moment of the press.
                            ControlButton(if (paused) Icons.Filled.PlayArrow else Icons.Filled.Pause, size = 56, onTouch = ::touched) {
                                if (onPlayPause != null) onPlayPause.invoke() else if (player.isPlaying) player.pause() else player.play()
                            }
                        }
                        if (seekButtons) {
                            // The fallback adds seekSeconds × 1,000 ms to the current position; no
                            // upper bound is applied here.
                            ControlButton(Icons.Filled.Forward10, onTouch = ::touched) {
                                if (onSeekForward != null) onSeekForward.invoke()
                                else player.seekTo(player.currentPosition + seekSeconds * 1_000L)
                            }
                        }
                        onNext?.let { action -> ControlButton(Icons.Filled.SkipNext, nextEnabled, onTouch = ::touched) { action.invoke() } }
                    }
                    Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(8.dp)) {
                        // Media3 reports an unknown duration as a negative value, so the check
                        // below also hides the seek bar until the duration is known.
                        val duration = player.duration
                        if (!live && duration > 0L) {
                            // While dragging, the shown time follows the slider: a fraction of
                            // 0.25 over a 3,600,000 ms duration shows 900,000 ms. Otherwise the
                            // shared position holder is shown.
                            val shown = if (seeking.getValue() == true) (seekProgress.floatValue * duration).toLong() else position.longValue
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(PlaybackSettings.formatDuration(shown), color = white)
                                // The position can run past the duration, so the ratio is clamped
                                // to 0..1. The target sent on release comes from seekProgress, not
                                // from the drawn value.
                                Slider(
                                    value = (shown.toFloat() / duration).coerceIn(0f, 1f),
                                    onValueChange = { fraction ->
                                        seeking.setValue(true)
                                        seekProgress.floatValue = fraction
                                        touched()
                                    },
                                    onValueChangeFinished = {
                                        val target = (seekProgress.floatValue * duration).toLong()
                                        if (seekRequest != null) seekRequest.invoke(target, duration) else player.seekTo(target)
                                        position.longValue = target
                                        seeking.setValue(false)
                                        touched()
                                    },
                                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                                )
                                // The total time stays fixed while dragging; only the left label
                                // moves.
                                Text(PlaybackSettings.formatDuration(duration), color = white)
                            }
                        }
                        // This row is drawn for live streams too; only the seek bar above depends
                        // on live.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            ControlButton(Icons.Filled.Audiotrack, size = 24, onTouch = ::touched) { open(audioSheet) }
                            ControlButton(Icons.Filled.ClosedCaption, size = 24, onTouch = ::touched) { open(subtitleSheet) }
                            ControlButton(Icons.Filled.Speed, size = 24, onTouch = ::touched) { open(speedSheet) }
                            // Compact mode drops the aspect-ratio and track buttons.
                            if (!compact) {
                                ControlButton(Icons.Filled.AspectRatio, size = 24, onTouch = ::touched) { open(aspectSheet) }
                                ControlButton(Icons.Filled.Tune, size = 24, onTouch = ::touched) { open(trackDialog) }
                            }
                            // The item button needs both a non-empty list and an onItem callback;
                            // a null list counts as empty.
                            if (!items.isNullOrEmpty() && onItem != null) ControlButton(Icons.AutoMirrored.Filled.List, size = 24, onTouch = ::touched) { open(itemSheet) }
                            // The spacer takes the remaining width, so the auto-play switch sits
                            // at the right edge.
                            Spacer(Modifier.weight(1f))
                            // The switch shows autoPlay but does not flip it itself. It only calls
                            // the toggle, so the value changes only when the caller rebuilds this
                            // class with the new autoPlay.
                            if (onAutoPlayToggle != null) {
                                if (description != null) Text(description, color = white, modifier = Modifier.padding(end = 8.dp))
                                Switch(checked = autoPlay, onCheckedChange = { onAutoPlayToggle.invoke(); touched() })
                            }
                        }
                    }
                }
            }
        }
    }
}
