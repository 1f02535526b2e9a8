package app.core

/**
 * The part of a remuxed live stream still on disk (RemoteStreamSession.computeWindow): where it starts on the
 * stream's timeline, the durations of its segments in order, and the playlist's target duration, in seconds.
 */
data class PlaylistWindow(
    @JvmField val start: Double,
    @JvmField val durations: List<Double>,
    @JvmField val target: Double,
)
