package app.core

/** Reports the outcome of the cloud sync operations through the analytics logger. */
class FeatureService(val logger: AnalyticsLogger) {
    fun logSuccess() {
        logger.crashlytics.setCustomKey("cloud_sync_last", "ok")
    }

    fun logFailure(operation: String, error: Exception) {
        logger.crashlytics.setCustomKey("cloud_sync_last", "failed:$operation")
        logger.crashlytics.recordException(error)
        logger.logEvent("cloud_sync_failed", mapOf("operation" to operation, "error" to (error.message ?: error.javaClass.simpleName)))
    }
}
