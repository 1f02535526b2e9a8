/*
 * Looks up the stored movie entries for one show id under an account, by passing the account's id
 * and the show id as a one-item string list to api.movieDao.findByIds.
 */
package app.core

import app.core.Movie as MovieEntity
import kotlin.coroutines.Continuation

class FetchShowIdsJob(
    private val kind: Int,
    private val receiver: AccountEntity,
    private val api: FlowController,
    private val showId: Int
) {
    suspend fun run(): Any? {
        return try {
            api.movieDao.findByIds(
                receiver.getId(),
                listOf(showId.toString())
            )
        } catch (e: Exception) {
            // Any exception is swallowed, and the caller gets an empty list instead of an error.
            emptyList<MovieEntity>()
        }
    }
}

/** The lambda's form that BestMatchFinder hands to mapConcurrently: the account comes with each call. */
fun FetchShowIdsJob(api: FlowController, showId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int): suspend (AccountEntity) -> Any? =
    { account -> FetchShowIdsJob(kind, account, api, showId).run() }
