package app.core

/** A successful OpenSubtitles call and its value (Unit where there is none). */
data class SearchSuccess<out T>(val data: T) : ZeroState()
