// Stands in for paging-compose's LazyPagingItems (androidx.paging:paging-compose is not served), under the shrunk name
// its callers use: the pages of a PagingData flow, presented through paging-common's PagingDataPresenter, with only
// the member the code calls (b: the item count).
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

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

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}
