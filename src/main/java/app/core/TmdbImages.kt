/*
 * Gson model of a TMDB images response: three optional lists of backdrops, posters and logos, each
 * entry read into Image.
 */
package app.core

import com.google.gson.annotations.SerializedName

/** The "images" section of TMDB details (append_to_response=images). */
data class TmdbImages(
    @SerializedName("backdrops") val backdrops: List<Image>? = null,
    @SerializedName("posters") val posters: List<Image>? = null,
    @SerializedName("logos") val logos: List<Image>? = null,
) {
    /**
     * Every field defaults to null, so a key missing from the JSON leaves that field null.
     */
    data class Image(
        @SerializedName("file_path") val filePath: String? = null,
        @SerializedName("iso_639_1") val language: String? = null,
        @SerializedName("aspect_ratio") val aspectRatio: Float? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("height") val height: Int? = null,
        @SerializedName("vote_average") val voteAverage: Float? = null,
    )
}
