package app.core

/**
 * What a probe found in a stream (MediaInfoParser reads it from the probe's JSON, ProbeStore keeps it
 * per URL; the cast controller's ProbeResult): the request it answers, the container, the duration in
 * seconds, the bit rate, whether it is live and seekable, and its tracks.
 */
data class MediaInfo2(
    @JvmField val spec: MediaSpec,
    @JvmField val container: String,
    @JvmField val durationSeconds: Double,
    @JvmField val bitRate: Long,
    @JvmField val isLive: Boolean,
    @JvmField val isSeekable: Boolean,
    @JvmField val tracks: List<RemoteMediaTrack>,
)
