package app.core

/**
 * Forwards the list unchanged; any batching or lookup happens in SyncManager.
 */
internal suspend fun SyncManager.fetchByIdsFrom(list: List<Any?>) =
    fetchByIds(list)


internal suspend fun SyncManager.insertInBatchesFrom(list: List<Any?>) =
    insertInBatches(list)
