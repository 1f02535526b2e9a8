package app.core

/**
 * An account's settings as the cloud keeps them (the "settings" map of the account's document,
 * "users/<uid>/accounts/<account key>"): the key/value pairs as stored.
 */
data class AppSettingsEntity(val accountKey: String, val values: Map<String, Any?>, val updatedAt: Long)
