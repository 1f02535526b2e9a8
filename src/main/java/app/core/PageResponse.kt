package app.core

import com.google.gson.annotations.SerializedName

/**
 * One page of an OpenSubtitles search: how many pages there are (null reads as one) and this page's entries.
 */
class PageResponse(
    @SerializedName("total_pages") val totalPages: Int?,
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("data") val data: List<SubtitleSearchResponse>?,
)
