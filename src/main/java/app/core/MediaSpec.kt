package app.core

/**
 * One stream to cast, as the cast controller asks for it (its StreamRequest): the source URL, whether it
 * is live, the request headers, the start position in seconds (0.0 for live) and the title.
 */
data class MediaSpec(
    @JvmField val url: String,
    @JvmField val liveMode: StreamKind,
    @JvmField val headers: Map<String, String>,
    @JvmField val startSeconds: Double,
    @JvmField val title: String?,
) {
    /** The User-Agent the source is asked with: the request's header of that name (any case), or "" when none. */
    val userAgent: String
        get() = headers.entries.firstOrNull { it.key.equals("User-Agent", ignoreCase = true) }?.value ?: ""
}
