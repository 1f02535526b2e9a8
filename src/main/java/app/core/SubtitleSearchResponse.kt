package app.core

import com.google.gson.annotations.SerializedName

/** One entry of an OpenSubtitles search page: its id and type, and its attributes (read as data). */
class SubtitleSearchResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("attributes") val data: SubtitleAttributes?,
)
