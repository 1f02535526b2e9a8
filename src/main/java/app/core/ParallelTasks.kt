package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Runs one task per item, at most [parallelism] at once (the per-account portal searches). */
object ParallelTasks {
    /** The map of the pairs the tasks answer, in the order of [items]. */
    suspend fun <T, K, V> associate(items: List<T>, parallelism: Int, block: suspend (T) -> Pair<K, V>): Map<K, V> = coroutineScope {
        val permits = Semaphore(parallelism)
        items.map { item -> async { permits.withPermit { block(item) } } }.awaitAll().toMap()
    }
}
