package app.core

/** The kinds of skippable span the player offers (an unknown type counts as intro). */
enum class SegmentKind { PREVIEW, INTRO, RECAP, CREDITS }

/** A skippable span of the playing item, from [start] to [end]. */
data class Segment(val kind: SegmentKind, val start: Double, val end: Double)

/** A stored skip segment as the player reads it: its type name and span. */
interface SegmentDto {
    val type: String?
    val start: Double
    val end: Double
}

/** The stored skip segments that belong to a list of playing items. */
interface SegmentSource {
    fun segmentsFor(items: List<*>): Any
}
