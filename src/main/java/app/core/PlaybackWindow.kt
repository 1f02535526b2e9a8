package app.core

/**
 * What of a remuxed live stream the receiver can play (RemoteStreamSession.currentWindow), in seconds on the
 * stream's timeline: the window's start, its end (duration carries the absolute end), and the last point a seek
 * may go to, kept back from the live edge.
 */
data class PlaybackWindow(
    @JvmField val position: Double,
    @JvmField val duration: Double,
    @JvmField val seekable: Double,
)
