/*
 * Builds the stream of paged channel lists for a requested key, and adds per-category item loading
 * and counting helpers plus a parallel sync runner. collectChannels ends in one of three ways. It
 * emits an empty page, or a combined multi-category stream that re-queries on settings changes, or
 * a single Pager over a raw query for the resolved account. The repository helpers make one dao
 * call per id, in the given order, and pick filtered or unfiltered queries by the flag.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import app.core.SortOrder as SortOrder2

internal class ChannelFetchCoroutine(
    private val key: String,
    private val includeHidden: Boolean,
    private val ids: List<Long>,
    private val variant: Long?,
    private val filterIds: List<Long>?,
    private val settings: ChannelRepository3,
    private val scope: SortOrder2,
    private val extendedQuery: Boolean,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectChannels(collector: FlowCollector<PagingData<ChannelItem>>) {
        // Keys that isCustomId accepts yield nothing unless hidden items are included, and the
        // early return avoids any query.
        if (CustomIdHelper.isCustomId(key) && !includeHidden) {
            collector.emit(PagingData.empty())
            return
        }

        // The combined path needs the key "all", more than one id and no positive variant. A null
        // variant counts as -1, so null or 0 qualify, while variant 5 falls through to the account
        // lookup.
        if (key == "all" && ids.size > 1 && (variant ?: -1L) <= 0L) {
            // A null filterIds keeps every id. Otherwise ids keep their own order and only those
            // also in filterIds stay, e.g. ids [1,2,3] with filterIds [3,1] gives [1,3].
            val scopedIds = filterIds?.let { scopeIds ->
                ids.filter(scopeIds::contains)
            } ?: ids
            if (scopedIds.isEmpty()) {
                collector.emit(PagingData.empty())
                return
            }

            // Re-query whenever the hidden channels or the category order change.
            collector.emitAll(
                settings.channelDao.observeHiddenChannelsAndCategoryOrder()
                    .flatMapLatest { channelSettings ->
                        settings.categoryChannels(channelSettings, scopedIds, scope, extendedQuery, includeHidden)
                    },
            )
            return
        }

        // Everything not handled above, including a single id, resolves an account from variant,
        // and without one the result is an empty page.
        val account = settings.accounts.fetchChannel(variant)
        if (account != null) {
            val query = ChannelQuery.build(key, scope, extendedQuery, includeHidden)
            val args = ChannelQuery.args(account.id, key, scope, extendedQuery, includeHidden)
            collector.emitAll(
                Pager(settings.pagingConfig) { settings.rawChannelSource(query, args) }.flow,
            )
        } else {
            collector.emit(PagingData.empty())
        }
    }
}

/**
 * Pairs each id with its items, so duplicate ids give duplicate pairs.
 */
internal suspend fun ChannelCategoryRepository.loadItemsByCategory(
    ids: List<Long>,
    unfiltered: Boolean,
): List<Pair<Long, List<ChannelItem>>> =
    ids.zip(
        ids.map { id ->
            if (unfiltered) dao.getItems(id) else dao.getFilteredItems(id)
        },
    )

internal suspend fun ChannelCategoryRepository.countItemsByCategory(
    ids: List<Long>,
    unfiltered: Boolean,
): Map<Long, Int> {
    if (ids.isEmpty()) return emptyMap()
    return ids.associateWith { id ->
        if (unfiltered) dao.countItems(id) else dao.countFilteredItems(id)
    }
}

internal suspend fun MediaCategoryRepository.loadItemsByCategory(
    ids: List<Long>,
    unfiltered: Boolean,
): List<Pair<Long, List<MediaItem>>> =
    ids.zip(
        ids.map { id ->
            if (unfiltered) dao.getItems(id) else dao.getFilteredItems(id)
        },
    )

internal suspend fun MediaCategoryRepository.countItemsByCategory(
    ids: List<Long>,
    unfiltered: Boolean,
): Map<Long, Int> {
    if (ids.isEmpty()) return emptyMap()
    return ids.associateWith { id ->
        if (unfiltered) dao.countItems(id) else dao.countFilteredItems(id)
    }
}

internal suspend fun runSync(
    firstEnabled: Boolean,
    session: SyncSession,
    playlistId: Long?,
    store: SyncStore,
    api: SyncApi,
    progress: SyncProgress,
    secondEnabled: Boolean,
) = coroutineScope {
    // Both jobs start at once; if either throws, coroutineScope cancels the other and rethrows.
    val first = async { runFirstSync(firstEnabled, session, playlistId, store, api, progress) }
    val second = async { runSecondSync(secondEnabled, session, playlistId, store, api, progress) }
    // Both run in parallel; the first must finish before the second's result is returned.
    first.join()
    second.await()
}
