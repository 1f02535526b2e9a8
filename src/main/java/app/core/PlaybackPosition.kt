package app.core

/**
 * The catch-up programme being played: its key and tag, its start and end (epoch seconds), and
 * whether it is the one currently active.
 */
data class PlaybackPosition(
    val key: String,
    val tag: String,
    val startTime: Long,
    val endTime: Long,
    val isActive: Boolean,
)
