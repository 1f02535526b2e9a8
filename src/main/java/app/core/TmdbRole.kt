package app.core

import com.google.gson.annotations.SerializedName

/** One role of a cast member in TMDB aggregate credits (a series' cast over all seasons). */
data class TmdbRole(
    @SerializedName("credit_id") val creditId: String? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
)
