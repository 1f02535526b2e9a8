package app.core

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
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

    val resumeTimestamp: Long get() = startPositionMs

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
        isLoading.value = true
        viewModelScope.launch {
            val url = repository.getEpisodeStreamUrl(episode.episodeIdOrZero, episode.formatOrMp4, series.accountId)
            if (url == null) {
                errorMessage.value = "No stream address for " + titleState.value
                isLoading.value = false
                return@launch
            }
            errorMessage.value = null
            val vlc = libVlc ?: LibVLC(context).also { libVlc = it }
            val mediaPlayer = player ?: MediaPlayer(vlc).also { player = it }
            val media = Media(vlc, Uri.parse(url))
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
    }

    /** Stops and lets go of the VLC player. */
    fun release() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        libVlc?.release()
        libVlc = null
    }

    override fun onCleared() {
        release()
    }
}
