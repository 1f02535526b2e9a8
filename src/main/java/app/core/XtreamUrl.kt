package app.core

/** An Xtream panel read from an M3U URL (ChannelSyncRepository.parseXtreamUrl): its base URL and the login in it. */
class XtreamUrl(private val server: String, val username: String, val password: String) {
    /** The panel's base URL, `scheme://host[:port]`. */
    fun serverUrl(): String = server
}
