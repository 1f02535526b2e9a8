/*
 * Gathers suspend helpers and cold flows that fill screens from local stores and remote APIs,
 * using repositories, stores and observable state passed in by the caller; the object itself holds
 * no fields. The detail fetchers share one path: look up a gzip-compressed JSON cache row, decode
 * it, and on a miss or decode error call the API, then compress the result and insert it back.
 * Metadata fetches call a rate limiter before every request and enrich the result with
 * recommendations and genre-based titles, treating those extras as optional.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R
import kotlin.text.Charsets
import androidx.compose.runtime.State as ObservableState
import androidx.media3.common.FileTypes
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository

/**
 * Suspend blocks that read and fill the local content caches: row counts,
 * season info, downloaded files, related titles, category listings and
 * movie / series details stored as gzip-compressed JSON.
 */
object ContentCacheWorker {

    /**
     * Sums per-id row counts with one DAO query per id; an empty list gives 0 and a repeated id is
     * counted once per occurrence.
     */
    suspend fun countGroupItems(repository: GroupRepository, ids: List<Long>): Int {
        var total = 0
        for (id in ids) {
            total += repository.dao.countById(id)
        }
        return total
    }

    /**
     * Same summing as countGroupItems, against the entry DAO; ids are queried one after another,
     * so cost grows with the list length.
     */
    suspend fun countEntryItems(repository: EntryRepository, ids: List<Long>): Int {
        var total = 0
        for (id in ids) {
            total += repository.dao.countById(id)
        }
        return total
    }

    suspend fun loadSeriesInfo(
        scope: CoroutineScope,
        series: SeriesDetails,
        seriesApi: ApiService,
        seriesId: Int,
        accountId: Long?,
    ): Map<Int, ApiSeriesInfo> {
        // Season id lists are flattened and non-positive ids dropped, so seasons [[1, 0], [2]]
        // give [1, 2]; a null season list yields no ids.
        val ids = series.seasons
            ?.flatMap { it.ids }
            ?.filter { it > 0 }
            ?: emptyList()
        // Returns before launching any coroutines when nothing is left to fetch.
        if (ids.isEmpty()) return emptyMap()
        // Starts one async request per id in the caller's scope and waits for all of them;
        // awaitAll rethrows if any request fails. Pairs whose info is null are dropped, and for a
        // duplicate id toMap keeps the later pair.
        return ids
            .map { id -> scope.async { seriesApi.fetchSeasonInfo(seriesId, id, accountId) } }
            .awaitAll()
            .mapNotNull { (id, info) -> info?.let { id to it } }
            .toMap()
    }

    /**
     * Registers the selected movie's downloaded files after a one-second pause, doing nothing when
     * the feature is off or no id is selected.
     */
    suspend fun registerMovieFiles(
        downloads: DownloadStore,
        registry: MovieFileRegistry,
        enabled: ObservableState<Boolean>,
        selectedId: ObservableState<Int?>,
    ) {
        if (!enabled.value) return
        val id = selectedId.value ?: return
        // The id is read before the delay, so files are registered for the selection made when the
        // call started, even if it changes during the pause.
        delay(1000L)
        // Missing and zero-length files are skipped; each remaining file is registered by absolute
        // path, with its type from FileTypes.of and a false flag.
        downloads.filesFor(id)
            .filter { it.exists() && it.length() > 0L }
            .forEach { file -> registry.register(file.absolutePath, FileTypes.of(file), false) }
    }

    /**
     * Same steps as registerMovieFiles, registering into the episode registry instead.
     */
    suspend fun registerEpisodeFiles(
        downloads: DownloadStore,
        registry: EpisodeFileRegistry,
        enabled: ObservableState<Boolean>,
        selectedId: ObservableState<Int?>,
    ) {
        if (!enabled.value) return
        val id = selectedId.value ?: return
        delay(1000L)
        downloads.filesFor(id)
            .filter { it.exists() && it.length() > 0L }
            .forEach { file -> registry.register(file.absolutePath, FileTypes.of(file), false) }
    }

    /**
     * Fills the view model's related and relatedTitle state with titles linked to this stream; any
     * failure leaves both as they were.
     */
    suspend fun loadRelated(viewModel: DetailsViewModel, streamId: Int, collectionId: Int?, title: String) {
        val related = viewModel.related
        val relatedTitle = viewModel.relatedTitle
        try {
            val items = viewModel.metadata.findRelated(streamId, collectionId)
            // An empty result returns early, so a previously published related list stays on
            // screen.
            if (items.isEmpty()) return
            // With showAllRelated on, every item is published paired with its own id and link
            // resolution is skipped.
            if (viewModel.showAllRelated.value) {
                relatedTitle.value = title
                related.value = items.map { it to it.id }
                return
            }
            // Otherwise links are resolved and applied to the view model, and each item is paired
            // with its first link, or null when it has none.
            val (links, extras) = viewModel.resolveLinks(items)
            viewModel.applyLinks(links, extras)
            val linked = items.map { item -> item to links[item.id]?.firstOrNull() }
            // Only publish when at least one item could be linked
            if (linked.none { it.second != null }) return
            // The title is set just before the list, so both change together only when something
            // was linked.
            relatedTitle.value = title
            related.value = linked
        } catch (e: Exception) {
            // Related titles are optional
        }
    }

    /**
     * Checks the local cache first, then falls back to the remote API.
     * Returns [Result.success] with details, or [Result.failure] with the error.
     */
    suspend fun fetchDetails(repo: MovieRepository, accountId: Long?, streamId: Int): Result<VodInfoResponse> {
        val context = repo.context
        val cacheDao = repo.detailsCacheDao
        return try {
            // A missing stored account becomes a failure with a localized message rather than a
            // thrown exception.
            val acct = repo.accounts.getStored(accountId)
                ?: return Result.failure(Exception(context.getString(R.string.error_credentials_not_found)))

            // Demo and review accounts are served from getDemoById without touching the cache or
            // the network.
            if (acct.isDemoOrReviewAccount) {
                val demo = getDemoById(streamId)
                if (demo != null) return Result.success(demo)
                return Result.failure(Exception(context.getString(R.string.error_demo_not_found)))
            }

            // M3U accounts build the response from the playlist entry; if no entry is found every
            // field except streamId is null. These responses are never cached, and the container
            // extension is fixed to "mkv".
            if (acct.isM3u) {
                val entry = repo.findPlaylistEntry(streamId, accountId)
                val info = VodInfo(
                    name = entry?.title,
                    originalName = entry?.name,
                    coverUrl = entry?.logo,
                    genre = entry?.group,
                    streamId = streamId,
                )
                val movieData = VodMovieData(
                    name = entry?.name,
                    streamId = streamId,
                    directSource = entry?.url,
                    containerExtension = "mkv",
                )
                return Result.success(VodInfoResponse(info, movieData))
            }

            // Cache first
            val cached = cacheDao.find(acct.id, streamId, CacheType.MOVIE)
            // A cached row is unzipped to UTF-8 JSON and parsed; on any decode error the row is
            // deleted and the code falls through to the API.
            if (cached != null) {
                try {
                    val text = GZIPInputStream(ByteArrayInputStream(cached.data)).use {
                        String(it.readBytes(), Charsets.UTF_8)
                    }
                    return Result.success(repo.json.fromJson(text, VodInfoResponse::class.java))
                } catch (e: Exception) {
                    // An unreadable entry is dropped and fetched again
                    cacheDao.delete(acct.id, streamId, CacheType.MOVIE)
                }
            }

            // API fallback
            val api = if (accountId != null && accountId > 0L) {
                // A positive accountId selects the provider for that account; a null or
                // non-positive id uses the current provider.
                repo.apiProvider.forAccount(acct)
            } else {
                repo.apiProvider.current()
            }
            // The request carries the account's base URL, the stream id as its only argument and
            // the account's auth token.
            val request = api.buildRequest(acct.baseUrl, arrayOf(streamId.toString()), 10, acct.authToken)
            val response = api.service.getVodInfo(request.url, request.query)
            val body = response.body()
            // A non-success status or empty body becomes a failure whose message includes the HTTP
            // code; nothing is cached in that case.
            if (!response.isSuccessful || body == null) {
                return Result.failure(Exception(context.getString(R.string.error_api_code, response.code())))
            }
            val text = repo.json.toJson(body)
            // The buffer starts at a quarter of the text length, e.g. 8000 characters start at
            // 2000 bytes, and grows if the compressed data needs more.
            val buffer = ByteArrayOutputStream(text.length / 4)
            GZIPOutputStream(buffer).use { it.write(text.toByteArray(Charsets.UTF_8)) }
            // The entry is keyed by account id, stream id and MOVIE type, matching the lookup
            // above.
            cacheDao.insert(
                DetailsCacheEntry(
                    accountId = acct.id,
                    streamId = streamId,
                    type = CacheType.MOVIE,
                    data = buffer.toByteArray(),
                )
            )
            // Expired rows are pruned after each successful insert.
            cacheDao.deleteExpired()
            Result.success(body)
        } catch (e: Exception) {
            // Exceptions from the DAO, network or JSON parsing all come back as a failed Result
            // instead of propagating.
            Result.failure(e)
        }
    }

    /**
     * Cold flow: an unknown account emits one empty list and completes, a non-M3U account mirrors
     * the DAO flow for as long as it is collected, and an M3U account emits a single list loaded
     * on repo.ioContext.
     */
    fun observeCategoryMovies(repo: MovieRepository, accountId: Long?, categoryId: Int): Flow<List<*>> = flow {
        val account = repo.accounts.getStored(accountId)
        if (account == null) {
            emit(emptyList<Any>())
            return@flow
        }
        if (!account.isM3u) {
            emitAll(repo.movieDao.observeByCategory(account.id, categoryId))
            return@flow
        }
        emit(withContext(repo.ioContext) { repo.loadPlaylistMovies(account, categoryId) })
    }

    /**
     * Same branching as observeCategoryMovies, using the series DAO and playlist series loader.
     */
    fun observeCategorySeries(repo: SeriesRepository, accountId: Long?, categoryId: Int): Flow<List<*>> = flow {
        val account = repo.accounts.getStored(accountId)
        if (account == null) {
            emit(emptyList<Any>())
            return@flow
        }
        if (!account.isM3u) {
            emitAll(repo.seriesDao.observeByCategory(account.id, categoryId))
            return@flow
        }
        emit(withContext(repo.ioContext) { repo.loadPlaylistSeries(account, categoryId) })
    }

    /**
     * A success holding null means no usable id or no main response; failure is returned only for
     * exceptions outside the optional steps.
     */
    suspend fun fetchMovieMetadata(repository: MetadataRepository, movieId: Int): Result<MovieDetails?> {
        val client = repository.client
        val json = repository.json
        val cacheDao = repository.cacheDao
        val rateLimiter = repository.rateLimiter
        return try {
            // Non-positive ids return null without touching the cache or the network.
            if (movieId <= 0) return Result.success(null)
            // The key from MetadataRepository.cacheKey() is part of the lookup, so rows stored
            // under a different key are not found.
            val cacheKey = MetadataRepository.cacheKey()
            val cached = cacheDao.find(movieId, MetadataType.MOVIE, cacheKey)
            if (cached != null) {
                try {
                    val text = GZIPInputStream(ByteArrayInputStream(cached.data)).use {
                        String(it.readBytes(), Charsets.UTF_8)
                    }
                    val details = json.fromJson(text, MovieDetails::class.java)
                    // Entries lacking a title or written with a version other than 2 are treated
                    // as misses.
                    if (details.title != null && details.version == 2) return Result.success(details)
                } catch (e: Exception) {
                    // An unreadable entry is fetched again and overwritten
                }
            }

            // Each outbound request acquires the rate limiter first, so one call can acquire it up
            // to three times.
            rateLimiter.acquire()
            val response = client.api.movieDetails(
                client.url(3, arrayOf(movieId.toString(), MetadataRepository.language(), "1"))
            )
            val body = response.body()
            // A failed main request returns success with null, so callers see the same result as
            // for an invalid id.
            if (!response.isSuccessful || body == null) return Result.success(null)
            var movie: MovieDetails = body

            // Recommendations are requested only when the details arrived without any.
            if (movie.recommendations?.results.isNullOrEmpty()) {
                try {
                    rateLimiter.acquire()
                    val recommended = client.api.movieRecommendations(
                        client.url(4, arrayOf(movieId.toString(), MetadataRepository.language(), 1.toString()))
                    )
                    val found = recommended.body()
                    if (recommended.isSuccessful && found != null && !found.results.isNullOrEmpty()) {
                        movie = movie.copy(recommendations = found)
                    }
                } catch (e: Exception) {
                    // Recommendations are optional
                }
            }

            // Genre ids are joined with commas, e.g. genres 28 and 12 give "28,12"; null or empty
            // genres skip discovery.
            val genreIds = movie.genres?.joinToString(",") { it.id.toString() }
            if (!genreIds.isNullOrEmpty()) {
                try {
                    rateLimiter.acquire()
                    val discovered = client.discoverMovies(MetadataRepository.language(), genreIds)
                    val found = discovered.body()
                    if (discovered.isSuccessful && found != null) {
                        val candidates = found.results ?: emptyList()
                        val existing = movie.recommendations?.results ?: emptyList()
                        // Existing recommendation ids plus the movie's own id are excluded, so
                        // only new titles are appended after the existing ones: existing [5, 7]
                        // and discovered [7, 9, 42] for movie 42 give [5, 7, 9].
                        val excluded = existing.map { it.id }.toSet() + movieId
                        val added = candidates.filter { it.id !in excluded }
                        if (added.isNotEmpty()) {
                            val merged = existing + added
                            movie = movie.copy(
                                recommendations = (movie.recommendations ?: found).copy(results = merged)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Similar titles are optional
                }
            }

            // The stored copy is stamped version 2 so the cache check accepts it next time; the
            // returned movie keeps its own version value.
            val text = json.toJson(movie.copy(version = 2))
            val buffer = ByteArrayOutputStream(text.length / 4)
            GZIPOutputStream(buffer).use { it.write(text.toByteArray(Charsets.UTF_8)) }
            cacheDao.insert(
                MetadataCacheEntry(
                    contentId = movieId,
                    type = MetadataType.MOVIE,
                    cacheKey = cacheKey,
                    data = buffer.toByteArray(),
                )
            )
            Result.success(movie)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same cache, fetch, recommend and discover steps as fetchMovieMetadata, for series under the
     * SERIES type.
     */
    suspend fun fetchSeriesMetadata(repository: MetadataRepository, seriesId: Int): Result<SeriesDetails?> {
        val client = repository.client
        val json = repository.json
        val cacheDao = repository.cacheDao
        val rateLimiter = repository.rateLimiter
        return try {
            if (seriesId <= 0) return Result.success(null)
            val cacheKey = MetadataRepository.cacheKey()
            val cached = cacheDao.find(seriesId, MetadataType.SERIES, cacheKey)
            if (cached != null) {
                try {
                    val text = GZIPInputStream(ByteArrayInputStream(cached.data)).use {
                        String(it.readBytes(), Charsets.UTF_8)
                    }
                    val details = json.fromJson(text, SeriesDetails::class.java)
                    // A cached series entry only needs a title; no version is checked here.
                    if (details.title != null) return Result.success(details)
                } catch (e: Exception) {
                    // An unreadable entry is fetched again and overwritten
                }
            }

            rateLimiter.acquire()
            val response = client.api.seriesDetails(
                client.url(6, arrayOf(seriesId.toString(), MetadataRepository.language(), "1"))
            )
            val body = response.body()
            // A failed main request returns success with null, as for movies.
            if (!response.isSuccessful || body == null) return Result.success(null)
            var series: SeriesDetails = body

            if (series.recommendations?.results.isNullOrEmpty()) {
                try {
                    rateLimiter.acquire()
                    val recommended = client.api.seriesRecommendations(
                        client.url(7, arrayOf(seriesId.toString(), MetadataRepository.language(), 1.toString()))
                    )
                    val found = recommended.body()
                    if (recommended.isSuccessful && found != null && !found.results.isNullOrEmpty()) {
                        series = series.copy(recommendations = found)
                    }
                } catch (e: Exception) {
                    // Recommendations are optional
                }
            }

            val genreIds = series.genres?.joinToString(",") { it.id.toString() }
            if (!genreIds.isNullOrEmpty()) {
                try {
                    rateLimiter.acquire()
                    val discovered = client.discoverSeries(MetadataRepository.language(), genreIds)
                    val found = discovered.body()
                    if (discovered.isSuccessful && found != null) {
                        val candidates = found.results ?: emptyList()
                        val existing = series.recommendations?.results ?: emptyList()
                        // The series' own id is excluded along with existing recommendations, so
                        // it cannot recommend itself.
                        val excluded = existing.map { it.id }.toSet() + seriesId
                        val added = candidates.filter { it.id !in excluded }
                        if (added.isNotEmpty()) {
                            val merged = existing + added
                            series = series.copy(
                                recommendations = (series.recommendations ?: found).copy(results = merged)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Similar titles are optional
                }
            }

            // The series is stored as fetched and enriched, with no version stamp.
            val text = json.toJson(series)
            val buffer = ByteArrayOutputStream(text.length / 4)
            GZIPOutputStream(buffer).use { it.write(text.toByteArray(Charsets.UTF_8)) }
            cacheDao.insert(
                MetadataCacheEntry(
                    contentId = seriesId,
                    type = MetadataType.SERIES,
                    cacheKey = cacheKey,
                    data = buffer.toByteArray(),
                )
            )
            Result.success(series)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
