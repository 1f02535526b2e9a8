/*
 * Saves a new category and then fills it: a first database call yields the position, and the
 * category gets that position and a random UUID name. The id returned by the save keys the entries
 * built from primaryItems, secondaryItems and retryItems, and the indexed ids built from
 * finalItems.
 */
package app.core

import java.util.UUID

class UploadSyncJob(
    private val repository: PlaylistSync2,
    private val startTime: Long,
    private val tag: String,
    private val deviceName: String,
    private val primaryItems: List<Any?>,
    private val secondaryItems: List<Any?>,
    private val retryItems: List<Any?>,
    private val finalItems: List<Any?>
) {
    suspend operator fun invoke(): Long {
        val api = repository.api
        val now = performDatabaseCall(api.database, true, false, SqlTask(startTime, tag, 21))
        val customCategoryItem = CustomCategory(
            startTime = startTime,
            tag = tag,
            deviceName = deviceName,
            position = now,
            name = UUID.randomUUID().toString()
        )
        val categoryId = performDatabaseCall(api.database, false, true, CategorySaveTask(api, customCategoryItem, 1))
        // A result of 0 or below is returned unchanged, and no entries or segment counts are
        // written.
        if (categoryId <= 0L) return categoryId
        
        val contentItems = PlaylistSync2.buildEntries(
            categoryId,
            startTime,
            primaryItems,
            secondaryItems,
            retryItems
        )
        
        // Each write is skipped when its list is empty.
        if (contentItems.isNotEmpty()) {
            repository.localStore.saveEntries(contentItems)
        }
        
        if (finalItems.isNotEmpty()) {
            val dispatchers = repository.dispatchers
            performDatabaseCall(
                dispatchers.database,
                false,
                true,
                SegmentsCountLambda(27, dispatchers, PlaylistSync2.toIndexedIds(categoryId, finalItems))
            )
        }
        
        return categoryId
    }
}
