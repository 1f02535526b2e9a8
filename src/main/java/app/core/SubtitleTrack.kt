package app.core

/**
 * A subtitle track of a remux session: its ordinal in the source, and whether choosing it means rebuilding the
 * stream (a subtitle burnt into the picture) rather than switching it on the receiver.
 */
data class SubtitleTrack(
    @JvmField val ordinal: Int,
    @JvmField val needsReload: Boolean,
)
