package app.core

import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository

/**
 * Sums the counts returned by one read-only database query per id.
 * [kind] 0 queries a [MovieRepository], any other value a [SeriesRepository];
 * [eager] picks which of the two queries is run for each id.
 */
class ListSumSuspend(
    private val kind: Int,
    private val source: Any,
    private val eager: Boolean,
) : suspend (List<Long>) -> Int {

    /**
     * Runs one query per id, one after another, and adds the counts; an empty list returns 0. For
     * example, counts 3 and 4 give 7.
     */
    override suspend fun invoke(ids: List<Long>): Int {
        var total = 0
        when (kind) {
            0 -> {
                // Throws ClassCastException if source is not a MovieRepository; any nonzero kind
                // needs a SeriesRepository instead.
                val repo = source as MovieRepository
                for (id in ids) {
                    // Int addition wraps silently if the summed counts pass Int.MAX_VALUE.
                    total += (if (eager) {
                        CoroutineHelpers.performQuery(repo.store.db, true, false, MovieQuery(28, id))
                    } else {
                        CoroutineHelpers.performQuery(repo.store.db, true, false, MovieQuery(25, id))
                    })
                }
            }
            else -> {
                val repo = source as SeriesRepository
                for (id in ids) {
                    total += (if (eager) {
                        CoroutineHelpers.performQuery(repo.store.db, true, false, SeriesQuery(24, id))
                    } else {
                        CoroutineHelpers.performQuery(repo.store.db, true, false, SeriesQuery(21, id))
                    })
                }
            }
        }
        return total
    }
}
