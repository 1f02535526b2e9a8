package app.core

import com.google.gson.annotations.SerializedName

/** A TMDB genre as it appears in movie and series details ("genres": [{"id", "name"}]). */
data class TmdbGenre(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
