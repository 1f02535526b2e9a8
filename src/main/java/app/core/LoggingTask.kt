package app.core

/** A track preference for [contentKey] with no selector chosen yet, stamped [scopeId] (its updatedAt). */
fun LoggingTask(contentKey: String, scopeId: Long): TrackPreference = TrackPreference(contentKey, null, null, scopeId)
