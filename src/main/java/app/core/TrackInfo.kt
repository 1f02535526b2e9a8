package app.core

/** One entry of mpv's track-list: its id, type (video, audio, sub), language, title, codec and flags. */
data class TrackInfo(
    val id: Int,
    val type: String,
    val lang: String?,
    val title: String?,
    val codec: String?,
    val selected: Boolean,
    val external: Boolean,
    val forced: Boolean
)
