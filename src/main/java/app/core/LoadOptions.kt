package app.core

/**
 * What the cast controller asks of a remux session (RemoteStreamSession.prepare works on a snapshot of it):
 * the chosen audio and subtitle ordinals (null: the session may fill them from the stored languages), how
 * subtitles travel (burnt into the picture, kept in the stream, or served beside it as WebVTT: forceSubtitles,
 * which also strips the stream's own subtitle renditions), how often a failed conversion is retried, the
 * segment length and playlist size in seconds/segments, whether the receiver is a recent one, the low-latency
 * mode (24/7 live channels and AVPlay receivers), the sidecar subtitle URL, and whether the host needs live
 * transcoding. lastError carries the engine's last message into the session.
 */
data class LoadOptions(
    var audioIndex: Int?,
    var subtitleIndex: Int?,
    var audioLanguage: String?,
    var subtitleLanguage: String?,
    var burnSubtitles: Boolean,
    var embedSubtitles: Boolean,
    var forceSubtitles: Boolean,
    var retryLimit: Int,
    var segmentSeconds: Int,
    var playlistSize: Int,
    var modernReceiver: Boolean,
    var lowLatency: Boolean,
    var subtitleUrl: String?,
    var copyTimestamps: Boolean,
    var liveTranscode: Boolean,
) {
    var lastError: String? = null

    /** A copy the session may change (track fill-ins, last error) without touching the caller's options. */
    fun snapshot(): LoadOptions = copy().also { it.lastError = lastError }
}
