package app.core

/** An audio or subtitle track offered for casting: its ordinal in the source, language, codec and default flag. */
data class TrackOption(
    val ordinal: Int,
    val language: String?,
    val codec: String?,
    val isDefault: Boolean,
)
