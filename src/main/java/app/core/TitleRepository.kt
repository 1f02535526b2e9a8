/*
 * Fetches movie and series data from a TMDB-style API for the app: details, credits, reviews,
 * images, discovery and search pages, option lists, and ids matched from titles. Each call runs on
 * the injected dispatcher and wraps the request in runCatching, so a failure comes back as a
 * Result failure, null or an empty list rather than an exception. The exceptions are searchPersons
 * and the local catalogue shortcut. Option lists, backdrop URLs and looked-up ids are kept in
 * concurrent maps, and only useful answers are stored. The language tag comes from currentLocale
 * and the region from regionProvider; both feed the request parameters and the cache keys.
 */
package app.core

import android.content.Context
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext
import app.core.yn3
import app.core.DiscoverResponse as ApiResponse
import app.core.TitleOption as FilterOption
import app.core.TitleQuery as QueryUtil

class TitleRepository(
    private val context: Context,
    private val regionProvider: ApiRequestFactory,
    private val api: TmdbApi,
    private val database: RateLimiter2,
    private val preferences: yn3,
    private val dispatcher: IoDispatcher,
) {
    /**
     * Option lists keyed "movie:" or "tv:" plus mediaType and locale tag; only non-empty lists are
     * stored, so an empty or failed fetch is tried again on the next call.
     */
    private val listCache = ConcurrentHashMap<String, List<FilterOption>>()
    private val detailCache = ConcurrentHashMap<Int, Any?>()
    /**
     * Holds backdrop URLs, not titles, per movie id; nothing is ever removed.
     */
    private val titleCache = ConcurrentHashMap<Int, String>()
    /**
     * Keys are "mv:" or "tv:" plus the lowercased title part and the third part, for example
     * "mv:alien:"; only positive ids are stored.
     */
    private val idCache = ConcurrentHashMap<String, Int>()
    @Volatile private var region: String? = null

    suspend fun prefetchConfig() {
        // The response is discarded and any failure is swallowed, so this only warms whatever the
        // api call prepares.
        withContext(dispatcher) { runCatching { api.fetchConfiguration() } }
    }

    suspend fun getRecommendations(id: Int, genreId: Int?): List<MediaSummary> {
        val results = withContext(dispatcher) {
            // A failed request yields an empty list; mapResults has already ordered items by vote
            // average, highest first.
            runCatching { api.getRecommendations(id) }.getOrNull()?.let { mapResults(it) }.orEmpty()
        }
        return results
            .filter { item -> genreId == null || item.id != genreId }
            .mapNotNull { item ->
                val title = item.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                MediaSummary(
                    id = item.id,
                    title = title,
                    name = item.name?.takeIf { it.isNotBlank() && it != title },
                    posterPath = item.posterUrl,
                    backdropPath = item.backdropUrl,
                    voteAverage = item.voteAverage,
                    releaseDate = item.releaseDate?.take(4),
                    mediaType = "movie",
                )
            }
    }

    // Returns the backdrop URL of the movie with the id, cached per id.
    suspend fun getTitleById(id: Int): String? {
        // A cache hit returns without any request.
        titleCache[id]?.let { return it }
        val match = ImageUrlHelper.buildUrl(fetchDetails(id).getOrNull()?.backdropPath, "w780")
        // Misses are not cached, so every later call for the same id asks again.
        if (!match.isNullOrBlank()) {
            titleCache[id] = match
            return match
        }
        return null
    }

    /**
     * runCatching captures every Throwable, including cancellation thrown inside, into
     * Result.failure instead of rethrowing.
     */
    suspend fun fetchDetails(id: Int): Result<MovieDetails> {
        return withContext(dispatcher) {
            runCatching { api.fetchDetails(id) }
        }
    }

    suspend fun fetchVideos(id: Int): Any? {
        // Locally known entries are answered without a request.
        if (LocalCatalog.contains(id)) {
            // An id that contains reports but get returns nothing for yields null without falling
            // back to the network.
            return LocalCatalog.get(id)?.payload
        }
        // null here means either a failed request or an empty answer; callers cannot tell them
        // apart.
        return withContext(dispatcher) { runCatching { api.getVideos(id) }.getOrNull() }
    }

    suspend fun fetchCredits(id: Int): Result<Any?> {
        return withContext(dispatcher) { runCatching { api.getCredits(id) } }
    }

    @JvmName("fetchReviews") // the name its Java continuation calls (a Result return is otherwise mangled)
    suspend fun fetchReviews(id: Int): Result<Any?> {
        return withContext(dispatcher) { runCatching { api.getReviews(id) } }
    }

    @JvmName("fetchImages") // the name its Java continuation calls (a Result return is otherwise mangled)
    suspend fun fetchImages(id: Int): Result<Any?> {
        return withContext(dispatcher) { runCatching { api.getImages(id) } }
    }

    suspend fun fetchPersonCredits(id: Int): Result<Any?> {
        return withContext(dispatcher) { runCatching { api.getPersonCredits(id) } }
    }

    /**
     * Unlike its neighbours, this is not wrapped in runCatching, so request failures propagate to
     * the caller; a null result list becomes empty.
     */
    suspend fun searchPersons(query: String): List<TmdbPersonSearchResult> = withContext(dispatcher) { api.service().searchPerson(query).results.orEmpty() }

    /**
     * Always reads the movie lists (tv = false) and shares their cache; names are lowercased and
     * trimmed, so " Action " becomes "action".
     */
    suspend fun getKeywords(mediaType: String): List<String> {
        val results = fetchTitleList(mediaType, tv = false)
        return results.map { item ->
            item.name.lowercase().trim()
        }
    }

    suspend fun fetchTitleList(mediaType: String, tv: Boolean): List<FilterOption> {
        val locale = currentLocale()
        // For example, tv = true, mediaType "genre" and locale "en-US" give "tv:genre:en-US"; the
        // locale is part of the key, so a language change fetches fresh names.
        val cacheKey = "${if (tv) "tv" else "movie"}:$mediaType:$locale"
        // The lookup and the later store are not atomic, so two concurrent misses can both fetch,
        // and the last write wins.
        listCache[cacheKey]?.let { return it }
        return withContext(dispatcher) {
            val options = runCatching {
                if (tv) api.getTvOptions(mediaType, locale) else api.getMovieOptions(mediaType, locale)
            }.getOrNull().orEmpty()
            // Empty results are not cached, so a transient failure does not stick.
            if (options.isNotEmpty()) {
                listCache[cacheKey] = options
            }
            options
        }
    }

    suspend fun fetchEpisode(tvId: Int, seasonNumber: Int, episodeNumber: Long?): Result<Any?> {
        return withContext(dispatcher) { runCatching { api.getEpisode(tvId, seasonNumber, episodeNumber) } }
    }

    suspend fun fetchExternalIds(id: Int): Result<TmdbSeriesDetailsResponse> {
        return withContext(dispatcher) { runCatching { api.getExternalIds(id) } }
    }

    // Joins the ids of the matching options with '|'.
    suspend fun buildProviderFilter(providers: List<String>, watchRegionsOnly: Boolean, tv: Boolean, languageCode: String): String? {
        // No providers means no filter and no request.
        if (providers.isEmpty()) return null
        val options = fetchTitleList(languageCode, tv = tv)
        if (options.isNotEmpty()) {
            // With watchRegionsOnly true names match case-insensitively, otherwise exactly. Ids of
            // 0 or less are dropped and duplicates removed in list order, so matches with ids 8,
            // 337, 8 give "8|337".
            val ids = options.asSequence()
                .filter { option -> providers.any { it.equals(option.name, ignoreCase = watchRegionsOnly) } }
                .map { it.id }
                .filter { it > 0 }
                .distinct()
                .toList()
            if (ids.isNotEmpty()) {
                return ids.joinToString("|")
            }
        }
        // Also reached when the list could not be loaded or nothing matched.
        return null
    }

    suspend fun findMovieId(title: String, year: String?): Int? {
        // A null from parseTitle ends the lookup with no request or cache entry.
        val cleanTitle = QueryUtil.parseTitle(context, title, year) ?: return null
        val key = "mv:${cleanTitle.second.lowercase()}:${cleanTitle.third ?: ""}"
        idCache[key]?.let { return it }
        val id = withContext(dispatcher) { runCatching { api.searchTitle(cleanTitle) }.getOrNull() }
        // Failures and non-positive ids are not cached, but a non-positive id is still returned to
        // the caller.
        if (id != null && id > 0) {
            idCache[key] = id
        }
        return id
    }

    suspend fun findTvId(title: String, year: String?): Int? {
        val cleanTitle = QueryUtil.parseTitle(context, title, year) ?: return null
        // The "tv:" prefix keeps series ids apart from movie ids for the same title and year.
        val key = "tv:${cleanTitle.second.lowercase()}:${cleanTitle.third ?: ""}"
        idCache[key]?.let { return it }
        val id = withContext(dispatcher) { runCatching { api.searchEntry(cleanTitle) }.getOrNull() }
        if (id != null && id > 0) {
            idCache[key] = id
        }
        return id
    }

    /**
     * region defaults to getRegion(), evaluated on each call. Arguments map onto differently named
     * api parameters: region as lang, primaryYear as locale, type as genreId.
     */
    suspend fun searchTitles(
        page: Int? = null,
        query: String? = null,
        year: String? = null,
        primaryYear: String? = null,
        region: String = getRegion(),
        type: Int,
        includeAdult: Boolean = false,
        language: String? = null,
        minRating: Int? = null
    ): List<MediaItem> {
        return withContext(dispatcher) {
            val result = runCatching {
                api.fetchSearchResults(
                    query = query,
                    includeAdult = includeAdult,
                    page = page,
                    language = language,
                    lang = region,
                    locale = primaryYear,
                    year = year,
                    genreId = type,
                    minRating = minRating
                )
            }.getOrNull()
            // A failed request gives an empty list; results are reordered by vote average, highest
            // first.
            result?.let { mapResults(it) }.orEmpty()
        }
    }

    /**
     * Same shape as searchTitles, except that type is passed as orientation and there is no
     * primaryYear.
     */
    suspend fun discoverTitles(
        page: Int? = null,
        query: String? = null,
        year: String? = null,
        region: String = getRegion(),
        type: Int,
        includeAdult: Boolean = false,
        language: String?,
        minRating: Int?
    ): List<MediaItem> {
        return withContext(dispatcher) {
            val result = runCatching {
                api.fetchDiscoveryResults(
                    query = query,
                    includeAdult = includeAdult,
                    page = page,
                    language = language,
                    lang = region,
                    year = year,
                    orientation = type,
                    minRating = minRating
                )
            }.getOrNull()
            result?.let { mapResults(it) }.orEmpty()
        }
    }

    /**
     * A page of TMDB's discover list of movies: of a genre, a keyword, or the watch providers ('|'-joined ids) of
     * region, in sortBy's order (null: newest release first), each with at least minVotes votes when given; in
     * TMDB's order. A failed request gives no titles.
     */
    suspend fun discoverMovies(genreId: Int?, keywords: Int?, providers: String?, region: String, page: Int, sortBy: String?, minVotes: Int?): List<MediaItem> =
        discover("movie", genreId, keywords, providers, region, page, sortBy ?: "primary_release_date.desc", minVotes)

    /** The same for series (newest first air date first when sortBy is null). */
    suspend fun discoverSeries(genreId: Int?, keywords: Int?, providers: String?, region: String, page: Int, sortBy: String?, minVotes: Int?): List<MediaItem> =
        discover("tv", genreId, keywords, providers, region, page, sortBy ?: "first_air_date.desc", minVotes)

    /**
     * Filters that are null are passed as null map values, and include_adult is always "false".
     * Results are mapped with mapResult, so unlike searchTitles they keep the API's order.
     */
    private suspend fun discover(kind: String, genreId: Int?, keywords: Int?, providers: String?, region: String, page: Int, sortBy: String, minVotes: Int?): List<MediaItem> =
        withContext(dispatcher) {
            runCatching {
                api.discoverList(kind, mapOf("with_genres" to genreId?.toString(), "with_keywords" to keywords?.toString(),
                    "with_watch_providers" to providers, "watch_region" to region, "page" to page.toString(), "sort_by" to sortBy,
                    "vote_count.gte" to minVotes?.toString(), "language" to currentLocale(), "include_adult" to "false"))
            }.getOrNull()?.results.orEmpty().map { it.mapResult() }
        }

    /** The regions region-bound lists are asked for, first preferred: the region set, else the locale's and the device's country. */
    fun regions(): List<String> = regionProvider.candidateRegions(currentLocale(), region)

    /** TMDB's names of keywords and of genres in the content language, by id, as they are learnt (none yet: the catalogue's own names stay). */
    val keywordNames = ConcurrentHashMap<Int, String>()
    val genreNames = ConcurrentHashMap<Int, String>()

    /**
     * Falls back to "US" when regionProvider offers no candidate.
     */
    private fun getRegion(): String {
        return regionProvider.candidateRegions(currentLocale(), region).firstOrNull() ?: "US"
    }

    private fun currentLocale(): String {
        // The first app locale is used only when its tag is two lowercase letters with an optional
        // two-letter uppercase country, e.g. "pt-BR"; "zh-Hant-TW" falls through to the device
        // default.
        app.core.LocaleSettings.locales.get(0)?.toLanguageTag()?.takeIf { it.matches(Regex("[a-z]{2}(-[A-Z]{2})?")) }?.let { return it }

        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        // The device locale gives "de-DE" when both parts are well formed, "de" when the country
        // is missing or malformed, and "en-US" when the language is not two letters (e.g. "fil").
        return if (language.matches(Regex("[a-z]{2}")) && country.matches(Regex("[A-Z]{2}"))) {
            "$language-$country"
        } else {
            language.takeIf { it.matches(Regex("[a-z]{2}")) } ?: "en-US"
        }
    }

    fun languageCode(): String {
        // "pt-BR" gives "pt"; a bare "de" stays "de".
        return currentLocale().substringBefore("-").lowercase()
    }

    /**
     * Sorts by voteAverage descending with null counted as 0; the sort is stable, so ties keep the
     * API order. Series fall back to name and originalName, and the two image sizes are w780 for
     * backdrops and w342 for posters.
     */
    private fun mapResults(
        results: ApiResponse
    ): List<MediaItem> = results.results.orEmpty().sortedWith(
        compareByDescending<SimilarItem> { it.voteAverage ?: 0f }
    ).map { item ->
        MediaItem(
            id = item.id,
            backdropUrl = ImageUrlHelper.buildUrl(item.backdropPath, "w780"),
            posterUrl = ImageUrlHelper.buildUrl(item.posterPath, "w342"),
            title = item.title ?: item.name,
            name = item.originalTitle ?: item.originalName,
            releaseDate = item.releaseDate,
            voteAverage = item.voteAverage
        )
    }

    /**
     * Same fields and sizes as mapResults, but for a single item and without reordering.
     */
    private fun SimilarItem.mapResult(): MediaItem {
        return MediaItem(
            id = id,
            backdropUrl = ImageUrlHelper.buildUrl(backdropPath, "w780"),
            posterUrl = ImageUrlHelper.buildUrl(posterPath, "w342"),
            title = title ?: name,
            name = originalTitle ?: originalName,
            releaseDate = releaseDate,
            voteAverage = voteAverage
        )
    }

    /**
     * Person profile images use the smaller w185 size.
     */
    fun profileUrl(path: String?): String? = ImageUrlHelper.buildUrl(path, "w185")

    /** The region that TMDB certifications and watch providers are read for (e.g. "US"). */
    fun regionCode(): String = getRegion()

    companion object
}
