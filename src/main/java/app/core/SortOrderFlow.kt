package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A stored sort setting as the order it names (kind 5: a SortOrder name or value, DEFAULT when unset or unknown), each
 * change once: the live channels' "sort_by_live" (the live hub's rows are listed in it), the movie and series lists'
 * "sort_by_movies" / "sort_by_series".
 */
class SortOrderFlow(val source: Flow<String?>, val kind: Int) : Flow<SortOrder> {
    override suspend fun collect(collector: FlowCollector<SortOrder>) {
        if (kind != 5) throw IllegalArgumentException("SortOrderFlow kind $kind")
        source.map { key -> SortOrder.entries.firstOrNull { it.name == key } ?: SortOrder.fromValue(key) }.distinctUntilChanged().collect(collector)
    }
}
