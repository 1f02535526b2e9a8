/*
 * Loads portal series or VOD listings for Android Paging. It fetches several server pages at once
 * through the client, converts the items for the category and saves them to the repository before
 * handing them to the pager. load picks the series or movie path from kind and tries a fetch up to
 * three times. After the last failure it records a FailureLog entry and returns an error. The
 * fetch methods return null instead of throwing so that load can retry, leaving the exception in
 * loadError.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository
import app.core.PortalClient as Cache

/**
 * The primary constructor is private, so kind is set only by the two public constructors and
 * always matches the type of service; the casts in the fetch methods depend on this.
 */
class StalkerLoader private constructor(
    private val kind: Int,
    private val client: Cache,
    private val token: String,
    private val categoryId: Long,
    private val host: String,
    private val service: Any,
    private val label: String,
) : PagingSource<Int, Any>() {

    constructor(
        client: Cache,
        token: String,
        categoryId: Long,
        host: String,
        service: MovieRepository,
        label: String,
    ) : this(KIND_VOD, client, token, categoryId, host, service, label)

    constructor(
        client: Cache,
        token: String,
        categoryId: Long,
        host: String,
        service: SeriesRepository,
        label: String,
    ) : this(KIND_SERIES, client, token, categoryId, host, service, label)

    private companion object {
        const val KIND_SERIES = 0
        const val KIND_VOD = 1
        // With three attempts and two delays, load waits 400 ms after the first failure and 1,200
        // ms after the second, and gives up at once after the third.
        val SERIES_RETRY_DELAYS_MS = longArrayOf(400L, 1_200L)
        val VOD_RETRY_DELAYS_MS = longArrayOf(400L, 1_200L)
    }

    /**
     * Set by a failed fetch and carried into the Error result that load returns after its last
     * attempt.
     */
    private var loadError: Exception? = null

    /**
     * With no refresh key, a refresh loads from key null, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Key 1 fetches server page 1 and yields next key 2; key 2 fetches pages 2 to 4 and yields
        // next key 5.
        val page = params.key ?: 1
        // The first key covers a single server page, every later key covers three.
        val perPage = if (page <= 1) 1 else 3
        val delays = if (kind == KIND_SERIES) SERIES_RETRY_DELAYS_MS else VOD_RETRY_DELAYS_MS
        repeat(3) { attempt ->
            val result = if (kind == KIND_SERIES) fetchSeriesPage(page, perPage) else fetchVodPage(page, perPage)
            if (result != null) return result
            if (attempt < delays.size) delay(delays[attempt])
        }
        // Records the category, content type and host once all three attempts have failed.
        FailureLog.keys.add(
            FailureLog.describe(categoryId, if (kind == KIND_SERIES) "series" else "movies", host)
        )
        return LoadResult.Error(
            loadError
                ?: IllegalStateException(
                    if (kind == KIND_SERIES) "Stalker series load failed" else "Stalker VOD load failed"
                )
        )
    }

    /**
     * Requests server pages page through page+perPage-1 in parallel; if any one request throws,
     * the whole batch fails and the method returns null.
     */
    suspend fun fetchSeriesPage(page: Int, perPage: Int): LoadResult<Int, Any>? {
        return try {
            val responses = coroutineScope {
                (page until page + perPage).map { pageNumber ->
                    async { client.loadSeriesPage(token, host, label, pageNumber) }
                }.awaitAll()
            }
            val firstPayload = responses.firstNotNullOfOrNull { response -> response }
            // Page size and total come from the first non-null response; a missing or non-positive
            // size falls back to 14, and a missing total to 0.
            val itemsPerPage = firstPayload?.pageSize?.takeIf { it > 0 }
                ?: 14
            val totalItems = firstPayload?.totalItems ?: 0

            // Items that toSeries maps to null are dropped here, but they still count in the
            // next-page checks below, which use the raw response items.
            val pageItems = responses.flatMap { response -> response?.items ?: emptyList() }
                .mapNotNull { item -> item.toSeries(categoryId) }
            if (pageItems.isNotEmpty()) {
                val castService = service as SeriesRepository
                // A failed save does not fail the page.
                try {
                    castService.saveSeries(pageItems)
                } catch (ex: Exception) {
                    ex.message
                }
            }

            val nextPageExclusive = page + perPage
            // With a known total, there is more if the items before nextPageExclusive fall short
            // of it: page 2, size 14 and total 60 give 4 * 14 = 56 < 60, so true. Without a total,
            // only a batch of full pages implies more.
            val hasNextPage = if (totalItems > 0) {
                (nextPageExclusive - 1) * itemsPerPage < totalItems
            } else {
                responses.flatMap { response -> response?.items ?: emptyList() }.size >= perPage * itemsPerPage
            }
            // prevKey steps back three pages but not below 1, so key 2 gives 1 and key 5 gives 2.
            // nextKey is null when the raw batch is empty.
            LoadResult.Page<Int, Any>(
                data = pageItems,
                prevKey = if (page <= 1) null else maxOf(page - 3, 1),
                nextKey = if (hasNextPage && responses.flatMap { response -> response?.items ?: emptyList() }.isNotEmpty()) nextPageExclusive else null,
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that a cancelled load stops instead of being stored as a
            // failure and retried.
            throw ex
        } catch (ex: Exception) {
            ex.message
            loadError = ex
            null
        }
    }

    /**
     * Same flow as fetchSeriesPage, using the VOD client call, toMovie and saveMovies.
     */
    suspend fun fetchVodPage(page: Int, perPage: Int): LoadResult<Int, Any>? {
        return try {
            val responses = coroutineScope {
                (page until page + perPage).map { pageNumber ->
                    async { client.loadVodPage(token, host, label, pageNumber) }
                }.awaitAll()
            }
            val firstPayload = responses.firstNotNullOfOrNull { response -> response }
            val itemsPerPage = firstPayload?.pageSize?.takeIf { it > 0 }
                ?: 14
            val totalItems = firstPayload?.totalItems ?: 0
            val pageItems = responses.flatMap { response -> response?.items ?: emptyList() }
                .mapNotNull { item -> item.toMovie(categoryId) }
            if (pageItems.isNotEmpty()) {
                val castService = service as MovieRepository
                // A failed save does not fail the page.
                try {
                    castService.saveMovies(pageItems)
                } catch (ex: Exception) {
                    ex.message
                }
            }
            val nextPageExclusive = page + perPage
            val hasNextPage = if (totalItems > 0) {
                (nextPageExclusive - 1) * itemsPerPage < totalItems
            } else {
                responses.flatMap { response -> response?.items ?: emptyList() }.size >= perPage * itemsPerPage
            }
            LoadResult.Page<Int, Any>(
                data = pageItems,
                prevKey = if (page <= 1) null else maxOf(page - 3, 1),
                nextKey = if (hasNextPage && responses.flatMap { response -> response?.items ?: emptyList() }.isNotEmpty()) nextPageExclusive else null,
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.message
            loadError = ex
            null
        }
    }
}
