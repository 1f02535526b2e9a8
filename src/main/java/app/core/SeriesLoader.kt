/*
 * Chooses a source flow from kind and input, then forwards all its emissions to the collector.
 * Kinds 0, 4 and anything above take a nullable Long id, and kinds 1 to 3 take an ObjectPair of id
 * and index. When the id or index is null, each branch falls back to a FlowAdapter over a default
 * value: an empty set, an empty map, false or 0. Kinds 2, 4 and above build their flow with
 * ComposeHelpers.flowIn on an IO dispatcher.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.core.MoviesSeriesQuery as SeriesQuery
import app.core.MoviesDeferredFlow as DeferredFlow
import app.core.MoviesDeadBlock as SeriesBlock
import app.core.MoviesDeadBlock as FlowTimeout

class SeriesLoader(
    private val kind: Int,
    private val context: SeriesDetailsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        val flow = when (kind) {
            0 -> {
                val id = input as Long?
                if (id != null) context.library.blockedCategoryFlow(id, "SERIES") else FlowAdapter(emptySet<Any?>(), 5)
            }
            1 -> {
                val pair = input as ObjectPair<*, *>
                var id = pair.first as Long?
                val index = pair.second as Int?
                var lastUpdated: Long? = context.lastUpdated
                // A non-positive lastUpdated counts as absent, and a positive one replaces the
                // pair's id; for example, lastUpdated 42 with pair (7, 3) queries id 42, index 3.
                if (lastUpdated!! <= 0L) lastUpdated = null
                if (lastUpdated != null) id = lastUpdated
                if (id != null && index != null) {
                    val resources = context.resources
                    // Runs the query in mode 2 and wraps the result in DeferredFlow; kind 3 runs
                    // the same query in mode 1 and passes false instead of an empty list.
                    val changes = resources.observeChanges(emptyList<Any?>(), SeriesQuery(resources, id, index, 2))
                    DeferredFlow(changes, 12)
                } else {
                    FlowAdapter(emptyMap<Any?, Any?>(), 5)
                }
            }
            2 -> {
                val pair = input as ObjectPair<*, *>
                val id = pair.first as Long?
                val index = pair.second as Int?
                if (id != null && index != null) {
                    val settings = context.settings
                    ComposeHelpers.flowIn(settings.dispatchers.io(), SeriesBlock(null, settings, id, index))
                } else {
                    FlowAdapter(emptyMap<Any?, Any?>(), 5)
                }
            }
            3 -> {
                val pair = input as ObjectPair<*, *>
                var id = pair.first as Long?
                val index = pair.second as Int?
                var lastUpdated: Long? = context.lastUpdated
                if (lastUpdated!! <= 0L) lastUpdated = null
                if (lastUpdated != null) id = lastUpdated
                if (id != null && index != null) {
                    val resources = context.resources
                    resources.observeChanges(false, SeriesQuery(resources, id, index, 1))
                } else {
                    FlowAdapter(false, 5)
                }
            }
            4 -> {
                val id = input as Long?
                if (id != null) {
                    val library = context.library
                    // Kind 4 and the else branch differ only in the last FlowTimeout argument,
                    // which is 1 here and 0 below.
                    ComposeHelpers.flowIn(library.ioDispatcher, FlowTimeout(null, library, id, 1))
                } else {
                    FlowAdapter(0, 5)
                }
            }
            else -> {
                val id = input as Long?
                if (id != null) {
                    val library = context.library
                    ComposeHelpers.flowIn(library.ioDispatcher, FlowTimeout(null, library, id, 0))
                } else {
                    FlowAdapter(false, 5)
                }
            }
        }
        // emitAll suspends until the chosen flow completes, so each invoke call lasts as long as
        // its source flow.
        collector.emitAll(flow)
    }
}
