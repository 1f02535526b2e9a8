package app.core

import tv.iptvtitan.app.R
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

/*
 * The series player screen's (PlayerUtilsKt.SeriesPlayerScreen, ExoPlayer) loading, playing and cast steps over its
 * view model (SeriesPlayerViewModel). They come in with PlayerUtilsKt.kt.
 */

private fun SeriesPlayerViewModel.episodeAt(index: Int): Episode? = episodes.getOrNull(index)

/** The address of episode [index] of the series (its provider's), or none. */
private suspend fun SeriesPlayerViewModel.episodeUrl(index: Int): String? {
    val episode = episodeAt(index) ?: return null
    return mediaRepository?.getEpisodeStreamUrl(episode.episodeIdOrZero, episode.formatOrMp4, series?.accountId)
}

/** Moves to episode [index] (from [startMs]): the state shows it loading until its address is known. */
private suspend fun SeriesPlayerViewModel.openEpisode(index: Int, startMs: Long) {
    if (episodeAt(index) == null) return
    playEpisode(index, startMs)
    showEpisode(index, null, true)
    val url = episodeUrls.getOrNull(index) ?: episodeUrl(index)
    showEpisode(index, url, false, if (url == null) context.getString(R.string.episode_no_address) else null)
}

/**
 * Case 2: loads the series of the account and its episodes (the provider's seasons) with each one's address (the
 * player's playlist), and starts at the season and episode asked for (the first when it isn't listed). The screen
 * hands the route's account id in its fifth place (named positionMs there) and the downloaded flag in its fourth.
 */
class EpisodeLoader(
    private val seriesId: Int,
    private val season: Int,
    private val episode: Int,
    private val kind: Int,
    private val accountId: Long,
    private val viewModel: SeriesPlayerViewModel,
    private val downloaded: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = SeriesScreenState(isLoading = true)
        val repository = viewModel.mediaRepository
        val series = repository?.getSeries(seriesId, accountId)
        if (repository == null || series == null) {
            viewModel.uiState.value = SeriesScreenState(statusMessage = viewModel.context.getString(R.string.series_not_found))
            return
        }
        val details = repository.fetchEpisodeCount(seriesId, series.accountId).getOrNull()
        val episodes = details?.episodes.orEmpty().values.flatten()
            .sortedWith(compareBy<Episode>({ it.seasonOrOne }, { it.episodeNumOrZero }))
        val index = episodes.indexOfFirst { it.seasonOrOne == season && it.episodeNumOrZero == episode }.coerceAtLeast(0)
        viewModel.setSeries(series, episodes, index)
        if (episodes.isEmpty()) {
            viewModel.uiState.value = SeriesScreenState(title = series.name, seriesId = seriesId, statusMessage = viewModel.context.getString(R.string.no_episodes))
            return
        }
        viewModel.episodeUrls = episodes.indices.map { viewModel.episodeUrl(it) }
        // The series' stored progress row (one per series) resumes the episode it names, as the VLC loader (yw5) does.
        val saved = viewModel.watchHistory.repository.seriesProgress(series.accountId, series.id)
        val resumes = saved != null && saved.isResumable && saved.lastSeasonNum == episodes[index].seasonOrOne && saved.lastEpisodeNum == episodes[index].episodeNumOrZero
        viewModel.openEpisode(index, if (resumes) saved!!.position else 0L)
    }
}

/**
 * The cast's effect on the episode shown: 0, while casting, follows the receiver's media (an episode id) with the
 * pending index; 1, when the cast ends, plays the episode it was on locally from the receiver's last position, once.
 */
class CastSyncEffect(
    private val viewModel: SeriesPlayerViewModel,
    private val isCasting: State<Boolean>,
    private val third: Any?,
    private val pendingIndex: MutableState<Int?>,
    private val fifth: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (!isCasting.value) return
                val mediaId = fifth.value as String? ?: return
                val index = viewModel.episodes.indexOfFirst { it.episodeId == mediaId }
                if (index >= 0) pendingIndex.value = index
            }
            1 -> {
                val handled = third as MutableState<Boolean>
                if (isCasting.value) {
                    handled.value = false
                    return
                }
                if (handled.value) return
                handled.value = true
                val index = pendingIndex.value ?: return
                pendingIndex.value = null
                viewModel.openEpisode(index, (fifth.value as Long?) ?: 0L)
            }
            else -> throw IllegalArgumentException("CastSyncEffect case $kind")
        }
    }
}

/**
 * 6: plays episode (index) of the series (while casting, the index waits as pending for the receiver);
 * 7: the source picked in the sources sheet plays from where the player is.
 */
class PlayerActions private constructor(
    private val player: Player,
    private val context: Context?,
    private val viewModel: SeriesPlayerViewModel,
    private val pendingIndex: MutableState<Int?>?,
    private val showSources: MutableState<Boolean>?,
    private val uiState: State<SeriesScreenState>,
    private val retryCount: MutableIntState?,
    private val currentStreamUrl: MutableState<String?>,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(player: Player, viewModel: SeriesPlayerViewModel, pendingIndex: MutableState<Int?>, uiState: State<SeriesScreenState>,
                retryCount: MutableIntState, currentStreamUrl: MutableState<String?>, kind: Int) :
        this(player, null, viewModel, pendingIndex, null, uiState, retryCount, currentStreamUrl, kind)

    constructor(player: Player, context: Context, viewModel: SeriesPlayerViewModel, showSources: MutableState<Boolean>,
                uiState: State<SeriesScreenState>, currentStreamUrl: MutableState<String?>, kind: Int) :
        this(player, context, viewModel, null, showSources, uiState, null, currentStreamUrl, kind)

    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> {
                val index = arg as Int
                if (index !in viewModel.episodes.indices) return
                if (viewModel.isCasting.value) pendingIndex?.value = index
                retryCount?.intValue = 0
                viewModel.viewModelScope.launch { viewModel.openEpisode(index, 0L) }
            }
            7 -> {
                val url = arg as String? ?: return
                showSources?.value = false
                val position = player.currentPosition
                currentStreamUrl.value = url
                player.setMediaItem(MediaItem.fromUri(url), position)
                player.prepare()
                player.play()
            }
            else -> throw IllegalArgumentException("PlayerActions case $kind")
        }
    }
}

/** The episode list's pick: the list closes and the episode plays. */
class EpisodeSelection(
    private val playEpisode: (Int) -> Unit,
    private val player: Player,
    private val showEpisodes: MutableState<Boolean>,
    private val isCasting: State<Boolean>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        showEpisodes.value = false
        playEpisode(index)
    }
}

/**
 * The screen's player listener over its lifetime (imported there as PlayerHandlers): when the player moves to
 * another item of the playlist by itself (Next, the end of one), the view model follows to that episode; the tracks'
 * labels are kept for the sheets.
 */
fun PlayerHandlers(
    activity: Activity?, viewModel: SeriesPlayerViewModel, player: Player, trackLabels: MutableMap<Any?, Any?>,
    errorShown: MutableState<Boolean>, pendingIndex: MutableState<Int?>, uiState: State<SeriesScreenState>,
): (DisposableEffectScope) -> DisposableEffectResult = {
    val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: androidx.media3.common.Tracks) {
            trackLabels.clear()
            for (type in listOf(C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT)) {
                trackChoices(tracks, type).forEach { trackLabels[it.group.mediaTrackGroup.id + ":" + it.index] = it.label }
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) errorShown.value = false
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val index = player.currentMediaItemIndex
            if (mediaItem == null || reason == Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED || index == uiState.value.currentIndex || index !in viewModel.episodes.indices) return
            viewModel.playEpisode(index, 0L)
            viewModel.showEpisode(index, viewModel.episodeUrls.getOrNull(index), false)
        }
    }
    player.addListener(listener)
    object : DisposableEffectResult {
        override fun dispose() = player.removeListener(listener)
    }
}

/** The subtitle file found by the search (case 4): added to the episode as a subtitle track and shown. */
fun PlayerHandlers(
    player: Player, viewModel: SeriesPlayerViewModel, showSubtitleSearch: MutableState<Boolean>, statusText: MutableState<String?>,
    selectedTrack: MutableState<Int>, subtitleLabel: MutableState<String?>, uiState: State<SeriesScreenState>, kind: Int,
): (File) -> Unit = { file ->
    showSubtitleSearch.value = false
    if (addSubtitleFile(player, file)) {
        selectedTrack.value = selectedTrack.value + 1
        subtitleLabel.value = file.nameWithoutExtension
        statusText.value = viewModel.context.getString(R.string.subtitle_loaded, file.name)
    } else {
        statusText.value = viewModel.context.getString(R.string.subtitle_not_loaded)
    }
}

/** Adds a subtitle file (SRT, VTT, ASS) to the item playing, keeping the position; false without an item. */
fun addSubtitleFile(player: Player, file: File): Boolean {
    val item = player.currentMediaItem ?: return false
    val mime = when (file.extension.lowercase()) {
        "vtt" -> MimeTypes.TEXT_VTT
        "ass", "ssa" -> MimeTypes.TEXT_SSA
        else -> MimeTypes.APPLICATION_SUBRIP
    }
    val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(file)).setMimeType(mime)
        .setLabel(file.nameWithoutExtension).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
    val configs = item.localConfiguration?.subtitleConfigurations.orEmpty() + subtitle
    val position = player.currentPosition
    val index = player.currentMediaItemIndex
    // The playlist set again: replaceMediaItem would keep a progressive item's source (same address) and not load the file.
    val updated = item.buildUpon().setSubtitleConfigurations(configs).build()
    player.setMediaItems((0 until player.mediaItemCount).map { if (it == index) updated else player.getMediaItemAt(it) }, index, position)
    player.prepare()
    return true
}

/**
 * 4 (a disposable effect): the player is released when the screen leaves; 5 (the episode overlay's event): the
 * player seeks to the position the overlay hands.
 */
class SeriesOverlayCallback(private val player: Player, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            if (kind == 4) player.release()
        }
    }

    fun onOverlayEvent(positionMs: Long) {
        if (kind == 5) player.seekTo(positionMs)
    }
}

/**
 * The screen's player listener (imported there as PlayerListener; src's PlayerListener is MpvPlayer's): buffering
 * and seeking shown, the controls shown while paused, a failed address retried once (then the next source is
 * none: the error dialog), the position kept on pause, the next episode at the end when the player does not pause
 * at an item's end (createPlayer keeps pauseAtEndOfMediaItems = !autoPlayNext, so also after the source picker's one item).
 */
class SeriesPlaybackListener(
    private val player: Player,
    private val failedUrls: MutableSet<Any?>,
    private val trackLabels: MutableMap<Any?, Any?>,
    private val viewModel: SeriesPlayerViewModel,
    private val onBack: () -> Unit,
    private val controlsVisible: MutableState<Boolean>,
    private val enterPip: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val isSeeking: MutableState<Boolean>,
    private val onPlaybackError: (() -> Unit)?,
    private val playbackError: String,
    private val lastSavedPosition: MutableState<Long>,
    private val errorShown: MutableState<Boolean>,
    private val statusText: MutableState<String?>,
    private val videoQuality: State<String>,
    private val showErrorDialog: MutableState<Boolean>,
    private val retryCount: MutableIntState,
    private val currentStreamUrl: MutableState<String?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                isBuffering.value = state == Player.STATE_BUFFERING
                if (state == Player.STATE_READY) {
                    isSeeking.value = false
                    statusText.value = null
                }
                if (state == Player.STATE_ENDED) {
                    val index = viewModel.episodeIndex.value
                    saveProgress()
                    if ((player as? androidx.media3.exoplayer.ExoPlayer)?.pauseAtEndOfMediaItems == false && index + 1 in viewModel.episodes.indices) {
                        viewModel.viewModelScope.launch { viewModel.openEpisode(index + 1, 0L) }
                    } else {
                        controlsVisible.value = true
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (!isPlaying) {
                    controlsVisible.value = true
                    saveProgress()
                }
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) isSeeking.value = true
            }

            override fun onPlayerError(error: PlaybackException) {
                val url = currentStreamUrl.value
                if (url != null && failedUrls.add(url) && retryCount.intValue < 1) {
                    retryCount.intValue = retryCount.intValue + 1
                    statusText.value = playbackError
                    player.prepare()
                    player.play()
                    return
                }
                if (!errorShown.value) {
                    errorShown.value = true
                    showErrorDialog.value = true
                    onPlaybackError?.invoke()
                }
            }
        }
        player.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                player.removeListener(listener)
                saveProgress()
            }
        }
    }

    private fun saveProgress() {
        val position = player.currentPosition
        val duration = player.duration
        if (duration <= 0L) return
        lastSavedPosition.value = position
        viewModel.saveProgress(viewModel.episodeIndex.value, position, duration)
    }
}

/** Case 3: leaving the screen (not into picture-in-picture) pauses the player and keeps the position. */
class SeriesLifecycleEffect(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val viewModel: SeriesPlayerViewModel,
    private val player: Player,
    private val uiState: State<SeriesScreenState>,
    private val inPip: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && !inPip || event == Lifecycle.Event.ON_STOP) {
                val duration = player.duration
                if (duration > 0L) viewModel.saveProgress(viewModel.episodeIndex.value, player.currentPosition, duration)
                player.pause()
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

/** Case 15: while the screen shows, the position of the episode playing is saved every ten seconds. */
class SeriesProgressEffect(
    private val viewModel: SeriesPlayerViewModel,
    private val player: Player,
    private val trackLabels: MutableMap<Any?, Any?>,
    private val pendingIndex: MutableState<Int?>,
    private val uiState: State<SeriesScreenState>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(10_000L)
            val duration = player.duration
            if (player.isPlaying && duration > 0L) {
                viewModel.saveProgress(viewModel.episodeIndex.value, player.currentPosition, duration)
            }
        }
    }
}

/**
 * Case 1: the subtitle files downloaded before for the episode are added to it once it plays; those it holds already
 * are not (each addition replaces the player's item, the effect's key, so it runs again).
 */
class HistoryEffect(
    private val player: Player,
    private val store: ReviewStore,
    private val uiState: State<SeriesScreenState>,
    private val selectedTrack: MutableState<Int>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value
        val id = state.seriesId ?: return
        val added = player.currentMediaItem?.localConfiguration?.subtitleConfigurations.orEmpty().map { it.uri }
        val files = store.findSubtitleFiles(id, state.seasonNumber ?: return, state.episodeNumber ?: return).filter { Uri.fromFile(it) !in added }
        if (files.isEmpty() || player.currentMediaItem == null) return
        files.forEach { addSubtitleFile(player, it) }
        selectedTrack.value = selectedTrack.value + 1
    }
}

/** Case 17: the subtitle kept for the season and episode now playing becomes the preferred one (none: the setting's). */
class TrackEffect(private val kind: Int, private val viewModel: SeriesPlayerViewModel, private val uiState: State<SeriesScreenState>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value
        val kept = viewModel.subtitlePreferences.value["${state.seasonNumber}:${state.episodeNumber}"] ?: return
        viewModel.forceTextTracks.value = kept != "off"
    }
}

/**
 * The cast buttons: 1 asks for a cast of the episode playing (the screen's receiver picker then connects), 0 and 2
 * (the banner) end the cast.
 */
class CastAction(private val activity: Activity?, private val viewModel: SeriesPlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                viewModel.castError.value = null
                viewModel.castMediaId.value = viewModel.episodes.getOrNull(viewModel.episodeIndex.value)?.episodeId
                viewModel.castRequested.value = true
            }
            0, 2 -> {
                viewModel.castRequested.value = false
                viewModel.isCasting.value = false
                viewModel.castPlaying.value = false
                viewModel.castDeviceName.value = null
            }
            else -> throw IllegalArgumentException("CastAction case $kind")
        }
    }
}

/** The cast controls on the view model's local cast states (no cast session is held here): 3 play/pause, 0 back and 1 forward ten seconds, 2 restart, 4 stop. */
class CastCommand(private val viewModel: SeriesPlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val position = viewModel.castPosition
        when (kind) {
            3 -> viewModel.castPlaying.value = !viewModel.castPlaying.value
            0 -> position.value = (position.value - 10_000L).coerceAtLeast(0L)
            1 -> position.value = (position.value + 10_000L).coerceAtMost(viewModel.castDuration.value.coerceAtLeast(position.value))
            2 -> position.value = 0L
            4 -> CastAction(null, viewModel, 0).invoke()
            else -> throw IllegalArgumentException("CastCommand case $kind")
        }
    }
}

/** The cast seek bar (case 28): the view model's local cast position set (no cast session is held here). */
class CastSeek(private val viewModel: SeriesPlayerViewModel, private val kind: Int) : (Long) -> Unit {
    override fun invoke(positionMs: Long) {
        viewModel.castPosition.value = positionMs.coerceAtLeast(0L)
    }
}

/** The cast overlay's controls (play/pause, back, forward, restart, seek), in the overlay's order. */
class CastControls(
    @JvmField val onPlayPause: () -> Unit,
    @JvmField val onBack: () -> Unit,
    @JvmField val onForward: () -> Unit,
    @JvmField val onRestart: () -> Unit,
    @JvmField val onSeek: (Long) -> Unit,
    private val kind: Int,
) {
    /** Whether the receiver plays (the overlay's play button), read from the view model the commands act on. */
    var playing: Boolean = false
}

/** The sources button: the sources sheet opened on the episode's address (no file shows where other sources of an episode come from). */
class SourceLoader(
    private val context: Context,
    private val player: Player,
    private val viewModel: SeriesPlayerViewModel,
    private val uiState: State<SeriesScreenState>,
    private val currentStreamUrl: MutableState<String?>,
    private val sources: MutableState<List<Any?>>,
    private val showSources: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val current = currentStreamUrl.value ?: uiState.value.currentUrl ?: return
        sources.value = listOf(current)
        showSources.value = true
    }
}

/**
 * The pinch and pan on the picture (case 7) while custom zoom is on: the zoom kept between 1 and [maxZoom], the pan
 * within what the zoom leaves outside the box.
 */
class ZoomGesture(
    private val controller: ResizeController,
    private val maxZoom: Float,
    private val videoSize: MutableState<PackedSize>,
    private val zoom: MutableFloatState,
    private val gestureActive: MutableState<Boolean>,
    private val dragScale: MutableFloatState,
    private val dragOffset: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(centroid: Any?, pan: Any?, scale: Any?) {
        gestureActive.value = true
        val newZoom = (zoom.floatValue * (scale as Float)).coerceIn(1f, maxOf(1f, maxZoom))
        zoom.floatValue = newZoom
        if (newZoom > 1f && !controller.custom) controller.custom = true
        val packed = videoSize.value.packed
        val width = (packed shr 32).toInt().toFloat()
        val height = (packed and 0xffffffffL).toInt().toFloat()
        val limitX = width * (newZoom - 1f) / 2f
        val limitY = height * (newZoom - 1f) / 2f
        val offset = pan as Offset
        offsetX.floatValue = (offsetX.floatValue + offset.x).coerceIn(-limitX, limitX)
        offsetY.floatValue = (offsetY.floatValue + offset.y).coerceIn(-limitY, limitY)
        dragScale.floatValue = newZoom
        dragOffset.floatValue = offsetX.floatValue
    }
}

/**
 * The series' episodes into the player as its playlist (each one's address; the screen's Next and episode index are
 * the player's), at the episode shown from the start position the view model keeps; with the playlist already there,
 * the player only moves to that episode. Not while casting: the local player then pauses.
 */
class PlaylistEffect(
    private val viewModel: SeriesPlayerViewModel,
    private val player: Player,
    private val uiState: State<SeriesScreenState>,
    private val retryCount: MutableIntState,
    private val currentStreamUrl: MutableState<String?>,
    private val lastSavedPosition: MutableState<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isCasting.value) {
            player.pause()
            return
        }
        val url = uiState.value.currentUrl ?: return
        val index = uiState.value.currentIndex
        val urls = viewModel.episodeUrls
        val start = viewModel.startPositionMs
        currentStreamUrl.value = url
        if (player.mediaItemCount == urls.size && urls.getOrNull(player.currentMediaItemIndex) == player.currentMediaItem?.localConfiguration?.uri?.toString()) {
            if (player.currentMediaItemIndex != index) player.seekTo(index, start)
            return
        }
        lastSavedPosition.value = start
        player.setMediaItems(urls.map { MediaItem.fromUri(it ?: "") }, index, start)
        player.prepare()
        player.play()
    }
}
