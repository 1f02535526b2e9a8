package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * BestMatchFinder's title pass (CoroutineTask kind 21, launched per account through mapConcurrently with the movie
 * repository and the titles): CoroutineTask.kt reads the account as AccountRef (alias import of AccountEntity there)
 * and the repository as WatchlistRepository (alias of FlowController there).
 */

/** The account's own id, which the movies table keys its rows by. */
fun AccountEntity.getUserId(): Long = id

/**
 * The account's movies that one of [titles] names ([FlowController.fetchByCategoryNames], the repository's one
 * (account id, names) lookup; the same titles go to the portal pass, SyncCoroutine); the raw suspend call, resumed
 * in [continuation].
 */
@Suppress("UNCHECKED_CAST")
fun FlowController.fetchStatuses(accountId: Long, titles: List<*>?, continuation: SuspendBlock): Any? =
    (suspend { fetchByCategoryNames(accountId, titles!!.map { it.toString() }) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<List<Movie>>)
