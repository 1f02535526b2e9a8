package app.core

/** A skip segment in the form the native parser reads and writes: kind code (1 intro, 2 recap, 3 credits, 4 preview), span, source and rank. */
data class SegmentRecord(val code: Int, val start: Long, val end: Long?, val source: String, val rank: Int)
