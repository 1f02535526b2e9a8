package app.core

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Response
import kotlinx.coroutines.flow.first
import app.core.ZeroState as SearchResult

class SearchRepository(
    private val context: Context,
    val query: SearchQuery,
    val settings: UserPrefs,
    val api: RateLimiter,
    private val httpClient: OkHttpClient,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * The directory is created on first use, so building the repository touches no files.
     */
    private val cacheDir by lazy {
        File(context.cacheDir, "subtitle_cache").apply { mkdirs() }
    }
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the L keeps the product a Long.
     */
    val cacheTtlMillis = 24 * 60 * 60 * 1000L

    /** The subtitle cache directory, made on first use (MultiTypeHolder's subtitle lookups read it). */
    val directory: Lazy<File> = lazy { cacheDir }

    /** The request rate limit under SubtitleDownload's name. */
    val rateLimiter: RateLimiter get() = api

    /** The dispatcher the repository's network calls run on. */
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The HTTP client (SubtitleDownload fetches the file's link through it). */
    val httpCaller: OkHttpClient get() = httpClient

    /** Refreshes the stored OpenSubtitles account (ProfileSyncFetcher; [forced]: take the server's counts as they are). */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshUserInfo(forced: Boolean): Any? =
        withContext(dispatcher, ProfileSyncFetcher(this, forced, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** The request rate limit (ProfileSyncFetcher waits on it before the account request). */
    val measureCache: RateLimiter get() = api

    /** The OpenSubtitles client. */
    val remote: SearchQuery get() = query

    /** The OpenSubtitles account settings. */
    val localStore: UserPrefs get() = settings

    val sources: StageRunner = StageRunner(
        arrayOf(
            settings.usernameFlow,
            settings.passwordFlow,
            settings.tokenExpiryFlow,
            settings.remainingDownloadsFlow,
            settings.allowedDownloadsFlow,
            settings.userLevelFlow
        ),
        13
    )

    /**
     * A token that has not expired counts as available without a network call. With no stored
     * credentials the answer is false.
     */
    suspend fun isAvailable(): Boolean {
        if (!settings.isTokenExpired()) return true
        val (username, password) = settings.getCredentials() ?: return false
        val result = withContext(dispatcher) {
            query.rainbow(username, password)
        }
        return when (result) {
            is SearchSuccess<*> -> true
            is SearchFailure -> false
        }
    }

    suspend fun fetchPages(
        fetch: suspend (Int) -> Response<PageResponse>
    ): SearchResult {
        api.acquire()
        val first = fetch(1)
        val firstOk = first.raw()
        if (!firstOk.isSuccessful) {
            try {
                first.errorBody()?.close()
            } catch (e: Exception) {
                // Releasing the error body is best effort
            }
            return SearchFailure(firstOk.code, firstOk.message ?: "Search failed")
        }

        val firstBody = first.body()
        // A successful response with no body is an empty result, not a failure.
        if (firstBody == null) return SearchSuccess(emptyList<SubtitleSearchItem>())

        // A missing page count is treated as a single page.
        val lastPage = firstBody.totalPages ?: 1
        // No more than 5 pages are loaded
        val cappedLastPage = if (lastPage > 5) 5 else lastPage

        val items = mutableListOf<SubtitleSearchItem>()
        firstBody.data?.forEach { item ->
            items.addAll(SubtitleSearchItem.fromResponse(item))
        }

        if (cappedLastPage <= 1) return SearchSuccess(items)

        // At most pages 2 through 5 follow. For example, totalPages 12 loads pages 1 to 5.
        for (page in 2..cappedLastPage) {
            try {
                // Every page request waits on the rate limiter, not just the first.
                api.acquire()
                val response = fetch(page)
                val resp = response.raw()
                if (resp.isSuccessful) {
                    response.body()?.data?.forEach { item ->
                        items.addAll(SubtitleSearchItem.fromResponse(item))
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // A page that fails to load is skipped; the pages already loaded are kept
            }
        }

        return SearchSuccess(items)
    }

    fun measureCache(): SubtitleCacheInfo {
        // listFiles returns null when the directory cannot be read, which gives zero files. Only
        // direct entries are counted.
        val files = cacheDir.listFiles() ?: emptyArray()
        val count = files.size
        var sizeBytes = 0L
        for (f in files) {
            sizeBytes += f.length()
        }
        return SubtitleCacheInfo(count, sizeBytes)
    }
}
