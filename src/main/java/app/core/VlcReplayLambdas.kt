package app.core

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The VLC replay screen's (PlayerScreenKt.PlayerScreen) callbacks and effects over VlcPlayerViewModel, by kind.

/** The cast overlay's menus: the receiver's tracks and qualities are chosen in the Cast dialog, so none are listed. */
class VlcCastMenus(@Suppress("UNUSED_PARAMETER") vm: VlcPlayerViewModel) {
    @JvmField val state = CastState(emptyList(), -1, emptyList(), -1, emptyList(), -1) { _, _ -> }
}

/**
 * 12: the programme (start and end in epoch ms, as the replay list passes them) of the stream [streamId]: its
 * time-shift address from the account (IptvRepository.fetchStreamUrl, minutes and epoch seconds, the stored stream format)
 * and its time range. A screen given no programme (the movie route's VLC player, VlcMoviePlayer) plays the address its
 * caller sets.
 */
class z(
    private val start: String,
    private val end: String,
    private val vm: VlcPlayerViewModel,
    private val streamId: Int,
    private val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (start.isEmpty()) return
        val from = start.toLongOrNull() ?: 0L
        val to = end.toLongOrNull() ?: 0L
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        if (from > 0L && to > from) vm.programTitle.value = time.format(Date(from)) + " - " + time.format(Date(to))
        val minutes = ((to - from) / 60_000L).coerceAtLeast(1L).toInt()
        val format = vm.playbackSource.streamFormatFlow.first() ?: "ts"
        val url = runCatching {
            vm.owner.fetchStreamUrl(streamId, from / 1000L, minutes, format, accountId.takeIf { it > 0L }, true)
        }.getOrNull()
        if (url == null) vm.playerError.value = "No replay address for this programme"
        vm.streamUrl.value = url
    }
}

/** 9: the programme's address into the VLC player once its surface is ready; the restart is then marked asked. */
class bv0(
    private val vm: VlcPlayerViewModel,
    private val streamUrl: MutableState<Any?>,
    private val surfaceReady: MutableState<Any?>,
    private val restartRequested: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = streamUrl.value as? String ?: return
        if (surfaceReady.value != true) return
        val player = vm.mediaPlayer ?: return
        val media = Media(vm.libVlc, Uri.parse(url))
        player.media = media
        media.release()
        player.play()
        vm.currentUri = url
        restartRequested.value = true
    }
}

/**
 * 0: while the cast session is connected the receiver plays, so the local player pauses; 1 (launchStateUpdate): the
 * controls shown, and the compatibility warning while VLC could not start.
 */
class j76(
    private val vm: VlcPlayerViewModel,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            first.value = true
            second.value = vm.playerError.value != null
            return
        }
        if (first.value == true && second.value != null) vm.mediaPlayer?.pause()
    }
}

/**
 * The player's events while the screen shows it (keyed on the player key): playing, buffering, position, tracks and
 * errors go to the screen's states; the end goes back to the programme list. Without a player (VLC could not start
 * here) the failure is the screen's status, with its retry and engine switch.
 */
class s06(
    private val player: MediaPlayer?,
    private val vm: VlcPlayerViewModel,
    private val onBack: Function0<*>,
    @Suppress("UNUSED_PARAMETER") onNext: Function0<*>,
    @Suppress("UNUSED_PARAMETER") pipRequested: MutableState<Any?>,
    private val initialLoading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val audioTracks: MutableState<Any?>,
    private val subtitleTracks: MutableState<Any?>,
    private val status: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        if (player == null) {
            status.value = vm.playerError.value ?: "VLC could not start"
            initialLoading.value = false
            return object : DisposableEffectResult {
                override fun dispose() {}
            }
        }
        player.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> {
                    initialLoading.value = false
                    status.value = null
                    vm.isBuffering.value = false
                }
                MediaPlayer.Event.Buffering -> vm.isBuffering.value = event.buffering < 100f
                MediaPlayer.Event.TimeChanged -> vm.playbackPosition.value = event.timeChanged
                MediaPlayer.Event.ESAdded -> {
                    subtitleTracks.value = player.spuTracksCount > 0
                    audioTracks.value = player.audioTracksCount > 1
                }
                MediaPlayer.Event.EncounteredError -> {
                    initialLoading.value = false
                    vm.isBuffering.value = false
                    status.value = "Playback error"
                }
                MediaPlayer.Event.EndReached -> onBack.invoke()
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                player.setEventListener(null)
            }
        }
    }
}

/** 0-3: the PiP window's play, pause, back and forward 10 s on VLC; 4-7: the same on the cast session. */
class f76(private val vm: VlcPlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val cast = vm.mediaState
        when (kind) {
            0 -> vm.mediaPlayer?.play()
            1 -> vm.mediaPlayer?.pause()
            2 -> vm.seekTo((vm.position - 10_000L).coerceAtLeast(0L))
            3 -> vm.seekTo(vm.position + 10_000L)
            4 -> if (vm.canSeek.value != true) cast.togglePlayback()
            5 -> if (vm.canSeek.value == true) cast.togglePlayback()
            6 -> cast.seekTo(((vm.reconnectDelay.value as? Number)?.toLong() ?: 0L).minus(10_000L).coerceAtLeast(0L))
            7 -> cast.seekTo(((vm.reconnectDelay.value as? Number)?.toLong() ?: 0L) + 10_000L)
        }
    }
}

/** 0: the cast overlay's seek (position in ms) to the receiver. */
class h76(private val vm: VlcPlayerViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        (position as? Number)?.let { vm.mediaState.seekTo(it.toLong()) }
    }
}

/** 0 and 1 (cast / local overlay): the orientation flips between landscape and portrait; 2 ends the cast session. */
class e76(private val activity: Activity?, private val vm: VlcPlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = activity ?: return
        if (kind == 2) {
            vm.mediaState.stopCasting(activity)
            return
        }
        activity.requestedOrientation =
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}

/** 1: the overlay's retry: the status cleared, loading again, and a new player (VLC tried anew) for the address. */
class t66(
    private val vm: VlcPlayerViewModel,
    private val status: MutableState<Any?>,
    private val initialLoading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") streamUrl: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        status.value = null
        initialLoading.value = true
        vm.reloadCount.value = (vm.reloadCount.value as Int) + 1
        if (vm.mediaPlayer == null) vm.playerKey.value = (vm.playerKey.value as Int) + 1
    }
}

/** 0: the category editor's organize back (discard, then leave organize); 14-17: the screen's ways out (the overlays' back, leaving picture-in-picture, the back key): back to the list. */
class ag5(private val first: Function0<*>?, private val second: Function0<*>?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) first?.invoke()
        if (kind != 0 && kind !in 14..17) liveDead("ag5")
        (if (kind == 0) second else first ?: second)?.invoke()
        return Unit
    }
}

/** PlayerScreenKt.PlayerScreen's restart: the screen again with the same arguments and the caller's flags (forced). */
class ow5(
    private val streamId: Int, private val start: String, private val end: String, private val name: String,
    private val description: String, private val accountId: Long, private val onBack: Function0<*>,
    private val onClose: Function0<*>, private val vm: VlcPlayerViewModel, private val onEvent: Function1<*, *>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlayerScreenKt.PlayerScreen(streamId, start, end, name, description, accountId, onBack, onClose, vm, onEvent,
            composer, ChangedFlags.update(changed or 1))
}

/** The cast overlay's pieces under PlayerScreenKt's names: the connection banner and the menu sheet (CastUi). */
object DataConverter {
    @JvmStatic
    @Composable
    fun ErrorDialog(deviceName: String?, error: String?, onDisconnect: () -> Unit, modifier: Modifier?) =
        CastUi.ConnectionBanner(deviceName, error, onDisconnect, modifier)

    @JvmStatic
    @Composable
    fun MenuSheet(state: CastState?, menu: fo0?, onDismiss: () -> Unit) = CastUi.MenuSheet(state, menu, onDismiss)
}

/** The aspect-mode toast over the video (VideoStateEffects.Track) under PlayerScreenKt's name. */
object SnackbarMeasure {
    @JvmStatic
    @Composable
    fun Observe(state: ImageTransformState, modifier: Modifier?) = VideoStateEffects.Track(state, modifier)
}

/** The cast actions and the cast controller over them (jo0, tn0) under PlayerScreenKt's names. */
class ControllerCallbacks(play: Function0<*>, pause: Function0<*>, rewind: Function0<*>, forward: Function0<*>, seekTo: Function1<*, *>) :
    jo0(play, pause, rewind, forward, seekTo)

class CallbackController(actions: jo0) : tn0(actions)
