/*
 * Emits into the collector a flow of episode-store results picked by variant. Variant 0 treats the
 * value as one nullable id, and any other variant treats it as a list of ids whose observed lists
 * are merged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AccountFlowCombiner(
    private val variant: Int,
    private val store: EpisodeStore,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) =
        when (variant) {
            0 ->
                collector.emitAll(
                    (value as Long?)?.let { id ->
                        store.observeOne(id)
                    } ?: flowOf(emptyList()),
                )

            else -> {
                collector.emitAll(
                    (value as List<Long>).let { ids ->
                        when {
                            // An empty list emits one empty list. A single id skips combine. With
                            // several ids, combine waits until every store flow has emitted once,
                            // then emits their lists flattened in id order, and emits again
                            // whenever any source changes.
                            ids.isEmpty() -> flowOf(emptyList())
                            ids.size == 1 -> store.observeOne(ids.first())
                            else -> combine(ids.map { store.observeOne(it) }) { results -> results.toList().flatten() }
                        }
                    },
                )
            }
        }
}
