package app.core

/**
 * The time window of a catch-up (replay) programme as the replay engine confirmed it: the programme's title and
 * description (null when the range is masked) and the start and end of the playable range.
 */
data class ReplayWindow(
    val title: String?,
    val description: String?,
    val start: Long,
    val end: Long,
    val masked: Boolean,
)
