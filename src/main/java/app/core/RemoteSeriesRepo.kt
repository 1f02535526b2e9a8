/*
 * Serves the series query port from the view model's API and passes the fixed account id to every
 * call, placing it at a different position per call. It maps each returned item to Series, except
 * for loadRange, whose raw result is returned unmapped.
 */
package app.core

import app.core.MoviesQueryPort as QueryPort
import app.core.MoviesSeriesQuery as SeriesQuery

class RemoteSeriesRepo(
    private val repository: SeriesViewModel,
    private val accountId: Long,
) : QueryPort {

    override suspend fun fetchPage(page: Int, size: Int): List<Series> =
        repository.api.fetchPage(page, size, accountId).map { it.toSeries() }

    override suspend fun fetchAll(ids: List<Int>): List<Series> =
        repository.api.fetchAll(accountId, ids).map { it.toSeries() }

    override suspend fun fetchByKey(ids: Int, str: String): List<Series> =
        repository.api.fetchByKey(ids, accountId, str).map { it.toSeries() }

    override suspend fun loadRange(query: SeriesQuery): Any? =
        repository.api.loadRange(accountId, query)
}
