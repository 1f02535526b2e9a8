/*
 * Loads one page of discovered movies, first from a gzipped JSON cache keyed by query and
 * language, otherwise from the API. A cache hit is decompressed, parsed and mapped to MediaItem,
 * and an unreadable hit is deleted. A successful network body is mapped and also stored gzipped
 * for a day. Network failures and unsuccessful responses yield an empty list.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Charsets
import app.core.MoviesJsonType as TypeRef

class MovieDiscoverLoader(
    private val repository: TitleRepository,
    private val sortOrder: String?,
    private val sortByPopularity: Boolean,
    private val year: Int?,
    private val releaseDateFrom: String?,
    private val releaseDateTo: String?,
    private val withGenres: String?,
    private val watchRegion: String,
    private val page: Int,
    private val pageSize: Int?
) {
    suspend fun load(): List<MediaItem> {
        val langCode = TitleRepository.languageCode()
        // An explicit sortOrder wins; otherwise sortByPopularity picks popularity.desc and false
        // picks primary_release_date.desc.
        val effectiveSort = this.sortOrder ?: if (this.sortByPopularity) "popularity.desc" else "primary_release_date.desc"
        // The region only counts toward the key when genres are given, matching the watchRegion
        // passed to the API below.
        val effectiveRegion = if (this.withGenres != null) this.watchRegion else null
        // Cache key built from every query parameter
        val key = listOf(
            "m",
            this.year,
            this.releaseDateFrom,
            this.releaseDateTo,
            this.withGenres,
            effectiveRegion,
            this.page,
            effectiveSort,
            this.pageSize
        ).joinToString("|") { it?.toString().orEmpty() }.hashCode()
        // Nulls become empty fields before hashing, so year 2020, page 1, popularity sort and
        // nothing else hashes "m|2020|||||1|popularity.desc|".
        val cached = repository.api.find(key, CacheKind.DISCOVER_MOVIES, langCode)
        if (cached != null) {
            try {
                // A decompress or parse failure lands in the catch, then the entry is deleted and
                // the network path runs.
                val decompressed = GZIPInputStream(ByteArrayInputStream(cached.gzippedJson)).use { gz ->
                    String(gz.readBytes(), Charsets.UTF_8)
                }
                val response = repository.preferences.fromJson(decompressed, TypeRef(DiscoverResponse::class.java))
                return response.results.orEmpty().map { TitleRepository.mapResult(it) }
            } catch (e: Exception) {
                val detail = e.message
            }
            // An unreadable cache entry is dropped before fetching again
            repository.api.delete(key, CacheKind.DISCOVER_MOVIES)
        }
        try {
            repository.database.acquire()
            val response = repository.apiClient.discoverMovies(
                locale = TitleRepository.currentLocale(),
                primaryReleaseYear = this.year?.toString(),
                primaryReleaseDateTo = this.releaseDateTo,
                primaryReleaseDateFrom = this.releaseDateFrom,
                withGenres = this.withGenres,
                watchRegion = if (this.withGenres != null) this.watchRegion else null,
                withWatchMonetizationTypes = if (this.withGenres != null) "flatrate" else null,
                sortBy = effectiveSort,
                minVoteCount = this.pageSize ?: 10,
                page = this.page
            )
            // A non-success response or a missing body returns an empty list without writing to
            // the cache.
            if (!response.raw.isSuccessful) return emptyList()
            val body = response.body ?: return emptyList()
            val json = repository.preferences.toJson(body)
            // The length / 4 value is only the initial buffer size; the inner use closes the gzip
            // stream so its trailer is written before toByteArray.
            val compressed = ByteArrayOutputStream(json.length / 4).use { baos ->
                GZIPOutputStream(baos).use { gz -> gz.write(json.toByteArray()) }
                baos.toByteArray()
            }
            // Entries expire 24 * 60 * 60 * 1000 = 86,400,000 ms after now.
            val now = System.currentTimeMillis()
            val entity = TmdbCacheEntity(
                keyHash = key,
                kind = CacheKind.DISCOVER_MOVIES,
                language = langCode,
                gzippedJson = compressed,
                expiresAt = now + 24 * 60 * 60 * 1000L
            )
            repository.api.insert(entity)
            return body.results.orEmpty().map { TitleRepository.mapResult(it) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of receiving an empty
            // list.
            if (e is CancellationException) throw e
            val detail = e.message
            return emptyList()
        }
    }
}
