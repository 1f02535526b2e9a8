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
    }
}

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
