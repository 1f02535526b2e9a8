/*
 * Loads a given number of pages of popular movies or series. Each page comes from a
 * gzip-compressed local cache when its entry can be read, and otherwise from the network, which
 * then refreshes the cache. Pages are fetched in order from page 1, and their mapped items are
 * collected in that order. Any failing page ends the whole load with a failure, and the final list
 * keeps only the first item for each id.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Charsets

class PopularTitlesLoader(
    private val repository: TitleRepository,
    private val pageCount: Int,
    private val mode: Int
) {
    suspend fun load(): Result<List<MediaItem>> {
        val gson = repository.preferences
        val cache = repository.listCache
        val loc = TitleRepository.languageCode()
        // A mode of 0 selects movies; any other value selects series.
        val kind = if (mode == 0) CacheKind.POPULAR_MOVIES else CacheKind.POPULAR_SERIES
        val raw = ArrayList<MediaItem>()

        // A pageCount below 1 skips the loop and returns an empty success.
        for (page in 1..pageCount) {
            try {
                var resp: DiscoverResponse? = null
                val json = cache.get(page, kind, loc)
                if (json != null) {
                    resp = try {
                        // Cached bytes are gzip data holding UTF-8 JSON, the same format written
                        // below.
                        val decompressed = GZIPInputStream(ByteArrayInputStream(json.jsonData)).use {
                            String(it.readBytes(), Charsets.UTF_8)
                        }
                        gson.fromJson(decompressed, JsonType(DiscoverResponse::class.java))
                    } catch (e: Exception) {
                        e.message
                        // Unreadable cache entry: drop it and load the page from the network
                        cache.evict(page, kind)
                        null
                    }
                }
                if (resp == null) {
                    // Waits on the repository's gate before any network request.
                    repository.networkGate.await()
                    val api = repository.api
                    val r = if (mode == 0) {
                        api.service.discoverMovies(
                            api.createQuery(19, TitleRepository.currentLocale(), page.toString())
                        )
                    } else {
                        api.service.discoverSeries(
                            api.createQuery(20, TitleRepository.currentLocale(), page.toString())
                        )
                    }
                    // A successful response with a null body leaves resp null, so this page adds
                    // no items.
                    if (r.data.isSuccessful) {
                        val body = r.body
                        if (body != null) {
                            val text = gson.toJson(body)
                            // The size is only the starting capacity, and the buffer grows as
                            // needed; for example, 4000 characters start it at 1000 bytes.
                            val buffer = ByteArrayOutputStream(text.length / 4)
                            GZIPOutputStream(buffer).use { it.write(text.toByteArray(Charsets.UTF_8)) }
                            val bytes = buffer.toByteArray()
                            // Cached pages stay valid for one day
                            val expiresAt = System.currentTimeMillis() + 86400000L
                            cache.put(
                                CachedPage(
                                    page = page,
                                    kind = kind,
                                    language = loc,
                                    jsonData = bytes,
                                    expiresAt = expiresAt
                                )
                            )
                            resp = body
                        }
                    } else {
                        val message = r.errorBody?.string()?.let { truncateText(500, it) }
                        // A non-success response ends the load here, and items from earlier pages
                        // are discarded.
                        return Result.failure(IllegalStateException(message))
                    }
                }
                raw.addAll(resp?.results.orEmpty().map { dto -> TitleRepository.mapResult(dto) })
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still cancels instead of returning a
                // failure result.
                if (e is CancellationException) throw e
                return Result.failure(e)
            }
        }
        val seen = HashSet<Int>()
        // HashSet.add returns false for an id already seen, so later duplicates are dropped and
        // order is kept; ids 5, 7, 5 give 5, 7.
        return Result.success(raw.filter { seen.add(it.id) })
    }
}
