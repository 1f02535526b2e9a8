package app.core

/** One device registered to the signed-in user (a document of users/{uid}/devices). */
data class Device(
    val id: String,
    @JvmField val name: String,
    val platform: String,
    val lastActiveAt: Long,
    val registeredAt: Long,
    val appVersion: String,
    val isCurrentDevice: Boolean,
)
