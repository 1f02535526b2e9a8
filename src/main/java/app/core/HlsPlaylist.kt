package app.core

/**
 * One read of an HLS media playlist (RemoteStreamSession.parsePlaylist): its media sequence, target duration,
 * and each segment's duration (seconds) and URI, paired by position.
 */
data class HlsPlaylist(
    val sequence: Long,
    val targetDuration: Double,
    val durations: List<Double>,
    val segments: List<String>,
)
