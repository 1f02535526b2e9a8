package app.core

/** A row of `skip_segments`: one intro/recap/credits span of an episode (or film, season and episode 0), from [source]. */
data class SkipSegment(
    val contentType: String,
    val tmdbId: Int,
    val season: Int,
    val episode: Int,
    val segmentType: String,
    val rank: Int,
    val startTime: Double,
    val endTime: Double,
    val source: String,
)
