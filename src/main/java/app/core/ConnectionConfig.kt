package app.core

/** An Xtream server and log-in as PlaylistCache.decodeEntry reads them from a shared code. */
data class ConnectionConfig(
    val port: Int,
    val scheme: String,
    val host: String,
    val username: String,
    val password: String,
)
