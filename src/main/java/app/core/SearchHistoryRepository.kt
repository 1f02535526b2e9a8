package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The results the user opened from the global search, the latest first; opening one again moves it to the front. */
class SearchHistoryRepository {
    private val entries = MutableStateFlow<List<SearchResult>>(emptyList())

    val history: StateFlow<List<SearchResult>> get() = entries

    suspend fun add(result: SearchResult) {
        entries.update { list -> listOf(result) + list.filter { it != result } }
    }
}
