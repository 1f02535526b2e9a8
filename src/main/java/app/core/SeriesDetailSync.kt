package app.core

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

/**
 * The series player on VLC: the series and its episodes, the episode playing and its title, each episode's
 * duration as last seen, and, while the episode plays on a cast receiver, the receiver's position and duration.
 * The VLC player is made on first play (libvlc's native part is needed then).
 */
class SeriesDetailSync(
    @JvmField val context: Context,
    @JvmField val repository: MediaRepository,
    @JvmField val watchHistory: WatchHistoryManager,
) : ViewModel() {

    private var libVlc: LibVLC? = null
    @JvmField var player: MediaPlayer? = null
    @JvmField var currentSeries: Series? = null
    @JvmField var episodes: List<Episode> = emptyList()
    @JvmField val episodeDurations: MutableList<Long> = ArrayList()
    @JvmField val episodeIndex = MutableStateFlow(0)
    /** The title of the episode playing ("Show - S1E2"). */
    @JvmField val titleState = MutableStateFlow<String?>(null)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    @JvmField var canSaveProgress: Boolean = false
    @JvmField val alternatePosition = FlowSlot<Long>(0L)
    @JvmField val alternateDuration = FlowSlot<Long>(0L)
    @JvmField val castActive = MutableStateFlow(false)
    /** Where the episode playing started (ms). */
    @JvmField var startPositionMs: Long = 0L

    /** The account the exit save (PlayerExitSync kind 3) stores the episode's progress under: the series'. */
    val resumeTimestamp: Long? get() = currentSeries?.accountId

    // What PlayerScreen (the series player's screen) reads. The episode playing: its address, series id and name,
    // season and episode numbers (null before the first), the next one's (0 when none), the position last reported.
    @JvmField val streamUrl = MutableStateFlow<String?>(null)
    @JvmField val title: StateFlow<String?> = titleState
    @JvmField val currentMediaId = MutableStateFlow<Int?>(null)
    @JvmField val currentMediaName = MutableStateFlow<String?>(null)
    @JvmField val currentSeason = MutableStateFlow<Int?>(null)
    @JvmField val currentEpisode = MutableStateFlow<Int?>(null)
    @JvmField val nextSeasonNumber = MutableStateFlow(0)
    @JvmField val nextEpisodeNumber = MutableStateFlow(0)
    @JvmField val playbackPosition = MutableStateFlow(0L)
    /** The episode list's selection (the index of the episode playing). */
    @JvmField val selectedIndex: StateFlow<Int> = episodeIndex
    /** Position (ms) last seen per episode id, for the episode list's progress bars. */
    @JvmField val watchProgress = MutableStateFlow<Map<String, Long>>(emptyMap())
    /** A short status line over the video (the message and whether it shows). */
    @JvmField val statusMessage = MutableStateFlow<String?>(null)
    @JvmField val statusVisible = MutableStateFlow(false)
    /** Changes whenever the VLC player is let go of, so that the screen takes the next one. */
    @JvmField val playerKey = MutableStateFlow(0)
    // Player settings: the stored ones where the store has a key, else the screen's own defaults.
    @JvmField val seekInterval = storedSetting(context) { it.seekStepSeconds }.stateIn(viewModelScope, SharingStarted.Eagerly, 10)
    @JvmField val qualityPreference = MutableStateFlow("auto")
    @JvmField val aspectMode = storedSetting(context) { it.resizeModeVodMobileFlow.map { mode -> PlayerSettings.resizeName(mode) } }
    @JvmField val pipEnabled = storedSetting(context) { it.pipEnabledFlow }
    @JvmField val subtitleSize = storedSetting(context) { it.subtitleTextSizeFlow.map { size -> size ?: "medium" } }
    @JvmField val subtitleColor = storedSetting(context) { it.subtitleTextColorFlow.map { color -> color ?: "white" } }
    @JvmField val subtitleBackground = storedSetting(context) { it.subtitleBgColorFlow.map { color -> color ?: "transparent" } }
    @JvmField val subtitleEdge = storedSetting(context) { it.subtitleEdgeTypeFlow.map { edge -> edge ?: "outline" } }
    @JvmField val subtitleStyle = storedSetting(context) { it.subtitleWeightFlow }
    @JvmField val autoSubtitles = MutableStateFlow(false)
    @JvmField val subtitleLanguage = MutableStateFlow<String?>(null)
    @JvmField val subtitlesEnabled = MutableStateFlow(false)
    /** The VLC player's subtitle tracks (name per track), as last read. */
    @JvmField val subtitleTracks = MutableStateFlow<List<String>>(emptyList())
    // The cast session's state as this screen shows it (no receiver until one connects).
    @JvmField val castConnecting = MutableStateFlow(false)
    @JvmField val castConnected = MutableStateFlow(false)
    @JvmField val castDeviceName = MutableStateFlow<String?>(null)
    @JvmField val castPosition = MutableStateFlow(0L)
    @JvmField val castDuration = MutableStateFlow(0L)
    @JvmField val castPlaying = MutableStateFlow(false)
    @JvmField val castError = MutableStateFlow<String?>(null)
    @JvmField val castMediaUrl = MutableStateFlow<String?>(null)

    /**
     * The cast overlay's menus: the subtitle tracks last read, no separate audio list (the receiver plays the stream's
     * own), and the quality preference ("auto" first); a choice sets the subtitle language or the quality.
     */
    fun getCastState(): CastState {
        val qualities = listOf("auto", "high", "medium", "low")
        val tracks = subtitleTracks.value
        return CastState(
            tracks, tracks.indexOf(subtitleLanguage.value), emptyList(), -1, qualities, qualities.indexOf(qualityPreference.value),
        ) { menu, index ->
            when (menu) {
                fo0.SUBTITLES -> {
                    subtitleLanguage.value = tracks.getOrNull(index)
                    subtitlesEnabled.value = index >= 0
                }
                fo0.QUALITY -> qualities.getOrNull(index)?.let { qualityPreference.value = it }
                fo0.AUDIO -> Unit
            }
        }
    }

    /**
     * The VLC player, made on first use; null, with the error shown, when libvlc's native part can't load (libVLC's own
     * loader would end the process, so it is tried first, as VlcPlayerViewModel2.getOrCreatePlayer does).
     */
    fun getPlayer(): MediaPlayer? {
        player?.let { return it }
        try {
            System.loadLibrary("vlcjni")
        } catch (e: UnsatisfiedLinkError) {
            errorMessage.value = "VLC native libraries not available"
            return null
        }
        val vlc = libVlc ?: LibVLC(context).also { libVlc = it }
        return MediaPlayer(vlc).also { player = it }
    }

    fun setSeries(series: Series, episodes: List<Episode>, startIndex: Int) {
        currentSeries = series
        this.episodes = episodes
        episodeDurations.clear()
        repeat(episodes.size) { episodeDurations.add(0L) }
        playEpisode(startIndex, 0L)
    }

    fun getSeasonCount(): Int = episodes.mapTo(HashSet()) { it.seasonOrOne }.size

    fun getEpisodeCount(): Int = episodes.size

    fun usesAlternateSource(): Boolean = castActive.value

    fun getTime(): Long = player?.time ?: 0L

    fun getDuration(): Long = player?.length ?: 0L

    fun hasNextEpisode(): Boolean = episodeIndex.value + 1 < episodes.size

    /** Moves to the next episode; false when this was the last. */
    fun playNextEpisode(): Boolean {
        if (!hasNextEpisode()) return false
        playEpisode(episodeIndex.value + 1, 0L)
        return true
    }

    /** Plays episode [index] from [startMs]: its stream address from the account, in VLC. */
    fun playEpisode(index: Int, startMs: Long) {
        val series = currentSeries ?: return
        val episode = episodes.getOrNull(index) ?: return
        episodeIndex.value = index
        startPositionMs = startMs
        canSaveProgress = false
        titleState.value = series.name + " - S" + episode.seasonOrOne + "E" + episode.episodeNumOrZero
        currentMediaId.value = series.seriesId
        currentMediaName.value = series.name
        currentSeason.value = episode.seasonOrOne
        currentEpisode.value = episode.episodeNumOrZero
        val next = episodes.getOrNull(index + 1)
        nextSeasonNumber.value = next?.seasonOrOne ?: 0
        nextEpisodeNumber.value = next?.episodeNumOrZero ?: 0
        playbackPosition.value = startMs
        isLoading.value = true
        viewModelScope.launch {
            val url = repository.getEpisodeStreamUrl(episode.episodeIdOrZero, episode.formatOrMp4, series.accountId)
            if (episodeIndex.value != index) return@launch
            if (url == null) {
                errorMessage.value = "No stream address for " + titleState.value
                isLoading.value = false
                return@launch
            }
            errorMessage.value = null
            streamUrl.value = url
            val mediaPlayer = getPlayer()
            if (mediaPlayer == null) {
                isLoading.value = false
                return@launch
            }
            val media = Media(libVlc, Uri.parse(url))
            mediaPlayer.media = media
            media.release()
            mediaPlayer.play()
            if (startMs > 0L) mediaPlayer.setTime(startMs)
            isLoading.value = false
        }
    }

    /** Takes in the duration seen for the episode playing; progress is worth saving after 15 s. */
    fun onProgress(positionMs: Long, durationMs: Long) {
        val index = episodeIndex.value
        if (index in episodeDurations.indices && durationMs > 0) episodeDurations[index] = durationMs
        if (positionMs >= 15_000L) canSaveProgress = true
        playbackPosition.value = positionMs
        episodes.getOrNull(index)?.let { watchProgress.value = watchProgress.value + (it.episodeIdOrZero to positionMs) }
    }

    /** Stops and lets go of the VLC player. */
    fun release() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        playerKey.value = playerKey.value + 1
        libVlc?.release()
        libVlc = null
    }

    override fun onCleared() {
        release()
    }
}
