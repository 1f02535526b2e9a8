package app.core

import com.google.gson.annotations.SerializedName

/** The "release_dates" section of TMDB movie details: releases and certifications per country. */
data class TmdbReleaseDates(
    @SerializedName("results") val results: List<Country>? = null,
) {
    data class Country(
        @SerializedName("iso_3166_1") val country: String? = null,
        @SerializedName("release_dates") val releaseDates: List<Release>? = null,
    )

    data class Release(
        @SerializedName("certification") val certification: String? = null,
        @SerializedName("release_date") val releaseDate: String? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("note") val note: String? = null,
    )

    /** The first non-blank certification of a country (e.g. "12" for "FR"), else null. */
    fun certificationFor(country: String): String? =
        results?.firstOrNull { it.country.equals(country, ignoreCase = true) }
            ?.releaseDates?.firstNotNullOfOrNull { r -> r.certification?.takeIf { it.isNotBlank() } }
}
