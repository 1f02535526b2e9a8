package app.core

import com.google.gson.annotations.SerializedName

/** A broadcaster of a series ("networks" in TMDB series details). */
data class TmdbNetwork(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo_path") val logoPath: String? = null,
    @SerializedName("origin_country") val originCountry: String? = null,
)
