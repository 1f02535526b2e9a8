// Stands in for paging-compose's LazyPagingItems (androidx.paging:paging-compose is not served), under the shrunk name
// its callers use: the pages of a PagingData flow, presented through paging-common's PagingDataPresenter, with only
// the member the code calls (b: the item count).
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class hj4(private val flow: Flow<PagingData<Any>>) {
    private val presenter = object : PagingDataPresenter<Any>(
        AndroidUiDispatcher.Main, (flow as? SharedFlow<PagingData<Any>>)?.replayCache?.firstOrNull(),
    ) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList: ItemSnapshotList<Any> by mutableStateOf(presenter.snapshot())
        private set

    /** The item count (LazyPagingItems.itemCount). */
    fun b(): Int = itemSnapshotList.size

    /** LazyPagingItems.itemCount under its getter name (the media cards' paged row reads it). */
    val itemCount: Int get() = itemSnapshotList.size

    /** LazyPagingItems.loadState: refresh is Loading until the presenter reports its first load states. */
    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false),
            LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)))
    )
        private set

    /** LazyPagingItems.get: the item at [index] (null while its page loads), telling the presenter it was read. */
    operator fun get(index: Int): Any? {
        presenter[index]
        return itemSnapshotList[index]
    }

    internal suspend fun collectPagingData() {
        coroutineScope {
            launch { presenter.loadStateFlow.filterNotNull().collect { loadState = it } }
            flow.collectLatest { presenter.collectFrom(it) }
        }
    }
}
