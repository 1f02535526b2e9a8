/*
 * Builds a paged stream for a collection and emits it into the collector. Kind 0 uses owner as a
 * MediaRepository with MediaSqlBuilder, and any other kind uses it as a FlowController with
 * CatalogSqlBuilder, following the same steps. A restricted query without ascending order, or no
 * account for the limit, yields one empty page. Remote accounts page from a remote source by
 * category and sort field. Local "all" queries over several ids with no positive limit page by the
 * observed category order. Everything else pages a built SQL query.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import app.core.SortOrder as SortOrder2

private class SortedCollectionLoader(
    private val kind: Int,
    private val query: String,
    private val ascending: Boolean,
    private val owner: Any,
    private val limit: Long?,
    private val order: SortOrder2,
    private val ids: List<Long>,
    private val filterIds: List<Long>?,
    private val flagA: Boolean,
    private val flagB: Boolean
) {
    /**
     * Suspends for as long as the emitted flow runs, since emitAll collects it to completion.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws if owner is not the expected type for the kind.
        if (kind == 0) {
            val repository = owner as MediaRepository
            if (StringUtils.isRestricted(query) && !ascending) {
                collector.emit(PagingData.empty<Any>())
                return
            }
            val account = repository.accounts.find(limit)
            if (account == null) {
                collector.emit(PagingData.empty<Any>())
                return
            }
            val accountId = account.id
            if (account.isRemote) {
                // "all" or a blank query matches every category.
                val category: String = if (query != "all" && !query.isBlank()) query else "*"
                val sortField: String = when (order) {
                    // Both name orders map to "name", so this call does not pass the direction to
                    // the remote source.
                    SortOrder2.NAME_ASC -> "name"
                    SortOrder2.NAME_DESC -> "name"
                    else -> "added"
                }
                val pager = Pager(repository.remotePagingConfig) {
                    repository.remoteSource(account, accountId, category, sortField)
                }
                collector.emitAll(pager.flow)
            } else if (query == "all" && ids.size > 1 && (limit ?: -1L) <= 0L) {
                var selectedIds = ids
                val allowed = filterIds
                if (allowed != null) {
                    // The filter keeps the order of ids. A null filterIds keeps all of them, and
                    // no matches yield one empty page.
                    selectedIds = ids.filter { allowed.contains(it) }
                }
                if (selectedIds.isEmpty()) {
                    collector.emit(PagingData.empty<Any>())
                } else {
                    // Each new category order cancels the previous paged flow and starts one built
                    // from that order.
                    val flow = repository.categoryOrderDao.observeCategoryOrder().flatMapLatest { categoryOrder ->
                        repository.pagedByCategories(categoryOrder, selectedIds, flagA, order, flagB, ascending)
                    }
                    collector.emitAll(flow)
                }
            } else {
                // flagA only takes effect when the query is "all".
                val sql = MediaSqlBuilder.buildSql(query, flagA && query == "all", order, flagB, ascending)
                val args = MediaSqlBuilder.buildArgs(accountId, query, order, flagB, ascending)
                val pager = Pager(repository.localPagingConfig) {
                    repository.localSource(sql, args)
                }
                collector.emitAll(pager.flow)
            }
            // Stops the kind 0 path so it does not continue into the FlowController cast below.
            return
        }
        val vz = owner as FlowController
        if (StringUtils.isRestricted(query) && !ascending) {
            collector.emit(PagingData.empty<Any>())
            return
        }
        val account = vz.accounts.find(limit)
        if (account == null) {
            collector.emit(PagingData.empty<Any>())
            return
        }
        val accountId = account.id
        if (account.isRemote) {
            // "all" or a blank query matches every category.
            val category: String = if (query != "all" && !query.isBlank()) query else "*"
            val sortField: String = when (order) {
                SortOrder2.NAME_ASC -> "name"
                SortOrder2.NAME_DESC -> "name"
                else -> "added"
            }
            val pager = Pager(vz.remotePagingConfig) {
                vz.remoteSource(account, accountId, category, sortField)
            }
            collector.emitAll(pager.flow)
        } else if (query == "all" && ids.size > 1 && (limit ?: -1L) <= 0L) {
            var selectedIds = ids
            val allowed = filterIds
            if (allowed != null) {
                selectedIds = ids.filter { allowed.contains(it) }
            }
            if (selectedIds.isEmpty()) {
                collector.emit(PagingData.empty<Any>())
            } else {
                val flow = vz.categoryOrderDao.observeCategoryOrder().flatMapLatest { categoryOrder ->
                    vz.pagedByCategories(categoryOrder, selectedIds, flagA, order, flagB, ascending)
                }
                collector.emitAll(flow)
            }
        } else {
            val sql = CatalogSqlBuilder.buildSql(query, flagA && query == "all", order, flagB, ascending)
            val args = CatalogSqlBuilder.buildArgs(accountId, query, order, flagB, ascending)
            val pager = Pager(vz.localPagingConfig) {
                vz.localSource(sql, args)
            }
            collector.emitAll(pager.flow)
        }
    }
}
