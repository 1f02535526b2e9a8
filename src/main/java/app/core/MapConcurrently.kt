package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs [block] for every account, at most [parallelism] at once, and answers each result under its account's
 * id (the multi-account searches: one remote catalogue per account).
 */
suspend fun <R> mapConcurrently(
    accounts: List<AccountEntity>,
    parallelism: Int,
    block: suspend (AccountEntity) -> R,
): Map<Long, R> = coroutineScope {
    val permits = Semaphore(parallelism)
    accounts.map { account -> async { account.id to permits.withPermit { block(account) } } }.awaitAll().toMap()
}
