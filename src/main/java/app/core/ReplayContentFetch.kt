package app.core

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * IptvRepository.fetchContentAsync's step on each new list of accounts (kind 2): the channels of
 * [categoryId] page by page in [sortOrder], those of the account [accountId] (the active account's when
 * it is null), or the given [channels] as they are. (Written for IptvRepository; it waits in pending/
 * with it, since it names it.)
 */
class contentFetch(
    completion: Continuation<*>?,
    private val categoryId: String,
    private val accountId: Long?,
    private val channels: ArrayList<Channel2>?,
    private val repository: IptvRepository,
    private val sortOrder: SortOrder,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val store = repository.channelStore
        val pages = when {
            channels != null -> flowOf(PagingData.from(channels.toList()))
            accountId == null -> store.pagedChannels(categoryId, 0L, sortOrder)
            else -> store.pagedPlaylistChannels((value as List<*>).filterIsInstance<AccountEntity>().firstOrNull { it.id == accountId }, categoryId, sortOrder)
        }
        collector.emitAll(pages)
    }
}
