package app.core

/** A segment source's answer by IMDb id: at most one span of each kind. */
data class SegmentTimesResponse(
    val intro: SegmentsResponse.Span? = null,
    val recap: SegmentsResponse.Span? = null,
    val credits: SegmentsResponse.Span? = null,
)
