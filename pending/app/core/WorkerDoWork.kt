package app.core

import androidx.work.CoroutineWorker

suspend fun logNotImplemented() {
    Logger5.log("Not implemented")
}

/**
 * Returns worker.e() as is, and its exceptions reach the caller.
 */
suspend fun doWorkResult(
    worker: CoroutineWorker,
) = worker.e()
