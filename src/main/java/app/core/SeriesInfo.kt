package app.core

import com.google.gson.annotations.SerializedName

/**
 * The `info` block of a series' details (Xtream get_series_info, or the same block that EnrichedSeriesDetails
 * builds from the merged Xtream and TMDB values): titles, texts, ratings (the 5-based one as text), the trailer's
 * YouTube key, the episode run time and the backdrops.
 */
data class SeriesInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName(value = "tmdb_id", alternate = ["tmdb"]) val tmdbId: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("rating_5based") val rating5Based: String?,
    @SerializedName("youtube_trailer") val youtubeTrailer: String?,
    @SerializedName("episode_run_time") val episodeRunTime: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("backdrop_path") val backdropPath: List<String>?,
) {
    /** The label a series' details show under the title as a flow row (ScreenContentLambda case 12): its genres. */
    val label: String? get() = genre
    val posterUrl: String? get() = cover
    val title: String? get() = name
    val ratingText: String? get() = rating
    val releaseInfo: String? get() = releaseDate
}
