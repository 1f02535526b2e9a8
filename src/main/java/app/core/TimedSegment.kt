package app.core

/** One AniSkip result: the skip type and its interval within an episode of the given length (seconds). */
data class TimedSegment(val type: String?, val startTime: Double?, val endTime: Double?, val episodeLength: Double?)
