package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The series player on the MPV engine: the series and its episodes, the episode playing and its stream address,
 * the player's position and duration (or the cast session's, while the episode plays on a receiver), the
 * resume position, and the audio/subtitle choices. Progress goes to the account's watch history.
 */
class PlayerViewModel2(
    @JvmField val context: Context,
    @JvmField val repository: MediaRepository,
    @JvmField val watchHistory: WatchHistoryManager,
) : ViewModel() {

    @JvmField var player: MpvPlayer? = null
    @JvmField var currentSeries: Series? = null
    @JvmField var episodes: List<Episode> = emptyList()
    /** Each episode's duration as last seen (ms), by index. */
    @JvmField val episodeDurations: MutableList<Long> = ArrayList()
    @JvmField val episodeIndex = MutableStateFlow(0)
    @JvmField val currentUrl = MutableStateFlow<String?>(null)
    @JvmField val position = MutableStateFlow(0L)
    @JvmField val duration = MutableStateFlow(0L)
    /** Where playback resumes when the episode is loaded again. */
    @JvmField val resumePosition = MutableStateFlow(0L)
    private val pendingResume = MutableStateFlow<Long?>(null)
    /** The position saved before the stream address last changed (null: none). */
    @JvmField val resumePositionReadOnly: StateFlow<Long?> = pendingResume.asStateFlow()
    /** The cast session's position and duration, used while [castActive]. */
    @JvmField val alternatePosition = FlowSlot<Long>(0L)
    @JvmField val alternateDuration = FlowSlot<Long>(0L)
    @JvmField val castActive = MutableStateFlow(false)
    /** False until the episode has played long enough to be worth saving. */
    @JvmField var canSaveProgress: Boolean = false
    @JvmField val isSubtitleEnabled = MutableStateFlow(false)
    @JvmField var lastSeekPosition: Long = 0L
    @JvmField val audioLanguage = MutableStateFlow<String?>(null)
    @JvmField val subtitleLanguage = MutableStateFlow<String?>(null)
    @JvmField var playbackStartedAt: Long = 0L

    fun getOrCreatePlayer(): MpvPlayer = player ?: MpvPlayer(context).also { player = it }

    fun isSubtitleEnabled(): Boolean = isSubtitleEnabled.value

    fun usesAlternateSource(): Boolean = castActive.value

    /** The player's position, or 0 without a player. */
    fun getPositionMs(): Long = player?.position ?: position.value

    fun setSeries(series: Series, episodes: List<Episode>, startIndex: Int) {
        currentSeries = series
        this.episodes = episodes
        episodeDurations.clear()
        repeat(episodes.size) { episodeDurations.add(0L) }
        playEpisode(startIndex)
    }

    fun hasNextEpisode(): Boolean = episodeIndex.value + 1 < episodes.size

    /** Moves to the next episode; false when this was the last. */
    fun playNextEpisode(): Boolean {
        if (!hasNextEpisode()) return false
        playEpisode(episodeIndex.value + 1)
        return true
    }

    /** Loads episode [index]: its stream address from the account, into the player. */
    fun playEpisode(index: Int) {
        val episode = episodes.getOrNull(index) ?: return
        val series = currentSeries ?: return
        episodeIndex.value = index
        canSaveProgress = false
        viewModelScope.launch {
            val url = repository.getEpisodeStreamUrl(episode.episodeIdOrZero, episode.formatOrMp4, series.accountId) ?: return@launch
            if (episodeIndex.value != index) return@launch
            loadFile(url)
        }
    }

    /** Plays [url]; the position held before a change of address is kept as the resume point. */
    fun loadFile(url: String) {
        if (currentUrl.value != null && currentUrl.value != url) pendingResume.value = getPositionMs()
        currentUrl.value = url
        playbackStartedAt = System.currentTimeMillis()
        getOrCreatePlayer().loadFile(url)
    }

    fun loadFileAsync(url: String) {
        viewModelScope.launch { loadFile(url) }
    }

    fun seekTo(positionMs: Long) {
        lastSeekPosition = positionMs
        player?.seekTo(positionMs)
        position.value = positionMs
    }

    /** Takes in the player's position and duration; progress is worth saving after 15 s. */
    fun onProgress(positionMs: Long, durationMs: Long) {
        position.value = positionMs
        duration.value = durationMs
        val index = episodeIndex.value
        if (index in episodeDurations.indices && durationMs > 0) episodeDurations[index] = durationMs
        if (positionMs >= 15_000L) canSaveProgress = true
    }

    fun saveAudioLanguage(language: String?) {
        audioLanguage.value = language
    }

    fun saveSubtitleLanguage(language: String?) {
        subtitleLanguage.value = language
        isSubtitleEnabled.value = language != null
    }

    fun audioTracks(): List<TrackInfo> = player?.tracks.orEmpty().filter { it.type == "audio" }

    fun subtitleTracks(): List<TrackInfo> = player?.tracks.orEmpty().filter { it.type == "sub" }

    /** Lets go of the player, keeping where it was as the resume position. */
    fun release() {
        player?.let {
            resumePosition.value = it.position
            it.release()
        }
        player = null
    }

    override fun onCleared() {
        release()
    }
}
