package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The skip-intro view model (the graph's t.mv9, which ServiceFactory kind 11 builds from the skip segments'
 * repository and the settings): the intro/recap/credits spans of the episode playing, fetched once per episode
 * into the database and read back from it, and the skip button's settings (shown at all, hidden after how many
 * seconds).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SkipIntroViewModel(
    val repository: SkipSegmentRepository,
    val settings: SettingsRepository,
) : ViewModel() {

    /** The episode playing: content type ("tv"/"movie"), TMDB id, season and episode (0 and 0 for a film). */
    data class Episode(val type: String, val id: Int, val season: Int, val episode: Int)

    val episode = MutableStateFlow<Episode?>(null)

    /** Whether the skip button is shown (the setting, on unless turned off). */
    val enabled: StateFlow<Boolean> = settings.enableSkipIntroFlow.map { it ?: true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /** After how many seconds the button hides itself (null: it stays while the span lasts). */
    val hideAfterSeconds: StateFlow<Int?> = settings.skipIntroHideAfterSecondsFlow.map { it?.toIntOrNull() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The stored spans of the episode playing (empty before one is set, or when none are known). */
    val segments: StateFlow<List<SkipSegment>> = episode.flatMapLatest { current ->
        if (current == null) flowOf(emptyList())
        else repository.segmentsFlow(current.id, current.season, current.episode, current.type)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Sets the episode playing and fetches its spans (the repository stores them; [segments] follows the
     * database). A failed fetch leaves the spans already stored.
     */
    fun load(
        type: String, id: Int, season: Int, episode: Int, isAnime: Boolean, durationMs: Long,
        mappedSeason: Int? = null, mappedEpisode: Int? = null,
    ) {
        val current = Episode(type, id, season, episode)
        this.episode.value = current
        viewModelScope.launch {
            try {
                repository.refreshSegments(type, id, season, episode, isAnime, durationMs, mappedSeason, mappedEpisode)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // Offline or the segment hosts unreachable: the stored spans stay.
            }
        }
    }

    /** The span the position (seconds) lies in, if the button is on; an open end runs to the episode's end. */
    fun segmentAt(positionSeconds: Double): SkipSegment? {
        if (!enabled.value) return null
        return segments.value.firstOrNull { segment ->
            positionSeconds >= segment.startTime && (segment.endTime < 0.0 || positionSeconds < segment.endTime)
        }
    }
}
