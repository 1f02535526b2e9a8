package app.core

import com.google.gson.annotations.SerializedName

/** A movie's franchise ("belongs_to_collection" in TMDB movie details). */
data class TmdbCollection(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
)
