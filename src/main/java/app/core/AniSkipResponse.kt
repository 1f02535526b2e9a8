package app.core

/** AniSkip's answer for one episode: whether anything was found, and the skip times. */
data class AniSkipResponse(val found: Boolean = false, val results: List<Result>? = null) {
    data class Result(val skipType: String? = null, val interval: Interval? = null, val episodeLength: Double? = null)

    data class Interval(val startTime: Double? = null, val endTime: Double? = null)
}
