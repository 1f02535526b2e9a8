/*
 * Loads one page of discovered series, serving it from a gzip-compressed JSON cache when it can
 * and otherwise from the API behind the repository's limiter. Cache lookups and inserts key on a
 * hash of the query parameters plus the languageCode value held in region. A fresh response is
 * cached for a day before it is mapped with TitleRepository.mapResult.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Charsets
import app.core.MoviesJsonType as JsonType

class DiscoverSeriesFetch(
    private val repository: TitleRepository,
    private val defaultSort: String?,
    private val popularFirst: Boolean,
    private val year: Int?,
    private val language: String?,
    private val genres: String?,
    private val companies: String?,
    private val page: Int,
    private val minVotes: Int?
) {

    suspend operator fun invoke(scope: CoroutineScope2): Any {
        val region = TitleRepository.languageCode()
        // An explicit defaultSort wins; otherwise popularFirst picks popularity or the newest
        // first air date.
        val sort = defaultSort ?: if (popularFirst) "popularity.desc" else "first_air_date.desc"
        // Companies are sent and hashed only when genres is set, and the flatrate filter follows
        // the same rule.
        val networkKey = if (genres != null) companies else null
        // Nulls become empty fields, so positions stay fixed: year 2020, region US, page 1,
        // popularity sort, rest null gives "s|2020||US|||1|popularity.desc|".
        val hash = arrayOf("s", year, language, TitleRepository.region(), genres, networkKey, page, sort, minVotes)
            .joinToString("|") { it?.toString() ?: "" }.hashCode()

        // Cached pages are stored as gzip-compressed JSON
        val cached = repository.cache.find(hash, CacheKind.DISCOVER_SERIES, region)
        if (cached != null) {
            try {
                val decompressed = GZIPInputStream(ByteArrayInputStream(cached.data)).use { stream ->
                    String(stream.readBytes(), Charsets.UTF_8)
                }
                val response = repository.gson.fromJson(decompressed, JsonType(DiscoverResponse::class.java)) as DiscoverResponse
                return (response.results ?: emptyList()).map { TitleRepository.mapResult(it) }
            } catch (error: Exception) {
                // Unreadable cache entry: drop it and load from the API instead
                repository.cache.remove(hash, CacheKind.DISCOVER_SERIES)
            }
        }

        try {
            repository.limiter.acquire()

            val response = repository.api.discoverSeries(
                TitleRepository.region(),
                year?.toString(),
                language,
                genres,
                networkKey,
                if (genres != null) "flatrate" else null,
                sort,
                minVotes ?: 5,
                page
            )
            // A failed HTTP status returns empty without writing the cache.
            if (!response.raw.isSuccessful) return emptyList<Any>()
            val discoverResponse = response.body
            if (discoverResponse != null) {
                val json = repository.gson.toJson(discoverResponse)
                // The starting capacity is a quarter of the JSON length, and the stream grows if
                // it needs to.
                val encoded = ByteArrayOutputStream(json.length / 4)
                GZIPOutputStream(encoded).use { stream -> stream.write(json.toByteArray(Charsets.UTF_8)) }
                val entity = TmdbCacheEntity(
                    kind = CacheKind.DISCOVER_SERIES,
                    region = region,
                    data = encoded.toByteArray(),
                    expiresAt = System.currentTimeMillis() + 86400000L,
                    queryHash = hash
                )
                repository.cache.insert(entity)
            }
            // A null body is not cached and maps to an empty list.
            return (discoverResponse?.results ?: emptyList()).map { TitleRepository.mapResult(it) }
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (error is CancellationException) throw error
            // Any other failure, including in the limiter or cache insert, yields an empty list.
            return emptyList<Any>()
        }
    }
}
