package app.core

import app.core.Movie as MovieEntity

class FetchShowIdsJob(
    private val kind: Int,
    private val receiver: AccountEntity,
    private val api: FlowController,
    private val showId: Int
) {
    suspend fun run(): Any? {
        // Any Exception from the lookup, cancellation included, yields an empty list.
        return try {
            api.movieDao.findByIds(
                receiver.getId(),
                listOf(showId.toString())
            )
        } catch (e: Exception) {
            emptyList<MovieEntity>()
        }
    }
}
