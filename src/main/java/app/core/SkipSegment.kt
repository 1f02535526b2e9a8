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
) {
    /** The form the segment lookups build: the span as whole numbers, an open end (null) stored as -1. */
    constructor(
        mediaType: String, mediaId: Int, season: Int, episode: Int, segmentType: String, rank: Int,
        start: Long, end: Long?, source: String,
    ) : this(mediaType, mediaId, season, episode, segmentType, rank, start.toDouble(), end?.toDouble() ?: -1.0, source)

    val mediaType: String get() = contentType
    val mediaId: Int get() = tmdbId
    val start: Long get() = startTime.toLong()
    val end: Long? get() = if (endTime < 0.0) null else endTime.toLong()
}
