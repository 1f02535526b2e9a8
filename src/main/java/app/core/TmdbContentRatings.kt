package app.core

import com.google.gson.annotations.SerializedName

/** The "content_ratings" section of TMDB series details: the age rating per country. */
data class TmdbContentRatings(
    @SerializedName("results") val results: List<Rating>? = null,
) {
    data class Rating(
        @SerializedName("iso_3166_1") val country: String? = null,
        @SerializedName("rating") val rating: String? = null,
    )

    fun ratingFor(country: String): String? =
        results?.firstOrNull { it.country.equals(country, ignoreCase = true) }?.rating?.takeIf { it.isNotBlank() }
}
