package app.core

/** An episode's position as the segment sources count it: season, episode, and episode number counted over the whole series. */
data class SegmentCounts(val season: Int, val episode: Int, val absoluteEpisode: Int)
