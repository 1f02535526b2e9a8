package app.core

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/** A series' cast over all its seasons (TMDB "aggregate_credits"). */
data class TmdbAggregateCredits(
    @SerializedName("cast") val cast: List<TmdbAggregateCastMember>? = null,
)

/** A title's ids on other sites (TMDB "external_ids"). */
data class ImdbDetails(
    @SerializedName("imdb_id") val imdbId: String? = null,
)

/** A page of TMDB titles (discover, popular, recommendations). */
data class DiscoverResponse(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("results") val results: List<SimilarItem>? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("total_results") val totalResults: Int? = null,
) {
    fun isEmpty(): Boolean = results.isNullOrEmpty()

    val size: Int get() = results?.size ?: 0
}

/**
 * Reads a cast member's "roles": an array of roles, where entries that are no object are skipped;
 * null or anything that is no array gives no roles.
 */
class RoleConverter : JsonDeserializer<List<TmdbRole>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): List<TmdbRole>? {
        if (json == null || !json.isJsonArray) return null
        return json.asJsonArray.filter { it.isJsonObject }.map { context.deserialize<TmdbRole>(it, TmdbRole::class.java) }
    }
}

/** One episode of a TMDB season. */
data class EpisodeEntry(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("episode_number") val episodeNumber: Int? = null,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("vote_average") val voteAverage: Float? = null,
)
