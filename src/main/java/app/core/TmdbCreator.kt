package app.core

import com.google.gson.annotations.SerializedName

/** A series creator ("created_by" in TMDB series details). */
data class TmdbCreator(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
)
