package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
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
) : ViewModel() {

    /** The user agent and playback options handed to an external player. */
    class StreamConfig(@JvmField val url: String, @JvmField val playbackOptions: String)

    @JvmField var series: Series? = null
    @JvmField var accountId: Long = 0L
    @JvmField var episodes: List<Episode> = emptyList()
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

    override fun onCleared() {
        releasePlayer()
    }

    companion object {
        /** The user agent the app's HTTP client sends (the system's, else OkHttp's). */
        val USER_AGENT: String = System.getProperty("http.agent") ?: "okhttp/" + okhttp3.OkHttp.VERSION
    }
}
