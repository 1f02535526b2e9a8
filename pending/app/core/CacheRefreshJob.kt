/*
 * Refreshes one of two cached values on the repository it is given. Kind 0 loads a series list for
 * the fallback account and stores it in cachedSeries, and any other kind works out a boolean and
 * stores it in cachedResult. Each path catches exceptions and returns an empty list or false
 * instead.
 */
package app.core

import app.core.MediaRepository as SeriesRepository

class CacheRefreshJob(
    private val kind: Int,
    private val owner: SeriesRepository,
) {
    suspend fun run(): Any? =
        if (kind == 0) loadSeries() else loadFlag()

    private suspend fun loadSeries(): Any = try {
        val account = owner.accountStore.loadFallback()
        // With no fallback account or no id, this returns an empty list and leaves cachedSeries
        // unchanged.
        val id = account?.id ?: return emptyList<Any>()
        (DbCalls.remember(owner.seriesDao.db, true, false, SeriesMovieQuery(26, id)) as List<*>).also { loaded ->
            owner.cachedSeries = loaded
        }
    } catch (error: Exception) {
        error.message
        emptyList<Any>()
    }

    private suspend fun loadFlag(): Boolean = try {
        val account = owner.accountStore.loadFallback()
        val userId = account?.id
        val billed = userId?.let { owner.clock.readCloudUidFor(it) as Boolean? }
        // A stored boolean from the clock wins and is inverted. Only when it is null, which
        // includes having no account, does the episode total decide: a total of 0 gives true.
        if (billed != null) {
            val resolved = !billed
            owner.cachedResult = resolved
            resolved
        } else {
            val count = owner.fetchEpisodeTotal(null) as Number
            val default = count.toInt() == 0
            owner.cachedResult = default
            default
        }
    } catch (error: Exception) {
        error.message
        false
    }
}
