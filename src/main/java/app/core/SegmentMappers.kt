package app.core

/** Turns the segment sources' spans into skip segments of one episode. */
object SegmentMappers {
    /** Every span with a start, ranked in the order the source lists them. */
    @JvmStatic
    fun toSegments(type: String, id: Int, season: Int, episode: Int, name: String, spans: List<SegmentsResponse.Span>?): List<SkipSegment> =
        (spans ?: emptyList()).filter { it.start != null }.mapIndexed { rank, span ->
            SkipSegment(type, id, season, episode, name, rank, span.start!!, span.end, "tmdb")
        }

    /** Adds the span to [into] when it has a start. */
    @JvmStatic
    fun addSegment(into: MutableList<SkipSegment>, type: String, id: Int, season: Int, episode: Int, name: String, span: SegmentsResponse.Span?) {
        val start = span?.start ?: return
        into.add(SkipSegment(type, id, season, episode, name, 0, start, span.end, "imdb"))
    }
}
