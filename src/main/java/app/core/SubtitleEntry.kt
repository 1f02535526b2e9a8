package app.core

/** A subtitle track offered to the cast receiver: its ordinal in the source, name, language and the WebVTT URL the local server serves. */
data class SubtitleEntry(
    val ordinal: Int,
    val name: String,
    val language: String?,
    val contentUrl: String,
)
