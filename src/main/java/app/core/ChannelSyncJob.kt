/*
 * Reads each remote map's short keys into a category row, item rows and an order list, and writes
 * them through the item, category and order stores held by the given ChannelSyncStore. Category
 * lookup and writes, item deletion and stale-category deletion go through
 * CoroutineHelpers.performSuspending on a store's db, while items are inserted with insertAll and
 * the order is replaced under withContext on the order store's dispatcher. For each map the
 * category write comes first, because its id keys the item deletion, the new items and the order
 * entries. Stale-category deletion runs once, after every map, and only when fullSync is set.
 */
package app.core

import app.core.ChannelSyncStore as PlaylistSync2
import app.core.SyncedCategoryItem as CustomCategoryItemEntity
import app.core.SyncedCustomCategory as CustomCategory

/**
 * Applies a list of remote custom category maps to the local store: each category is
 * inserted or updated, its items and order are replaced, and on a full sync local
 * categories missing from the remote list are deleted.
 */
class ChannelSyncJob(
    private val sources: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any>>,
    private val syncContext: PlaylistSync2,
    private val since: kotlin.Long,
    private val accountId: kotlin.String,
    private val fullSync: kotlin.Boolean
) {
    suspend operator fun invoke() {
        val myStore = syncContext.itemStore
        val remoteApi = syncContext.categoryStore
        for (groupMap in sources) {
            // A map without a string "id" or "n" is skipped entirely, so no category, items or
            // order are written for it.
            val id = groupMap["id"] as? String ?: continue
            val name = groupMap["n"] as? String ?: continue
            // A missing or non-numeric "pos" gives position 0, and a fractional value such as 2.7
            // is truncated to 2.
            val pos = (groupMap["pos"] as? Number)?.toInt() ?: 0

            // Non-string elements are dropped silently, so ["a", 3, "b"] becomes ["a", "b"], and a
            // missing key gives an empty list.
            val typeList = (groupMap["b"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            val manualList = (groupMap["i"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            val excludedList = (groupMap["e"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            val nameVector = (groupMap["o"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()

            val localCC = CoroutineHelpers.performSuspending(
                remoteApi.db, true, false, CategoryLookupBlock(since, id, 20)
            ) as CustomCategory?
            val ccId = if (localCC != null) {
                // The existing row keeps its id, sync id, account and old lastSyncTime, and only
                // its name and position change.
                val updated = localCC.copy(name = name, position = pos)
                CoroutineHelpers.performSuspending(remoteApi.db, false, true, CategoryWriteBlock(remoteApi, updated, 0))
                localCC.id
            } else {
                // A new category's id is the write result cast to Number, so a non-numeric result
                // throws here.
                val created = CustomCategory(
                    lastSyncTime = since,
                    accountId = accountId,
                    name = name,
                    position = pos,
                    syncId = id
                )
                (CoroutineHelpers.performSuspending(
                    remoteApi.db, false, true, CategoryWriteBlock(remoteApi, created, 1)
                ) as Number).toLong()
            }

            // A non-positive id skips items and order for this map only, and the loop moves on to
            // the next map.
            if (ccId <= 0L) {
                continue
            }

            // Existing items of the category are replaced by the remote ones
            CoroutineHelpers.performSuspending(myStore.db, false, true, IdStatementBlock(17, ccId))

            // Rows are built as type references, then manual channels, then excluded channels, and
            // a string found in two lists yields two rows.
            val itemsToInsert = buildList<CustomCategoryItemEntity> {
                for (cate in typeList) {
                    add(
                        CustomCategoryItemEntity(
                            categoryId = ccId,
                            lastSyncTime = since,
                            itemType = "CATEGORY_REF",
                            channelId = cate
                        )
                    )
                }
                for (ch in manualList) {
                    add(
                        CustomCategoryItemEntity(
                            categoryId = ccId,
                            lastSyncTime = since,
                            itemType = "CHANNEL",
                            channelId = ch
                        )
                    )
                }
                for (ex in excludedList) {
                    add(
                        CustomCategoryItemEntity(
                            categoryId = ccId,
                            lastSyncTime = since,
                            itemType = "EXCLUDED_CHANNEL",
                            channelId = ex
                        )
                    )
                }
            }

            // When all three lists are empty, the old items are still deleted above, so the
            // category is left with no items.
            if (itemsToInsert.isNotEmpty()) {
                myStore.insertAll(itemsToInsert)
            }

            val orderStore = syncContext.orderStore
            val orderEntries = PlaylistSync2.buildOrderEntries(ccId, nameVector)
            // withContext suspends until the order replacement finishes, so the next map is
            // handled only afterwards, and an empty "o" list still replaces the order.
            kotlinx.coroutines.withContext(orderStore.dispatcher, OrderReplaceBlock(orderStore, ccId, orderEntries, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }

        if (fullSync) {
            // Local categories whose sync id is no longer sent by the server are deleted
            val remoteIds = sources.mapNotNull { it["id"] as? String }.toSet()
            // The remote ids include maps skipped for a missing name, so their local categories
            // are kept rather than deleted.
            val stored = remoteApi.getCategories(since, accountId)
            val stale = stored.filter {
                // Rows with a null sync id are never treated as stale.
                val syncId = it.syncId
                syncId != null && !remoteIds.contains(syncId)
            }
            for (category in stale) {
                CoroutineHelpers.performSuspending(
                    syncContext.categoryStore.db, false, true, IdStatementBlock(15, category.id)
                )
            }
        }
    }
}
