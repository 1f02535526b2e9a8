package app.core

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** TMDB's v3 API (Retrofit); each call answers the parsed body, or throws (an HttpException for an HTTP error). */
interface TmdbService {
    @GET("configuration")
    suspend fun configuration(): JsonObject

    @GET("movie/{movie_id}")
    suspend fun movieDetails(@Path("movie_id") id: Int, @Query("append_to_response") append: String): MovieDetails

    @GET("movie/{movie_id}/recommendations")
    suspend fun recommendations(@Path("movie_id") id: Int): DiscoverResponse

    @GET("movie/{movie_id}/videos")
    suspend fun videos(@Path("movie_id") id: Int): TmdbVideos

    @GET("movie/{movie_id}/credits")
    suspend fun credits(@Path("movie_id") id: Int): TmdbCredits

    @GET("movie/{movie_id}/reviews")
    suspend fun reviews(@Path("movie_id") id: Int): JsonObject

    @GET("movie/{movie_id}/images")
    suspend fun images(@Path("movie_id") id: Int): TmdbImages

    @GET("tv/{series_id}")
    suspend fun seriesDetails(@Path("series_id") id: Int, @Query("append_to_response") append: String): TmdbSeriesDetailsResponse

    @GET("person/{person_id}/combined_credits")
    suspend fun personCredits(@Path("person_id") id: Int): JsonObject

    @GET("person/{person_id}")
    suspend fun person(@Path("person_id") id: Int): TmdbPersonDetailsResponse

    @GET("tv/{series_id}/season/{season_number}/episode/{episode_number}")
    suspend fun episode(@Path("series_id") id: Int, @Path("season_number") season: Int, @Path("episode_number") episode: Long): EpisodeEntry

    /** kind: "movie" or "tv". */
    @GET("watch/providers/{kind}")
    suspend fun watchProviders(@Path("kind") kind: String, @Query("watch_region") region: String, @Query("language") language: String): WatchProviderList

    @GET("search/person")
    suspend fun searchPerson(@Query("query") query: String): TmdbPersonSearchResponse

    @GET("search/{kind}")
    suspend fun search(@Path("kind") kind: String, @QueryMap params: Map<String, String>): DiscoverResponse

    @GET("discover/{kind}")
    suspend fun discover(@Path("kind") kind: String, @QueryMap params: Map<String, String>): DiscoverResponse
}

/** TMDB's list of the watch providers of a region ("results"). */
data class WatchProviderList(@SerializedName("results") val results: List<WatchProvider>? = null)

/** A TMDB list choice (a watch provider): its id and name. */
data class TitleOption(val id: Int, val name: String)

/**
 * The TMDB client TitleRepository calls: requests go through the app's HTTP client to the base URL that the
 * setting [BASE_URL] holds (there is none by default: then each call fails, and its caller's failure path runs).
 */
class TmdbApi(private val http: HttpHolder, private val context: Context) {
    @Volatile private var current: Pair<String, TmdbService>? = null

    /** The service at the base URL now set. */
    suspend fun service(): TmdbService {
        val base = context.dataStore.data.first()[BASE_URL]?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("No TMDB base URL set")
        current?.let { if (it.first == base) return it.second }
        val url = (if (base.endsWith("/")) base else "$base/").toHttpUrl()
        val service = Retrofit.Builder().baseUrl(url).client(http.client())
            .addConverterFactory(GsonConverterFactory.create()).build().create(TmdbService::class.java)
        current = base to service
        return service
    }

    /** Reads the configuration; its image base URL is what ImageUrlHelper builds artwork URLs on. */
    suspend fun fetchConfiguration(): JsonObject {
        val config = service().configuration()
        val images = config.getAsJsonObject("images")
        val base = images?.get("secure_base_url")?.takeIf { it.isJsonPrimitive } ?: images?.get("base_url")
        base?.takeIf { it.isJsonPrimitive }?.asString?.let { ImageUrlHelper.baseUrl = it }
        return config
    }

    /** A movie's details with the sections MovieDetails reads appended. */
    suspend fun fetchDetails(id: Int): MovieDetails = service().movieDetails(id, "credits,videos,recommendations,release_dates,images,watch/providers")

    suspend fun getRecommendations(id: Int): DiscoverResponse = service().recommendations(id)

    suspend fun getVideos(id: Int): TmdbVideos = service().videos(id)

    suspend fun getCredits(id: Int): TmdbCredits = service().credits(id)

    suspend fun getReviews(id: Int): JsonObject = service().reviews(id)

    suspend fun getImages(id: Int): TmdbImages = service().images(id)

    /** A person's combined credits, their cast and crew items as TmdbPersonCreditItem / TmdbPersonCrewCreditItem (what CreditsFilmography reads). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPersonCredits(id: Int): TmdbCredits {
        val json = service().personCredits(id)
        val gson = Gson()
        fun items(key: String, type: Class<*>): List<Any?>? = json.getAsJsonArray(key)?.map { gson.fromJson(it, type) }
        return TmdbCredits(json.get("id")?.asInt, items("cast", TmdbPersonCreditItem::class.java) as List<TmdbCastMember>?,
            items("crew", TmdbPersonCrewCreditItem::class.java) as List<TmdbCrewMember>?)
    }

    suspend fun getPerson(id: Int): TmdbPersonDetailsResponse = service().person(id)

    /** A series' details with the sections TmdbSeriesDetailsResponse reads appended (its external ids among them). */
    suspend fun getExternalIds(id: Int): TmdbSeriesDetailsResponse =
        service().seriesDetails(id, "aggregate_credits,credits,videos,recommendations,content_ratings,external_ids,images,watch/providers")

    suspend fun getEpisode(tvId: Int, seasonNumber: Int, episodeNumber: Long?): EpisodeEntry =
        service().episode(tvId, seasonNumber, requireNotNull(episodeNumber) { "No episode number" })

    /** The movie watch providers of region, named in locale. */
    suspend fun getMovieOptions(region: String, locale: String): List<TitleOption> = options("movie", region, locale)

    suspend fun getTvOptions(region: String, locale: String): List<TitleOption> = options("tv", region, locale)

    private suspend fun options(kind: String, region: String, locale: String): List<TitleOption> =
        service().watchProviders(kind, region, locale).results.orEmpty()
            .mapNotNull { p -> p.providerName?.let { TitleOption(p.providerId, it) } }

    /** The id of the first movie found for a parsed title (second: the title, third: the year or null). */
    suspend fun searchTitle(title: kotlin.Triple<String, String, String?>): Int? =
        service().search("movie", params("query" to title.second, "year" to title.third)).results?.firstOrNull()?.id

    /** The id of the first series found for a parsed title. */
    suspend fun searchEntry(title: kotlin.Triple<String, String, String?>): Int? =
        service().search("tv", params("query" to title.second, "first_air_date_year" to title.third)).results?.firstOrNull()?.id

    /** A search of movies (genreId 1) or series (any other); results under minRating are left out. */
    suspend fun fetchSearchResults(
        query: String?, includeAdult: Boolean, page: Int?, language: String?, lang: String, locale: String?,
        year: String?, genreId: Int, minRating: Int?,
    ): DiscoverResponse {
        val kind = if (genreId == 1) "movie" else "tv"
        val response = service().search(kind, params("query" to query, "include_adult" to includeAdult.toString(),
            "page" to page?.toString(), "language" to language, "region" to lang, "primary_release_year" to locale, "year" to year))
        if (minRating == null) return response
        return response.copy(results = response.results?.filter { (it.voteAverage ?: 0f) >= minRating })
    }

    /** A discover list of movies (orientation 1) or series (any other). */
    suspend fun fetchDiscoveryResults(
        query: String?, includeAdult: Boolean, page: Int?, language: String?, lang: String, year: String?,
        orientation: Int, minRating: Int?,
    ): DiscoverResponse {
        val kind = if (orientation == 1) "movie" else "tv"
        return service().discover(kind, params("with_keywords" to query, "include_adult" to includeAdult.toString(),
            "page" to page?.toString(), "language" to language, "watch_region" to lang, "year" to year,
            "vote_average.gte" to minRating?.toString()))
    }

    /** A discover list of kind ("movie" or "tv") with the given query parameters (a null value: not sent). */
    suspend fun discoverList(kind: String, query: Map<String, String?>): DiscoverResponse =
        service().discover(kind, params(*query.toList().toTypedArray()))

    private fun params(vararg pairs: Pair<String, String?>): Map<String, String> =
        pairs.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

    companion object {
        /** The setting (in the app's settings store) that holds TMDB's API base URL. */
        @JvmField val BASE_URL = stringPreferencesKey("tmdb_base_url")
    }
}
