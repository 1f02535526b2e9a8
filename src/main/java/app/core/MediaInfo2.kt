package app.core

import java.util.UUID

/**
 * What a probe found in a stream (MediaInfoParser reads it from the probe's JSON, ProbeStore keeps it
 * per URL; the cast controller's ProbeResult): the request it answers, the container, the duration in
 * seconds, the bit rate, whether it is live and seekable, and its tracks. sessionId names this probe
 * in the planning engine's request (MediaItemFactory); a copy gets a new one.
 */
data class MediaInfo2(
    @JvmField val spec: MediaSpec,
    @JvmField val container: String,
    @JvmField val durationSeconds: Double,
    @JvmField val bitRate: Long,
    @JvmField val isLive: Boolean,
    @JvmField val isSeekable: Boolean,
    @JvmField val tracks: List<RemoteMediaTrack>,
) {
    @JvmField val sessionId: String = UUID.randomUUID().toString()

    /** The duration in seconds under the name the probe cache's writer (MediaSuspendTask kind 1) reads. */
    @JvmField val duration: Double = durationSeconds

    /** The video tracks, in probe order. */
    @JvmName("getVideoTracks")
    fun videoTracks(): ArrayList<RemoteMediaTrack> = tracks.filterTo(ArrayList()) { it.kind == StreamType2.VIDEO }

    /** The audio tracks, in probe order. */
    @JvmName("getAudioTracks")
    fun audioTracks(): ArrayList<RemoteMediaTrack> = tracks.filterTo(ArrayList()) { it.kind == StreamType2.AUDIO }

    /** The subtitle tracks, in probe order. */
    @JvmName("getSubtitleTracks")
    fun subtitleTracks(): ArrayList<RemoteMediaTrack> = tracks.filterTo(ArrayList()) { it.kind == StreamType2.SUBTITLE }
}
