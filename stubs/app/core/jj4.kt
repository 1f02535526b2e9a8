// Stands in for paging-compose's collectAsLazyPagingItems (androidx.paging:paging-compose is not served), under the
// shrunk name its callers use: remembers an hj4 (LazyPagingItems) for the flow and collects the flow's pages into it.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

object jj4 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(flow: Flow<*>, composer: Composer): hj4 {
        val content: @Composable () -> hj4 = { collectAsLazyPagingItems(flow as Flow<PagingData<Any>>) }
        return (content as Function2<Composer, Int, hj4>).invoke(composer, 0)
    }
}

@Composable
private fun collectAsLazyPagingItems(flow: Flow<PagingData<Any>>): hj4 {
    val items = remember(flow) { hj4(flow) }
    LaunchedEffect(items) { items.collectPagingData() }
    return items
}
