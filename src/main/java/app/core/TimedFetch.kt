/*
 * Two helpers time a fetch. Each reads the clock, runs a FetchTask on the fetcher's own
 * dispatcher, and returns the start time paired with the task's result. They differ only in the
 * task's final argument.
 */
package app.core

import app.core.CoroutineLauncher.runInContext
import app.core.DeadTimedClock as AccountEntity
import app.core.DeadTimedSearch as SearchViewModel

suspend fun fetchTimedOne(
    clock: AccountEntity,
    repo: SearchViewModel,
    key: String,
): Pair<Long, Any?> {
    val start = clock.currentTime()
    val fetcher = repo.fetcher
    // The clock is read a second time, so the time given to FetchTask can be later than the
    // returned start.
    val result = runInContext(fetcher.dispatcher, FetchTask(fetcher, key, clock.currentTime(), null, 1))
    return start to result
}

suspend fun fetchTimedTwo(
    clock: AccountEntity,
    repo: SearchViewModel,
    key: String,
): Pair<Long, Any?> {
    val start = clock.currentTime()
    val fetcher = repo.fetcher
    val result = runInContext(fetcher.dispatcher, FetchTask(fetcher, key, clock.currentTime(), null, 2))
    return start to result
}
