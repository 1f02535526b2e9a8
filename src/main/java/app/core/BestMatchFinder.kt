/*
 * Finds the first account, in list order, that has a visible movie, and returns that account's
 * best-quality visible movie paired with the account id. Hidden-content filters are fetched once
 * per account and reused for every candidate source. Up to three sources are tried in turn, each
 * run over the accounts through CoroutineBuilders.mapConcurrently. An earlier account wins even
 * when a later one has a better-quality movie.
 */
package app.core

import app.core.FlowController as MovieRepository

internal class BestMatchFinder(private val items: List<AccountEntity>, private val extras: List<Any>, private val source: MovieRepository, private val limit: Int) {
    suspend operator fun invoke(): ObjectPair<Movie, Long>? {
        fun firstMatch(
            filters: Map<Long, HiddenContentFilter>,
            map: Map<Long, List<Movie>>,
        ): ObjectPair<Movie, Long>? {
            for (account in items) {
                val entity = account
                // An account missing from the result map counts as having no movies.
                val list = map[account.id] ?: emptyList()
                val movie = selectBest(filters, entity, list)
                if (movie != null) return ObjectPair(movie, entity.id)
            }
            return null
        }

        val filtersMap = CoroutineBuilders.mapConcurrently(items, 4, FetchBalance(source, null)) as Map<Long, HiddenContentFilter>
        val showIdMap = CoroutineBuilders.mapConcurrently(items, 4, FetchShowIdsJob(source, limit, null, 1)) as Map<Long, List<Movie>>
        // A match here returns at once, so later sources are queried only when this one finds
        // nothing.
        firstMatch(filtersMap, showIdMap)?.let { return it }
        // The second source is skipped when extras is empty.
        if (extras.isNotEmpty()) {
            val tmdbMap = CoroutineBuilders.mapConcurrently(items, 4, CoroutineTask(21, source, extras, null)) as Map<Long, List<Movie>>
            firstMatch(filtersMap, tmdbMap)?.let { return it }
        }
        // Last resort: query only the stalker accounts
        val stalkerAccounts = items.filter { a -> a.isStalkerAccount }
        // Gives null without querying the third source when no account is a stalker account or
        // extras is empty.
        return if (stalkerAccounts.isEmpty() || extras.isEmpty()) null
        else {
            val stalkerMap = CoroutineBuilders.mapConcurrently(stalkerAccounts, 4, SyncCoroutine(source, limit, extras, null, 3)) as Map<Long, List<Movie>>
            firstMatch(filtersMap, stalkerMap)
        }
    }

    companion object {
        private fun leaderScore(movie: Movie): Int {
            // The score is the quality value parsed from the movie's name, or from its
            // unknown-name fallback.
            return QualityParser.parseReleaseInfo(movie.nameOrUnknown, null).quality.value
        }

        fun selectBest(
            channelFilters: Map<Long, HiddenContentFilter>,
            account: AccountEntity,
            movies: List<Movie>,
        ): Movie? {
            val visible = ArrayList<Movie>()
            for (m in movies) {
                // An account without a fetched filter uses HiddenContentFilter.none.
                val filter = channelFilters[account.id] ?: HiddenContentFilter.none
                if (filter.isVisible(m.categoryId, m.streamId)) visible.add(m)
            }
            if (visible.isEmpty()) return null
            // Pick the visible movie with the highest quality; the first wins on ties
            var best = visible[0]
            var bestScore = leaderScore(best)
            for (i in 1 until visible.size) {
                val movie = visible[i]
                val score = leaderScore(movie)
                // For scores 3, 5, 5 the strict comparison picks the second movie, and the third
                // does not replace it.
                if (bestScore < score) {
                    best = movie
                    bestScore = score
                }
            }
            return best
        }
    }
}
