/*
 * Runs fixed groups of database writes, each as its own writing runTransaction call on the held
 * database. runCycle issues two TaskRunner blocks in order. submitBatch writes an AppContainer
 * entry for the catalog, then a RunnerAction over the episodes, and last a SkipFetchLogEntity.
 */
package app.core

import androidx.room.RoomDatabase as Database
import app.core.SkipInsertAdapter as TaskQueue
import app.core.SkipWrite as RunnerAction
import app.core.SkipSegmentDelete as AppContainer
import app.core.SkipCacheClear as TaskRunner
import androidx.room.util.performSuspending as runTransaction

class TaskRunner2(val scope: Database) {

    val mainQueue = TaskQueue(6)
    val retryQueue = TaskQueue(7)

    suspend fun runCycle() {
        val zero = 0 and 0
        runTransaction(scope, false, true, TaskRunner(19))
        runTransaction(scope, false, true, TaskRunner(20))
    }

    suspend fun submitBatch(
        catalog: String,
        promise: Int,
        items: Int,
        timestamp: Int,
        episodes: List<Any>,
        savedAt: Long,
    ) {
        runTransaction(scope, false, true, AppContainer(promise, items, timestamp, 2, catalog))
        // An empty episode list skips this transaction, and the log entry below then records false
        // for it.
        if (episodes.isNotEmpty()) {
            runTransaction(scope, false, true, RunnerAction(18, this, episodes))
        }
        val mutation = SkipFetchLogEntity(catalog, promise, items, timestamp,
            savedAt, episodes.isNotEmpty(),
        )
        runTransaction(scope, false, true, RunnerAction(17, this, mutation))
    }
}
