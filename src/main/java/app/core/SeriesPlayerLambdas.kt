package app.core

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.os.Build
import android.util.Rational
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import org.videolan.libvlc.interfaces.IVLCVout
import org.videolan.libvlc.util.VLCVideoLayout
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import java.io.File

/**
 * The series player screen's (PlayerScreen.PlayerContent) callbacks and effects over its view model (SeriesDetailSync,
 * on VLC), one case a number as the screen builds them.
 */

/** A step of the stored seek interval on the VLC player, back (-1) or forward (1); never before the start. */
private fun SeriesDetailSync.seekStep(direction: Int) {
    val player = player ?: return
    val step = seekInterval.value * 1000L
    player.setTime((player.time + direction * step).coerceAtLeast(0L))
}

/** The episode before the one playing, from its start; nothing on the first. */
private fun SeriesDetailSync.playPrevious() {
    val index = episodeIndex.value
    if (index > 0) playEpisode(index - 1, 0L)
}

/**
 * The screen's actions: 0 and 3 play and pause (the PiP window), 6 and 7 back and forward by the seek step (PiP),
 * 1/4 previous and 2/5 next episode (cast / local overlay), 8 and 9 the next-episode panel's play and open (both play
 * the next episode: guess), 10-13 the cast overlay's play, pause, back and forward on the cast session's state.
 */
class m76(private val vm: SeriesDetailSync, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> vm.player?.play()
            3 -> vm.player?.pause()
            6 -> vm.seekStep(-1)
            7 -> vm.seekStep(1)
            1, 4 -> vm.playPrevious()
            2, 5, 8, 9 -> vm.playNextEpisode()
            10 -> vm.castPlaying.value = true
            11 -> vm.castPlaying.value = false
            12 -> vm.castPosition.value = (vm.castPosition.value - vm.seekInterval.value * 1000L).coerceAtLeast(0L)
            13 -> vm.castPosition.value = vm.castPosition.value + vm.seekInterval.value * 1000L
        }
    }
}

/**
 * The screen's actions that need the activity: 0 and 1 (cast / local overlay) flip the orientation between landscape
 * and portrait; 2 ends the cast session (the connection banner's disconnect) and playback goes on here.
 */
class n76(private val activity: Activity?, private val vm: SeriesDetailSync, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            vm.castConnected.value = false
            vm.castConnecting.value = false
            vm.castPlaying.value = false
            vm.castDeviceName.value = null
            vm.castError.value = null
            vm.castMediaUrl.value = null
            return
        }
        val activity = activity ?: return
        activity.requestedOrientation =
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}

/** The overlay's track choices (its 4th and 5th slots, as the MPV screen's LaunchOnSignal): 0 the audio, 1 the subtitle track id (none: -1, off). */
class o76(private val scope: CoroutineScope, private val vm: SeriesDetailSync, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        val track = (id as? Number)?.toInt() ?: -1
        scope.launch { vm.player?.let { if (kind == 0) it.setAudioTrack(track) else it.setSpuTrack(track) } }
    }
}

/**
 * 0: an episode picked in the list (its index) plays from its start and the list closes; 1: the subtitle file that
 * the subtitle search dialog found is added to the player (and chosen) and the dialog closes.
 */
class p76(private val vm: SeriesDetailSync, private val visible: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            (value as? Number)?.let { vm.playEpisode(it.toInt(), 0L) }
        } else if (value is File) {
            vm.player?.addSlave(0, Uri.fromFile(value), true)
            vm.subtitlesEnabled.value = true
        }
        visible.value = false
    }
}

/** 0: an episode clicked in the episode row (its index, or the episode itself) plays; 1: the cast overlay's seek (ms). */
class q76(private val vm: SeriesDetailSync, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) {
            (value as? Number)?.let { vm.castPosition.value = it.toLong().coerceAtLeast(0L) }
            return
        }
        val index = when (value) {
            is Number -> value.toInt()
            is Episode -> vm.episodes.indexOf(value)
            else -> -1
        }
        if (index >= 0) vm.playEpisode(index, 0L)
    }
}

/** 19: the error's retry: the error goes, the spinner shows and the episode playing starts again where it was. */
class xu5(
    private val vm: SeriesDetailSync,
    private val playerError: MutableState<Any?>,
    private val buffering: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        playerError.value = null
        buffering.value = true
        vm.playEpisode(vm.episodeIndex.value, vm.player?.time ?: vm.playbackPosition.value)
    }
}

/** 15: the exit dialog's dismissal: the dialog closes and the screen stays. */
class vi1(private val onBack: Function0<*>, private val exitDialogVisible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        exitDialogVisible.value = false
    }
}

/** 3: entering picture-in-picture closes the review (subtitle search) dialog and the episode list. */
class vv5(
    private val inPip: Boolean,
    private val reviewVisible: MutableState<Any?>,
    private val episodeListVisible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!inPip) return
        reviewVisible.value = false
        episodeListVisible.value = false
    }
}

/**
 * 0, keyed on the connecting flag: a connection attempt that has not connected in 15 s stops with an error (guess);
 * 1, keyed on the stream address: a new address clears the status line.
 */
class y76(
    private val vm: SeriesDetailSync,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            vm.statusVisible.value = false
            vm.statusMessage.value = null
            return
        }
        if (state.value != true) return
        delay(15_000L)
        if (vm.castConnecting.value && !vm.castConnected.value) {
            vm.castConnecting.value = false
            vm.castError.value = "Could not connect to the cast device"
        }
    }
}

/**
 * 0: while connected the episode's address goes to the receiver (once per address) and the local player pauses;
 * 1: on disconnecting the local player goes on from the last cast position, once per connection.
 */
class z76(
    private val vm: SeriesDetailSync,
    private val connected: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isConnected = connected.value == true
        if (kind == 0) {
            val url = second.value as? String ?: return
            if (!isConnected || third.value == url) return
            vm.castMediaUrl.value = url
            vm.castPosition.value = vm.player?.time ?: 0L
            vm.castPlaying.value = true
            vm.player?.pause()
            return
        }
        if (isConnected) {
            second.value = true
            return
        }
        if (second.value != true) return
        second.value = false
        val position = (third.value as? Number)?.toLong() ?: 0L
        vm.player?.let {
            if (position > 0L) it.setTime(position)
            it.play()
        }
    }
}

/**
 * 1: a new address is loaded into the VLC player once its surface is ready (kept in the loaded-address state);
 * 0: the position is saved with the episode's progress every 5 s or more of play (the last saved one kept).
 */
class u76(
    private val vm: SeriesDetailSync,
    private val streamUrl: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = streamUrl.value as? String ?: return
        if (kind == 1) {
            if (second.value != true || third.value == url) return
            val player = vm.getPlayer() ?: return
            if (!player.isPlaying) player.play()
            third.value = url
            return
        }
        val position = (third.value as? Number)?.toLong() ?: return
        val last = (second.value as? Number)?.toLong()
        if (last != null && kotlin.math.abs(position - last) < 5_000L) return
        vm.onProgress(position, vm.getDuration())
        second.value = position
    }
}

/** 0: the duration follows the player's length (polled each second); 1: the selected episode's index is kept in range. */
class v76(
    private val vm: SeriesDetailSync,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val index = (state.value as? Number)?.toInt() ?: return
            if (index !in vm.episodes.indices && vm.episodes.isNotEmpty()) vm.playEpisode(0, 0L)
            return
        }
        while (scope.isActive) {
            val length = vm.getDuration()
            if (length > 0L) state.value = length
            delay(1_000L)
        }
    }
}

/**
 * 1, keyed on the address and the episode: subtitle files already downloaded for this episode (the review store's
 * cache) are added to the player, not chosen; the status line shows the episode's title.
 */
class bx5(
    private val store: ReviewStore,
    private val vm: SeriesDetailSync,
    private val streamUrl: MutableState<Any?>,
    private val mediaId: MutableState<Any?>,
    private val season: MutableState<Any?>,
    private val episode: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (streamUrl.value == null) return
        val id = mediaId.value as? Int ?: return
        val files = store.findSubtitleFiles(id, season.value as? Int ?: 0, episode.value as? Int ?: 0)
        vm.player?.let { player -> files.forEach { player.addSlave(0, Uri.fromFile(it), false) } }
        vm.statusMessage.value = vm.titleState.value
        vm.statusVisible.value = vm.titleState.value != null
    }
}

/**
 * Subtitles: when on, the first VLC subtitle track (in the chosen language when one has it) is chosen once per address,
 * either because the user turned them on or because automatic subtitles are set; when off, none.
 */
class t76(
    private val streamUrl: MutableState<Any?>,
    private val enabled: MutableState<Any?>,
    private val lastUrl: MutableState<Any?>,
    private val vm: SeriesDetailSync,
    private val language: MutableState<Any?>,
    private val auto: MutableState<Any?>,
    private val tracks: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = streamUrl.value as? String ?: return
        val player = vm.player ?: return
        if (enabled.value != true && auto.value != true) {
            player.setSpuTrack(-1)
            lastUrl.value = null
            return
        }
        if (lastUrl.value == url) return
        val available = player.spuTracks?.filter { it.id >= 0 } ?: return
        if (available.isEmpty()) return
        val wanted = (language.value as? String)?.lowercase()
        val track = available.firstOrNull { wanted != null && it.name?.lowercase()?.contains(wanted) == true } ?: available.first()
        player.setSpuTrack(track.id)
        vm.subtitleTracks.value = available.map { it.name ?: "" }
        lastUrl.value = url
    }
}

/**
 * The episode row's flow (8): the series' episodes, once loaded.
 */
class cx5(
    private val vm: SeriesDetailSync,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(vm.episodes)
    }
}

/**
 * The load (3), keyed on the media id, season and episode: the series from the route's account (the screen's
 * fifth argument, named startPosition there), its episodes from the provider (season by season), then the episode
 * asked for (the first when not found), from where the series' stored progress left it when that was this episode.
 * Downloaded episodes play from the provider's address too (guess: no local path reaches this screen).
 */
class yw5(
    private val mediaId: Int,
    private val season: Int,
    private val episode: Int,
    private val kind: Int,
    private val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val vm: SeriesDetailSync,
    private val isDownloads: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.isLoading.value = true
        val series = vm.repository.getSeries(mediaId, accountId)
        if (series == null) {
            vm.errorMessage.value = "Series not found"
            vm.isLoading.value = false
            return
        }
        val details = vm.repository.fetchEpisodeCount(mediaId, series.accountId)
        val episodes = details.getOrNull()?.episodes.orEmpty().values.flatten()
            .sortedWith(compareBy<Episode>({ it.seasonOrOne }, { it.episodeNumOrZero }))
        if (episodes.isEmpty()) {
            vm.errorMessage.value = details.exceptionOrNull()?.message ?: "No episodes"
            vm.isLoading.value = false
            return
        }
        val index = episodes.indexOfFirst { it.seasonOrOne == season && it.episodeNumOrZero == episode }.coerceAtLeast(0)
        vm.setSeries(series, episodes, index)
        val saved = vm.watchHistory.repository.seriesProgress(series.accountId, series.id)
        val start = episodes[index]
        if (saved != null && saved.isResumable && saved.lastSeasonNum == start.seasonOrOne && saved.lastEpisodeNum == start.episodeNumOrZero) {
            vm.playEpisode(index, saved.position)
        }
    }
}

/**
 * The player's events while the screen shows it (a DisposableEffect keyed on the player key and quality): playing,
 * paused, buffering, errors and the tracks found go to the screen's states; the end plays the next episode or asks to
 * leave (the exit dialog). Let go of: the listener is removed.
 */
class yn5(
    private val player: MediaPlayer?,
    private val vm: SeriesDetailSync,
    private val onBack: Function0<*>,
    private val playing: MutableState<Any?>,
    private val buffering: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val subtitleTracks: MutableState<Any?>,
    private val audioTracks: MutableState<Any?>,
    private val quality: MutableState<Any?>,
    private val exitDialogVisible: MutableState<Any?>,
    private val playerError: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val player = player ?: return object : DisposableEffectResult { override fun dispose() = Unit } // VLC could not load
        player.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> { playing.value = true; buffering.value = false; playerError.value = null }
                MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> playing.value = false
                MediaPlayer.Event.Buffering -> buffering.value = event.buffering < 100f
                MediaPlayer.Event.TimeChanged -> vm.onProgress(event.timeChanged, player.length)
                MediaPlayer.Event.ESAdded -> {
                    subtitleTracks.value = player.spuTracksCount > 0
                    audioTracks.value = player.audioTracksCount > 1
                }
                MediaPlayer.Event.EncounteredError -> {
                    buffering.value = false
                    playerError.value = "Playback error"
                }
                MediaPlayer.Event.EndReached -> {
                    playing.value = false
                    if (!vm.playNextEpisode()) exitDialogVisible.value = true
                }
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                player.setEventListener(null)
            }
        }
    }
}

/** The video box's size (14 the live screen's, 15 the series screen's) goes into the screen's size state. */
class ez5(private val state: MutableState<IntSize>, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.value = size
    }
}

/**
 * The overlay's picture-in-picture button (13 the live screen, 14 the series screen): the activity goes into a 16:9
 * picture-in-picture window; 13 also marks the request in its state.
 */
class de5(private val kind: Int, private val activity: Activity?, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val activity = activity ?: return
        if (kind == 13) state.value = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }
}

/**
 * 10: the series screen's lifetime (a DisposableEffect): on leaving, the VLC player stops and is let go of, and the
 * activity's orientation is given back to the user. The other screens' cases are not written here.
 */
class xw5(private val kind: Int, private val first: Any?, private val second: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind != 10 && kind != 9) throw UnsupportedOperationException("xw5 case $kind")
        val activity = first as Activity?
        val vm = second
        return object : DisposableEffectResult {
            override fun dispose() {
                if (vm is VlcPlayerViewModel) vm.release() else (vm as SeriesDetailSync).release()
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }
}

/**
 * 3: the picture's fit, keyed on the resize mode, surface, box size and player: VLC scales the video to the box
 * ("fit": whole picture, scale 0; "fill"/"zoom": the box's ratio, cropping; "stretch": the box's ratio; "manual":
 * the transform's scales act on top of the fit). The other screens' cases are not written here.
 */
class a66(
    private val surfaceReady: MutableState<Any?>,
    private val player: MediaPlayer?,
    private val videoState: ImageTransformState,
    private val containerSize: MutableState<IntSize>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3 && kind != 2) throw UnsupportedOperationException("a66 case $kind")
        if (surfaceReady.value != true || player == null) return
        val size = containerSize.value
        player.setScale(0f)
        player.setAspectRatio(when (videoState.getTargetMode()) {
            "fill", "zoom", "crop", "stretch" -> if (size.width > 0 && size.height > 0) "${size.width}:${size.height}" else null
            else -> null
        })
    }
}

/**
 * 27: once a new address plays, whether the VLC player has subtitle tracks and more than one audio track (polled
 * each half second for 10 s, as tracks appear while the stream opens). The live screen's case is not written here.
 */
class zi(
    private val streamUrl: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val vm: Any?,
    private val subtitles: MutableState<Any?>,
    private val audio: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (kind != 27 && kind != 26) throw UnsupportedOperationException("zi case $kind")
        if (streamUrl.value == null || streamUrl.value == false) return
        // 26 (the VLC replay screen, once a restart is asked): the same poll, its states in (audio, subtitles) order.
        val subtitles = if (kind == 26) this.audio else this.subtitles
        val audio = if (kind == 26) this.subtitles else this.audio
        repeat(20) {
            val player = if (vm is VlcPlayerViewModel) vm.mediaPlayer else (vm as SeriesDetailSync).player
            if (player != null) {
                subtitles.value = player.spuTracksCount > 0
                audio.value = player.audioTracksCount > 1
            }
            delay(500L)
        }
    }
}

/**
 * 3: the video's graphics layer: the zoom (kept between the mode's bounds) and the pan. The live screen's case is not
 * written here.
 */
class w56(
    private val minScale: Float,
    private val maxScale: Float,
    private val videoState: ImageTransformState,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (kind == 2) {
            // The VLC replay screen: the fit's scales (first two) times the pinch zoom, and the pan.
            layer.scaleX = minScale * scale.floatValue
            layer.scaleY = maxScale * scale.floatValue
            layer.translationX = offsetX.floatValue
            layer.translationY = offsetY.floatValue
            return
        }
        if (kind != 3) throw UnsupportedOperationException("w56 case $kind")
        val zoom = scale.floatValue.coerceIn(minScale, maxOf(minScale, maxScale))
        layer.scaleX = zoom
        layer.scaleY = zoom
        layer.translationX = offsetX.floatValue
        layer.translationY = offsetY.floatValue
    }
}

/**
 * 2: the video's view for AndroidView: a VLC video layout that the player draws into; the surface is marked ready and
 * the video's size (and ratio) follow the player's reports. The live screen's case is not written here.
 */
class y66(
    private val player: MediaPlayer?,
    private val aspect: MutableFloatState,
    private val surfaceReady: MutableState<Any?>,
    private val videoWidth: MutableIntState,
    private val videoHeight: MutableIntState,
    private val kind: Int
) : (Context) -> View {
    override fun invoke(context: Context): View {
        if (kind != 2 && kind != 1) throw UnsupportedOperationException("y66 case $kind")
        // 1 (the VLC replay screen) without a player (VLC could not start): an empty view.
        if (player == null) return android.widget.FrameLayout(context)
        val layout = VLCVideoLayout(context)
        player.attachViews(layout, null, false, false)
        player.vlcVout.addCallback(object : IVLCVout.Callback {
            override fun onSurfacesCreated(vlcVout: IVLCVout) {
                surfaceReady.value = true
            }

            override fun onSurfacesDestroyed(vlcVout: IVLCVout) {
                surfaceReady.value = false
            }
        })
        layout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val track = player.currentVideoTrack ?: return@addOnLayoutChangeListener
            if (track.width > 0 && track.height > 0) {
                videoWidth.intValue = track.width
                videoHeight.intValue = track.height
                val sar = if (track.sarNum > 0 && track.sarDen > 0) track.sarNum.toFloat() / track.sarDen else 1f
                aspect.floatValue = track.width * sar / track.height
            }
        }
        surfaceReady.value = true
        return layout
    }
}
