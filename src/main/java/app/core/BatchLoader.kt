/*
 * Loads movies or series for a list of numeric ids and keeps only those the hidden-content filter
 * shows. Kind 0 takes the movie branch and any other kind the series branch; the receiver is cast
 * to the matching repository type. Each branch fetches a fallback record, queries the database in
 * id chunks under that record's id, then filters by category and item id.
 */
package app.core

import kotlinx.coroutines.CancellationException
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository

internal class BatchLoader(private val kind: Int, private val ids: List<Number>, private val receiver: Any) {
    suspend operator fun invoke(): List<*> {
        return when (kind) {
            0 -> loadMovies()
            else -> loadSeries()
        }
    }

    private suspend fun loadMovies(): List<Movie> {
        val repo = receiver as MovieRepository
        if (ids.isEmpty()) return emptyList()
        try {
            // A null fallback ends the load with an empty list before any database query.
            val fallback = repo.apiClient.loadFallback() ?: return emptyList()
            // Each id is cut to an Int and sent as a string, so 12.9 becomes "12".
            val raw = ids.map { it.toInt().toString() }
            // Ids are queried in batches of 500
            val chunks = raw.windowed(500, 500, true)
            // Partial windows are kept, so 1201 ids are queried as chunks of 500, 500 and 201.
            val collected = ArrayList<Movie>()
            for (chunk in chunks) {
                collected.addAll(repo.movieDao.getMoviesByTmdbIds(fallback.id, chunk))
            }
            val filter = repo.loadMovieIds(null) as HiddenContentFilter
            val result = ArrayList<Movie>()
            for (m in collected) {
                if (filter.isVisible(m.categoryId, m.streamId)) result.add(m)
            }
            return result
        } catch (t: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; any other exception
            // gives an empty list.
            if (t is CancellationException) throw t
            t.message
            return emptyList()
        }
    }

    private suspend fun loadSeries(): List<Series> {
        val repo = receiver as SeriesRepository
        // Same steps as loadMovies, with the series repository, database and series id.
        if (ids.isEmpty()) return emptyList()
        try {
            val fallback = repo.apiService.loadFallback() ?: return emptyList()
            val raw = ids.map { it.toInt().toString() }
            // Ids are queried in batches of 500
            val chunks = raw.windowed(500, 500, true)
            val collected = ArrayList<Series>()
            for (chunk in chunks) {
                collected.addAll(repo.db.getSeriesByIds(fallback.id, chunk))
            }
            val filter = repo.buildContentFilter(null) as HiddenContentFilter
            val result = ArrayList<Series>()
            for (s in collected) {
                if (filter.isVisible(s.categoryId, s.seriesId)) result.add(s)
            }
            return result
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            t.message
            return emptyList()
        }
    }
}
