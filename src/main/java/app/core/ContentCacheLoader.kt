/*
 * Reads movie and series rows for one account into a map keyed by type and id, then writes entries
 * from such a map back as new rows. The map is the handoff between the two steps: fetchEntries
 * fills it, and cacheItems takes it and calls saveMovie or saveSeries for each listed id. Both
 * steps go through the same two repositories. Each entry is a small map of short field codes, and
 * the write side must read the same codes the read side stores.
 */
package app.core

class ContentCacheLoader(
    val movieRepository: MovieDao,
    val seriesRepository: DatabaseProvider,
) {

    companion object {
        /**
         * Joins type and id with an underscore, so buildKey(42, "MOVIE") gives "MOVIE_42". Reads
         * and writes only match when both pass the same type text.
         */
        fun buildKey(id: Int, type: String): String = "${type}_$id"
    }

    suspend fun fetchEntries(
        accountId: Long,
        streamIds: List<Int>,
        seriesIds: List<Int>,
    ): HashMap<String, Map<String, Any?>> {
        // If two rows give the same key, the later one replaces the earlier. With both id lists
        // empty the map is returned empty.
        val cache = HashMap<String, Map<String, Any?>>()

        if (streamIds.isNotEmpty()) {
            // Queries the ids in batches of at most 500. For example, 1200 ids make three queries
            // of 500, 500 and 200.
            streamIds.chunked(500).forEach { chunk ->
                movieRepository.getMoviesByStreamIds(accountId, chunk).forEach { movie ->
                    cache[buildKey(movie.streamId, "MOVIE")] = mapOf(
                        "t" to movie.name,
                        "p" to movie.streamIcon,
                        "c" to movie.categoryId,
                        "e" to movie.containerExtension,
                        "tm" to movie.tmdbId,
                    )
                }
            }
        }

        if (seriesIds.isNotEmpty()) {
            seriesIds.chunked(500).forEach { chunk ->
                seriesRepository.fetchSeriesByIds(accountId, chunk).forEach { series ->
                    cache[buildKey(series.seriesId, "SERIES")] = mapOf(
                        "t" to series.name,
                        "p" to series.cover,
                        "tm" to series.tmdbId,
                    )
                }
            }
        }

        return cache
    }

    suspend fun cacheItems(
        accountId: Long,
        type: String,
        ids: List<Int>,
        cache: Map<String, Map<String, Any?>>,
    ) {
        for (id in ids) {
            // Ids with no entry in the map are skipped. A type other than "MOVIE" or "SERIES"
            // matches neither branch, so nothing is saved for it.
            val item = cache[buildKey(id, type)] ?: continue
            // Each as? cast gives null when a stored value is missing or is not a String.
            when (type) {
                "MOVIE" -> saveMovie(
                    accountId = accountId,
                    streamId = id,
                    name = item["t"] as? String,
                    streamIcon = item["p"] as? String,
                    categoryId = item["c"] as? String,
                    containerExtension = item["e"] as? String,
                    tmdbId = item["tm"] as? String,
                )
                "SERIES" -> saveSeries(
                    accountId = accountId,
                    seriesId = id,
                    name = item["t"] as? String,
                    cover = item["p"] as? String,
                    tmdbId = item["tm"] as? String,
                )
            }
        }
    }

    suspend fun saveMovie(
        accountId: Long,
        streamId: Int,
        name: String?,
        streamIcon: String?,
        categoryId: String?,
        containerExtension: String?,
        tmdbId: String?,
    ) {
        // Costs one lookup per id. A row that already exists for this account and stream id is
        // left unchanged, so repeated calls add no duplicates.
        val existing = movieRepository.getMoviesByStreamIds(accountId, listOf(streamId))
        if (existing.isNotEmpty()) return

        // A null, empty or whitespace-only name is stored as "Unknown".
        val safeName = name.orEmpty().ifBlank { "Unknown" }
        val strippedTitle = TitleNormalizer.stripPrefix(safeName)
        movieRepository.saveMovies(
            listOf(
                Movie(
                    accountId = accountId,
                    streamId = streamId,
                    name = safeName,
                    title = "movie",
                    streamIcon = streamIcon,
                    group = "uncategorized",
                    containerExtension = containerExtension,
                    categoryId = categoryId,
                    tmdbId = tmdbId?.takeIf { it.isNotBlank() },
                    strippedTitle = strippedTitle,
                    normalizedTitle = TitleNormalizer.simplify(strippedTitle),
                    isDbPopulated = true,
                )
            )
        )
    }

    suspend fun saveSeries(
        accountId: Long,
        seriesId: Int,
        name: String?,
        cover: String?,
        tmdbId: String?,
    ) {
        // Uses the same existence check and name fallback as saveMovie, applied to series rows.
        val existing = seriesRepository.fetchSeriesByIds(accountId, listOf(seriesId))
        if (existing.isNotEmpty()) return

        val safeName = name.orEmpty().ifBlank { "Unknown" }
        val strippedTitle = TitleNormalizer.stripPrefix(safeName)
        seriesRepository.insertSeries(
            listOf(
                Series(
                    accountId = accountId,
                    seriesId = seriesId,
                    name = safeName,
                    cover = cover,
                    group = "uncategorized",
                    tmdbId = tmdbId?.takeIf { it.isNotBlank() },
                    strippedTitle = strippedTitle,
                    normalizedTitle = TitleNormalizer.simplify(strippedTitle),
                    isDbPopulated = true,
                )
            )
        )
    }
}
