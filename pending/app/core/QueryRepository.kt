/*
 * Passes each query to database.streamRepository with the same mtu value every time, and turns
 * each returned row into a model with toModel.
 */
package app.core

import kotlinx.coroutines.withContext

class QueryRepository(
    val database: ProviderSource,
    val mtu: Long
) : QueryPort {
    override suspend fun executeQuery(
        baseUrl: Formatter2
    ): Any? {
        val streamRepository = database.streamRepository
        // executeQuery and fetchAll switch to the repository's own scope. fetchRange and fetchPage
        // call it in the caller's context.
        return withContext(streamRepository.scope) {
            streamRepository.execute(baseUrl, mtu)
        }
    }

    override suspend fun fetchAll(singles: List<*>): List<*> {
        val streamRepository = database.streamRepository
        val items = withContext(streamRepository.scope) {
            streamRepository.loadAll(singles, mtu)
        }

        // Rows are converted after the switched context returns, so toModel runs on the caller's
        // context.
        return items.map { it.toModel() }
    }

    override suspend fun fetchRange(
        start: Int,
        fts4: Int
    ): List<*> =
        database.streamRepository.fetchCategory(
            start,
            fts4,
            mtu
        ).map { it.toModel() }

    override suspend fun fetchPage(
        page: Int,
        query: String
    ): List<*> =
        database.streamRepository
            .searchPage(
                page,
                mtu,
                query
            ).map { it.toModel() }
}
