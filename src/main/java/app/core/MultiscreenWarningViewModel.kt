/*
 * Holds the multiscreen warning dialog state as a StateFlow and drives a
 * MultiscreenWarningManager. fetchLatest asks the manager for a warning and either shows the
 * dialog with its active and max counts or hides it. requestRefresh and watchAnyway start manager
 * work in viewModelScope but hide the dialog at once, without waiting for that work.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.ActiveWarning as Warning

class MultiscreenWarningViewModel(
    private val source: MultiscreenWarningManager,
) : CloseableViewModel() {
    private val updates = MutableStateFlow<SearchStates>(SearchStates.Initial)
    val uiState = updates.asStateFlow()

    /**
     * Returns false when the check gave a Warning and the dialog is shown; otherwise it hides the
     * dialog and returns true.
     */
    suspend fun fetchLatest(contentId: Long): Boolean {
        val result = source.checkWarning(contentId)
        if (result is Warning) {
            updates.value = WarningDialogState(result.active, result.max)
            return false
        }
        updates.value = SearchStates.Hidden
        return true
    }

    /**
     * Adds one to the manager's pendingCount and stamps lastWarningTime with wall-clock
     * milliseconds.
     */
    fun markActive() {
        source.pendingCount.updateAndGet { it + 1 }
        source.lastWarningTime = System.currentTimeMillis()
    }

    /**
     * The result of this re-check is discarded.
     */
    fun requestRefresh(contentId: Long) {
        viewModelScope.launch { source.checkWarning(contentId) }
        updates.value = SearchStates.Hidden
    }

    /** The warning's "watch anyway": the account's warning is snoozed and the dialog hidden at once. */
    fun watchAnyway(accountId: Long) {
        viewModelScope.launch { source.snoozeWarning(accountId) }
        updates.value = SearchStates.Hidden
    }

}
