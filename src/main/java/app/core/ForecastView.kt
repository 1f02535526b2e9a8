package app.core

/**
 * One programme of a channel's guide as the screens show it: from the provider's EPG or from an XMLTV source,
 * with whether catch-up serves it once it has aired.
 */
data class ForecastView(
    val title: String,
    val description: String?,
    @get:JvmName("getStart") val startTime: Long,
    @get:JvmName("getEnd") val endTime: Long,
    val sourceType: Kind,
    @get:JvmName("isReplayAvailable") val replayAvailable: Boolean,
) {
    /** Where the programme came from. */
    enum class Kind { PROVIDER, XMLTV }

    /** The list key: a programme is one title at one time from one source. */
    val key: String get() = "$sourceType:$startTime:$endTime:$title"

    /** The start and end in epoch millis, under the names the live player's programme actions (ActionContinuation) call. */
    fun getStartMillis(): Long = startTime

    fun getEndMillis(): Long = endTime
}
