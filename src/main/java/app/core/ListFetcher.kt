/*
 * Looks up the items stored for one account under this fetcher's id, and returns an empty list for
 * any failure except cancellation.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class ListFetcher(val repository: MediaRepository, val id: Int, val kind: Int) {
    suspend operator fun invoke(account: AccountEntity): List<Any?> = try {
        repository.db.queryItems(
            account.id,
            listOf(id.toString()),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}
