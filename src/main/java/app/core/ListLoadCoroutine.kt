package app.core

import androidx.compose.runtime.MutableState as MutableValue

/**
 * Suspend block that loads the items of a playlist into [listState] and then sets [loadingState].
 */
internal class ListLoadCoroutine(
    private val repository: CatalogFilter,
    private val playlistId: Long,
    private val listState: MutableValue<List<Any>>,
    private val loadingState: MutableValue<Boolean>,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // Only the first value is taken, and the cast assumes it is a list.
        @Suppress("UNCHECKED_CAST")
        val items = firstValue(repository.repository.loadItems(playlistId)) as List<Any>
        listState.value = items
        // Set only after listState already holds the items.
        loadingState.value = true
    }
}
