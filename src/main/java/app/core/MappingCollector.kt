package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair as ObjectPair

class MappingCollector(val mode: Int, val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /** The form the callers use: the collector first, then the mode. */
    constructor(downstream: FlowCollector<Any?>, mode: Int) : this(mode, downstream)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Sections with items become a header row, followed by their item rows unless collapsed
            0 -> {
                // A null list is passed on as null, not as an empty row list.
                val groups = (value as List<*>?) ?: run { downstream.emit(null); return }
                val mapped = buildList {
                    for (group in groups) {
                        group as ObjectPair<*, *>
                        // A section with no items gets no header row at all.
                        if ((group.second as Collection<*>).isEmpty()) continue
                        val section = group.first as Section
                        add(HeaderRow(listOf(section)))
                        if (!section.isCollapsed) {
                            for (item in group.second as List<*>) {
                                add(ItemRow(item as SectionItem))
                            }
                        }
                    }
                }
                downstream.emit(mapped)
            }

            // Flattens a map of id -> numbers into (id, number) pairs; an empty map gives null
            1 -> {
                val m = value as Map<*, *>
                if (m.isEmpty()) { downstream.emit(null); return }
                val flat = ArrayList<Any?>()
                for ((showKey, episodes) in m) {
                    val show = (showKey as Number).toLong()
                    for (ep in episodes as Set<*>) {
                        flat.add(ObjectPair(show, (ep as Number).toInt()))
                    }
                }
                // The result is a set, so equal (id, number) pairs are emitted once.
                downstream.emit(flat.toSet())
            }

            2 -> {
                // Any positive count emits true; zero or a negative count emits false.
                val count = (value as Number).toInt()
                downstream.emit(count > 0)
            }

            else -> {
                val items = value as List<*>
                // Each element must be an ItemWrapper or the cast throws.
                downstream.emit(items.map { (it as ItemWrapper).value })
            }
        }
    }
}
