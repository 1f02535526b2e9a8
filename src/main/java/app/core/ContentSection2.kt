package app.core

/** One section of a catalogue refresh on the splash (live TV, movies, series, the M3U playlist, grouping): its steps in order. */
data class ContentSection2(val tab: TabType, val steps: List<RefreshStep>)
