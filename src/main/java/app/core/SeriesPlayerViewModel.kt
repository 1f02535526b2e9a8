package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * The series player on ExoPlayer: the series and its episodes, the episode playing, each episode's last position
 * and duration (saved to the watch history of the account), the audio and subtitle choices, and the subtitle
 * search state. The player itself lives in the screen; [playerHolder] is the one the screen attached.
 */
class SeriesPlayerViewModel(
    @JvmField val context: Context,
    @JvmField val watchHistory: WatchHistoryManager,
    /** The series and episode source of the Kotlin series screen (its loader and episode addresses); none: nothing loads. */
    @JvmField val mediaRepository: MediaRepository? = null,
) : ViewModel() {

    /** The user agent and playback options handed to an external player. */
    class StreamConfig(@JvmField val url: String, @JvmField val playbackOptions: String)

    @JvmField var series: Series? = null
    @JvmField var accountId: Long = 0L
    @JvmField var episodes: List<Episode> = emptyList()
    /** Each episode's address (none where the provider gives none): the screen's player holds them as its playlist. */
    @JvmField var episodeUrls: List<String?> = emptyList()
    @JvmField var playerHolder: Player? = null
    @JvmField val streamConfig = StreamConfig(USER_AGENT, USER_AGENT)

    /** Index of the episode playing. */
    @JvmField val episodeIndex = MutableStateFlow(0)
    /** Where the episode playing started (ms). */
    @JvmField var startPositionMs: Long = 0L
    /** Set while no subtitle search can run for the episode playing. */
    @JvmField val adultFlag = MutableStateFlow(false)
    /** The subtitle search running, if any. */
    @JvmField val loadingState = AtomicReference<Job?>(null)

    @JvmField val progressState = FlowSlot<Long>(0L)
    @JvmField val durationState = FlowSlot<Long>(0L)
    @JvmField val positionFlow = FlowSlot<Long>(0L)
    @JvmField val durationFlow = FlowSlot<Long>(0L)
    /** Whether the next episode starts by itself at the end of one. */
    @JvmField val autoPlayState = FlowSlot<Boolean>(true)

    /** The preferred audio language, and the subtitle choice per "season:episode". */
    @JvmField val audioPreference = MutableStateFlow<String?>(null)
    @JvmField val subtitlePreferences = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Each episode's last (position, duration), by index. */
    private val positions = HashMap<Int, Pair<Long, Long>>()

    val resumePosition: Long get() = startPositionMs

    fun setSeries(series: Series, episodes: List<Episode>, startIndex: Int) {
        this.series = series
        this.accountId = series.accountId
        this.episodes = episodes
        episodeIndex.value = startIndex
    }

    /** The position to resume episode [index] at: where it was left, or its start. */
    fun getEpisodeDuration(index: Int): Long {
        val saved = positions[index] ?: return 0L
        return if (WatchHistoryManager.isNearlyFinished(saved.first, saved.second)) 0L else saved.first
    }

    fun selectEpisode(index: Int) {
        if (index in episodes.indices || episodes.isEmpty()) episodeIndex.value = index
    }

    fun playEpisode(index: Int, startPositionMs: Long) {
        selectEpisode(index)
        this.startPositionMs = startPositionMs
        progressState.setValue(startPositionMs)
    }

    fun isAutoNext(): Boolean = autoPlayState.getValue()

    /** Keeps episode [index]'s position and saves it to the account's watch history. */
    fun updateWatchProgress(index: Int, positionMs: Long, durationMs: Long) {
        if (durationMs <= 0L) return
        positions[index] = positionMs to durationMs
        watchProgress.value = watchProgress.value + (index to (positionMs to durationMs))
        if (index == episodeIndex.value) {
            positionFlow.setValue(positionMs)
            durationFlow.setValue(durationMs)
            progressState.setValue(positionMs)
            durationState.setValue(durationMs)
        }
        val series = series ?: return
        val episode = episodes.getOrNull(index) ?: return
        val finished = WatchHistoryManager.isNearlyFinished(positionMs, durationMs)
        viewModelScope.launch {
            watchHistory.updateWatchProgress(accountId, series, episode, positionMs, durationMs, finished)
        }
    }

    fun saveProgress(index: Int, positionMs: Long, durationMs: Long) = updateWatchProgress(index, positionMs, durationMs)

    /** Stops the subtitle search and lets go of the screen's player. */
    fun releasePlayer() {
        loadingState.getAndSet(null)?.cancel()
        playerHolder = null
    }

    /** The key a subtitle search looks the episode up by ("Name S01E02"); null without the series, season or episode. */
    fun buildSeriesKey(season: Int?, episode: Int?): String? {
        val name = series?.name?.takeIf { it.isNotBlank() } ?: return null
        if (season == null || episode == null) return null
        return String.format(Locale.ROOT, "%s S%02dE%02d", name, season, episode)
    }

    /** Keeps the audio language chosen (the track's preference string). */
    fun reportStreamUrl(audioPreference: String?) {
        this.audioPreference.value = audioPreference
    }

    /** Keeps the subtitle chosen for that season and episode. */
    fun saveSeriesPosition(season: Int?, episode: Int?, subtitlePreference: String?) {
        if (season == null || episode == null || subtitlePreference == null) return
        subtitlePreferences.value = subtitlePreferences.value + ("$season:$episode" to subtitlePreference)
    }

    // What the Kotlin series screen (PlayerUtilsKt.SeriesPlayerScreen) reads: the screen's state, the player
    // settings (the app's settings store, read through the settings entry point), and the cast states, which
    // the screen's cast actions set (no cast session is held here).

    /** The episode playing and what the screen shows of it; [showEpisode] keeps it in step with [episodeIndex]. */
    @JvmField val uiState = MutableStateFlow(SeriesScreenState())

    /** Sets the state for episode [index] of the series (its stream address once known, else none yet). */
    fun showEpisode(index: Int, url: String?, loading: Boolean, status: String? = null) {
        val episode = episodes.getOrNull(index)
        uiState.value = SeriesScreenState(
            episodes, index, url, series?.name, episode?.titleOrEmpty, series?.seriesId,
            episode?.season, episode?.episodeNum, loading, status, 0L, 0L,
        )
    }

    private val settings: SettingsRepository by lazy {
        dagger.hilt.android.EntryPointAccessors.fromApplication(context.applicationContext, SettingsEntryPoint::class.java)
            .settingsRepository()
    }

    /** The picture's aspect mode: the settings' VOD image format (resize_mode_vod_mobile) by name, "fit" when unset. */
    val resizeMode: Flow<String> get() = settings.resizeModeVodMobileFlow.map { PlayerSettings.resizeName(it) }
    val seekStep: Flow<Int> get() = settings.seekStepSeconds
    val subtitleSize: Flow<String> get() = settings.subtitleTextSizeFlow.map { it ?: "medium" }
    val subtitleColor: Flow<String> get() = settings.subtitleTextColorFlow.map { it ?: "white" }
    val subtitleBackground: Flow<String> get() = settings.subtitleBgColorFlow.map { it ?: "transparent" }
    val subtitleEdge: Flow<String> get() = settings.subtitleEdgeTypeFlow.map { it ?: "outline" }
    val subtitleStyle: Flow<String> get() = settings.subtitleBoldFlow.map { if (it == true) "bold" else "normal" }
    /** Whether the next episode starts by itself (auto_next_episode; off when unset). */
    val autoPlayNext: Flow<Boolean> get() = settings.autoNextEpisodeFlow.map { it ?: false }

    /** The screen's own choices: the video quality ("auto") and text tracks forced (off); picture-in-picture as stored (on when unset). */
    @JvmField val videoQuality = MutableStateFlow("auto")
    val pipEnabled: Flow<Boolean> get() = settings.pipEnabledFlow
    @JvmField val forceTextTracks = MutableStateFlow(false)

    /** The preferred audio and subtitle languages (audio_language, subtitle_language), and whether subtitles are on. */
    val preferredAudioLanguage: StateFlow<String?> by lazy {
        settings.playerAudioLanguage.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
    val preferredSubtitleLanguage: StateFlow<String?> by lazy {
        settings.playerSubtitleLanguage.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
    val subtitlesEnabled: StateFlow<Boolean> by lazy {
        settings.playerSubtitleLanguage.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    /** Each episode's saved (position, duration), by index, as the episode list shows the progress. */
    @JvmField val watchProgress = MutableStateFlow<Map<Int, Pair<Long, Long>>>(emptyMap())

    // The cast states: a cast asked for, running, the receiver's name, position, duration, playing, error, media.
    @JvmField val castRequested = MutableStateFlow(false)
    @JvmField val isCasting = MutableStateFlow(false)
    @JvmField val castDeviceName = MutableStateFlow<String?>(null)
    @JvmField val castPosition = MutableStateFlow(0L)
    @JvmField val castDuration = MutableStateFlow(0L)
    @JvmField val castPlaying = MutableStateFlow(false)
    @JvmField val castError = MutableStateFlow<String?>(null)
    @JvmField val castMediaId = MutableStateFlow<String?>(null)

    /** Keeps the current player's pause-at-end flag on the auto-next setting (one per player made). */
    private var autoNextJob: Job? = null

    /** The screen's ExoPlayer (the one [playerHolder] then holds); it stops at an episode's end unless [autoPlayNext]. */
    fun createPlayer(): androidx.media3.exoplayer.ExoPlayer {
        val player = androidx.media3.exoplayer.ExoPlayer.Builder(context).build()
        playerHolder = player
        autoNextJob?.cancel()
        autoNextJob = viewModelScope.launch { autoPlayNext.collect { player.pauseAtEndOfMediaItems = !it } }
        return player
    }

    /**
     * The cast menus over the player's tracks: its audio and subtitle tracks by label (the one selected marked),
     * and the video heights; a choice selects that track on the player.
     */
    fun castController(): CastState {
        val player = playerHolder
        val groups = player?.currentTracks?.groups.orEmpty()
        fun labels(type: Int) = groups.filter { it.type == type }.flatMap { g ->
            (0 until g.length).map { i -> g.getTrackFormat(i).let { it.label ?: it.language ?: (if (it.height > 0) "${it.height}p" else "Track ${i + 1}") } }
        }
        fun selected(type: Int): Int {
            var n = 0
            for (g in groups.filter { it.type == type }) for (i in 0 until g.length) { if (g.isTrackSelected(i)) return n; n++ }
            return -1
        }
        return CastState(
            labels(androidx.media3.common.C.TRACK_TYPE_TEXT), selected(androidx.media3.common.C.TRACK_TYPE_TEXT),
            labels(androidx.media3.common.C.TRACK_TYPE_AUDIO), selected(androidx.media3.common.C.TRACK_TYPE_AUDIO),
            labels(androidx.media3.common.C.TRACK_TYPE_VIDEO), selected(androidx.media3.common.C.TRACK_TYPE_VIDEO),
        ) { menu, index ->
            val type = when (menu) {
                fo0.SUBTITLES -> androidx.media3.common.C.TRACK_TYPE_TEXT
                fo0.AUDIO -> androidx.media3.common.C.TRACK_TYPE_AUDIO
                fo0.QUALITY -> androidx.media3.common.C.TRACK_TYPE_VIDEO
            }
            var n = 0
            for (g in groups.filter { it.type == type }) for (i in 0 until g.length) {
                if (n++ == index && player != null) {
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setOverrideForType(androidx.media3.common.TrackSelectionOverride(g.mediaTrackGroup, i)).build()
                }
            }
        }
    }

    override fun onCleared() {
        releasePlayer()
    }

    companion object {
        /** The user agent the app's HTTP client sends (the system's, else OkHttp's). */
        val USER_AGENT: String = System.getProperty("http.agent") ?: "okhttp/" + okhttp3.OkHttp.VERSION
    }
}

/** The series screen's state of the episode playing (SeriesPlayerScreen reads it as uiState). */
data class SeriesScreenState(
    val playlist: List<Episode> = emptyList(),
    val currentIndex: Int = 0,
    val currentUrl: String? = null,
    val title: String? = null,
    val episodeTitle: String? = null,
    val seriesId: Int? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val isLoading: Boolean = false,
    val statusMessage: String? = null,
    /** The intro's start and end in the episode (ms; 0 when not known). */
    val introStart: Long = 0L,
    val introEnd: Long = 0L,
)
