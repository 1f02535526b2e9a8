/*
 * Logs a not-implemented error, and forwards a worker's doWork call.
 */
package app.core

import androidx.work.CoroutineWorker

suspend fun logNotImplemented() {
    Logger5.logError("Not implemented")
}

suspend fun doWorkResult(
    worker: CoroutineWorker,
) = worker.doWork()
