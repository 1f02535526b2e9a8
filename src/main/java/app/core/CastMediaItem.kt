package app.core

/**
 * What is being cast: the session and device it goes to, the source URL with its request
 * headers, title and artwork, whether it is live, the receiver's host, and the start position in
 * seconds. index is the item's place in the receiver's queue.
 */
class CastMediaItem(
    @JvmField val session: MediaSession?,
    @JvmField val deviceName: String?,
    @JvmField val deviceId: String?,
    @JvmField val source: String,
    @JvmField val title: String?,
    @JvmField val image: String?,
    @JvmField val isLive: Boolean,
    @JvmField val receiverHost: String?,
    @JvmField var duration: Double,
) {
    @JvmField var headers: Map<String, String> = emptyMap()
    @JvmField var index: Int = 0

    val url: String get() = source
}
