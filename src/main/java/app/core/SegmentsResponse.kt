package app.core

/** A segment source's answer by TMDB id: the spans of each kind (start and end in ms; end may be open). */
data class SegmentsResponse(
    val intro: List<Span>? = null,
    val recap: List<Span>? = null,
    val credits: List<Span>? = null,
    val preview: List<Span>? = null,
) {
    data class Span(val start: Long? = null, val end: Long? = null)
}
