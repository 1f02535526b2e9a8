package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The movie catalogue's view model: search over the active account's movies, reminders and cloud progress removal. Made by the view-model factory. */
class CatalogFilter(
    @JvmField val repository: FlowController,
    val prefs: PreferenceStore,
    val settingsStore: CloudRepository,
) : ViewModel() {
    val categoryLookup = VlcReminderToggle(EpgReminders(repository.database) { prefs.activeAccountId().first() })

    val searchQuery = MutableStateFlow("")

    val searchResults = MutableStateFlow<List<Movie>>(emptyList())

    fun updateSearchQuery(text: String) {
        searchQuery.value = text
        if (text.isBlank()) return
        viewModelScope.launch {
            val accountId = prefs.activeAccountId().first() ?: return@launch
            val found = repository.searchSorted(SEARCH_LIMIT, accountId, text.trim())
            if (searchQuery.value == text) searchResults.value = found
        }
    }

    fun clearResults() {
        searchResults.value = emptyList()
    }

    companion object {
        const val SEARCH_LIMIT = 200

        /** The list as shown: with [grouped], one movie per TMDB id (the variant best for the app's language), put in order by [sorter]. */
        @JvmStatic
        fun groupByLanguage(items: List<Movie>, grouped: Boolean, sorter: Function1<Any?, Any?>): List<EpisodeItem> {
            val kept = if (grouped) FlowController.sortByNumber(items) else items
            @Suppress("UNCHECKED_CAST")
            return (sorter.invoke(kept) as List<Movie>).map { EpisodeItem(it, null, QualityParser.cleanTitle(it.nameOrUnknown), null) }
        }
    }
}

/** A movie of a catalogue list: the movie, its other versions (null: none listed), the title shown, its quality label. */
class EpisodeItem(@JvmField val movie: Movie, @JvmField val variants: List<Movie>?, @JvmField val title: String?, @JvmField val quality: String?)

/** The movies of the account (playlist) [accountId], once. */
fun FlowController.loadItems(accountId: Long): Flow<List<Movie>> = flow { emit(movieDao.getAllByAccount(accountId)) }

suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

/** A screen's on/off flag (ClearQueryTask resets it on back). */
class Presenter {
    val flag = MutableStateFlow(false)

    fun setFlag(value: Boolean) {
        flag.value = value
    }
}

/** A series of a catalogue list: the series, its other versions (null: none listed), the title shown, its quality label. */
class SeriesItem(@JvmField val series: Series, @JvmField val variants: List<Series>?, @JvmField val title: String?, @JvmField val quality: String?)
