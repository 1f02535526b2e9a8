/*
 * Gson model of one page of TMDB movie recommendations: a page number, totals and a list of items.
 * A missing page number reads as 1, missing totals as 0, and a missing list stays null.
 */
package app.core

import com.google.gson.annotations.SerializedName

/** The "recommendations" page of TMDB movie details. */
data class TmdbRecommendations(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("results") val results: List<Item>? = null,
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_results") val totalResults: Int = 0,
) {
    /**
     * Holds both the movie keys (title, release_date, original_title) and the series keys (name,
     * first_air_date, original_name), each null when the JSON lacks it, so a reader takes
     * whichever pair is set.
     */
    data class Item(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("title") val title: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("overview") val overview: String? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("backdrop_path") val backdropPath: String? = null,
        @SerializedName("vote_average") val voteAverage: Float? = null,
        @SerializedName("release_date") val releaseDate: String? = null,
        @SerializedName("first_air_date") val firstAirDate: String? = null,
        @SerializedName("media_type") val mediaType: String? = null,
        @SerializedName("original_title") val originalTitle: String? = null,
        @SerializedName("original_name") val originalName: String? = null,
    )
}
