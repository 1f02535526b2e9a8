package app.core

/**
 * One programme of a channel's catch-up (time-shift) window, as the catch-up stream is asked for it:
 * [start] is the programme's start (epoch milliseconds), [duration] its length (milliseconds) and
 * [resumePosition] where to resume inside it (milliseconds from its start). StreamLoader's catch-up
 * cases play it; ProgressTracker2 finds it for a position on the timeline.
 */
data class CatchupProgram(
    @JvmField val start: Long,
    @JvmField val duration: Long,
    @JvmField val resumePosition: Long = 0L,
    @JvmField val title: String? = null,
) {
    /** The end of the programme (epoch milliseconds). */
    fun end(): Long = start + duration
}
