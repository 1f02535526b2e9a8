package app.core

/** What a SyncStep runs: variant 0 starts the sync, any other variant finishes it. */
interface SyncStepOwner {
    suspend fun startSync()

    suspend fun finishSync()
}
