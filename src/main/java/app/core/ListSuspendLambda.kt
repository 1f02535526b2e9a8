/*
 * Adapt untyped lists for SyncManager's fetchByIds and insertInBatches by casting them to
 * List<Long>.
 */
package app.core

internal suspend fun SyncManager.fetchByIdsFrom(list: List<Any?>) =
    fetchByIds(list as List<Long>)


internal suspend fun SyncManager.insertInBatchesFrom(list: List<Any?>) =
    insertInBatches(list as List<Long>)
