/*
 * Converts each value from an upstream flow into a derived value for a downstream collector, with
 * the conversion chosen by the integer kind fixed at construction. Every emit casts the incoming
 * value to the type its kind expects and emits exactly one result, so a kind paired with the wrong
 * value type fails with a cast exception rather than being skipped. Results include flags, counts,
 * id sets, header-and-item lists and paging data. The private extensions at the end supply the
 * field reads and the account status check used by several kinds.
 */
package app.core

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import androidx.work.WorkInfo as WorkTag
import app.core.SortOrder as SortOrder2
import androidx.work.WorkInfo.State as WorkState
import app.core.KeyedItemGroup as ItemGroup

/**
 * Generic casts check only the outer type at runtime, so a wrongly typed element fails later, when
 * it is read.
 */
@Suppress("UNCHECKED_CAST")
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Suspends until the downstream emit returns, so a slow downstream also slows this collector.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val movies = value as List<Movie>
                // Duplicate movie ids collapse into one set entry.
                downstream.emit(movies.map { it.id }.toSet())
            }

            1 -> {
                val sections = value as List<Pair<PlaylistSectionInfo, List<Movie>>>?
                val transform: PagingData<Any> =
                    if (sections == null) {
                        // A null section list gives empty paging data, not null, unlike kinds 9
                        // and 21.
                        PagingData.empty()
                    } else {
                        // Each non-empty section becomes a header, followed by its items unless collapsed
                        val list = buildList<Any> {
                            // Sections with no movies are dropped entirely, header included.
                            for (entry in sections.filterNot { it.second.isEmpty() }) {
                                val section = entry.first
                                val movies = entry.second
                                add(Group(listOf(section)))
                                // For a section of 3 movies, a collapsed state yields 1 entry (the
                                // header) and an expanded state yields 4.
                                if (!section.isCollapsed) addAll(movies.map { Item3(it) })
                            }
                        }
                        PagingData.from(list)
                    }
                downstream.emit(transform)
            }

            2 -> {
                val items = value as List<Any?>
                downstream.emit(items.isNotEmpty())
            }

            3 -> {
                val idsByKey = value as Map<Long, Set<Int>>
                downstream.emit(
                    if (idsByKey.isNotEmpty()) {
                        // Flattens each key with each of its ids, so {5 to {1, 2}} becomes {(5,
                        // 1), (5, 2)}.
                        idsByKey.flatMap { (key, ids) -> ids.map { key to it } }.toSet()
                    } else {
                        // An empty map gives null rather than an empty set.
                        null
                    }
                )
            }

            4 -> {
                val progress = value as List<WatchProgress>
                downstream.emit(
                    progress.associateBy(
                        { it.itemId },
                        { if (it.duration > 0L) (it.position.toFloat() / it.duration).coerceIn(0f, 1f) else 0f },
                    )
                )
            }

            5 -> {
                val items = value as List<Any?>
                downstream.emit(items.size)
            }

            6 -> {
                val tags = value as List<WorkTag>
                // True only if at least one work info is RUNNING; all other states count as false.
                downstream.emit(tags.any { it.workState == WorkState.RUNNING })
            }

            7 -> {
                val channels = value as List<Channel2>
                downstream.emit(channels.map { it.id }.toSet())
            }

            8 -> {
                val sortId = value as String
                downstream.emit(SortOrder2.fromValue(sortId))
            }

            9 -> {
                // Same grouping as kind 1, but a null input passes through as null and the result
                // is a plain list.
                val sections = value as List<Pair<PlaylistSectionInfo, List<Channel2>>>?
                if (sections != null) {
                    val list = buildList<Any> {
                        for (entry in sections.filterNot { it.second.isEmpty() }) {
                            val section = entry.first
                            val channels = entry.second
                            add(Group(listOf(section)))
                            if (!section.isCollapsed) addAll(channels.map { Item3(it) })
                        }
                    }
                    downstream.emit(list)
                } else {
                    downstream.emit(null)
                }
            }

            10 -> {
                val idsByKey = value as Map<Long, Set<Int>>
                downstream.emit(
                    if (idsByKey.isNotEmpty()) {
                        // Same flattening as kind 3: an empty map gives null.
                        idsByKey.flatMap { (key, ids) -> ids.map { key to it } }.toSet()
                    } else {
                        null
                    }
                )
            }

            11 -> {
                val count = value as Number
                // toInt drops any fraction, so 0.9 gives false.
                downstream.emit(count.toInt() > 0)
            }

            12 -> {
                // A null account gives false, and so does any status other than "Active", compared
                // without regard to case.
                val account = value as AccountEntity?
                downstream.emit(account != null && account.isActive())
            }

            13 -> {
                // Whitespace-only text still counts as present.
                val query = value as String?
                downstream.emit(!query.isNullOrEmpty())
            }

            14 -> {
                val items = value as List<Any?>
                // Removes duplicates and keeps the order in which items first appear.
                downstream.emit(items.toSet())
            }

            15 -> {
                val items = value as Set<Any?>
                downstream.emit(items.isNotEmpty())
            }

            16 -> {
                val items = value as List<Any?>
                downstream.emit(items.size)
            }

            17 -> {
                // Wraps the current event as a list of zero or one element.
                val current = value as EpgEvent?
                downstream.emit(if (current != null) listOf(current) else emptyList())
            }

            18 -> {
                val tags = value as List<WorkTag>
                downstream.emit(tags.any { it.workState == WorkState.RUNNING })
            }

            19 -> {
                val channels = value as List<Channel2>
                downstream.emit(channels.map { it.id }.toSet())
            }

            20 -> {
                val sortId = value as String
                downstream.emit(SortOrder2.fromValue(sortId))
            }

            21 -> {
                // Same as kind 9.
                val sections = value as List<Pair<PlaylistSectionInfo, List<Channel2>>>?
                if (sections != null) {
                    val list = buildList<Any> {
                        for (entry in sections.filterNot { it.second.isEmpty() }) {
                            val section = entry.first
                            val channels = entry.second
                            add(Group(listOf(section)))
                            if (!section.isCollapsed) addAll(channels.map { Item3(it) })
                        }
                    }
                    downstream.emit(list)
                } else {
                    downstream.emit(null)
                }
            }

            22 -> {
                val idsByKey = value as Map<Long, Set<Int>>
                downstream.emit(
                    if (idsByKey.isNotEmpty()) {
                        // Same as kind 3.
                        idsByKey.flatMap { (key, ids) -> ids.map { key to it } }.toSet()
                    } else {
                        null
                    }
                )
            }

            23 -> {
                val count = value as Number
                downstream.emit(count.toInt() > 0)
            }

            24 -> {
                val items = value as List<Any?>
                // Ordering is left entirely to ListArranger.
                downstream.emit(ListArranger.arrange(items))
            }

            25 -> {
                val items = value as List<Any?>
                downstream.emit(ListArranger.arrange(items))
            }

            26 -> {
                val sources = value as List<ItemSource>
                downstream.emit(sources.map { it.toItem() })
            }

            27 -> {
                val pagingData = value as PagingData<Any>
                // The identity mapping produces a new PagingData with the same items.
                downstream.emit(pagingData.map { item -> item })
            }

            28 -> {
                val groups = value as List<ItemGroup>
                // Each group contributes a header entry followed by its items re-keyed under the group
                downstream.emit(
                    groups.flatMap { group ->
                        buildList {
                            // Each group first contributes a header entry keyed from its id.
                            add(ListItem(key = ItemKeys.groupKey(group.id), title = group.title))
                            // copy leaves the source items untouched. Each emitted key is built
                            // from both the group id and the item's own key.
                            addAll(group.items.map { item -> item.copy(key = ItemKeys.itemKey(group.id, item.key)) })
                        }
                    }
                )
            }

            else -> {
                // Any kind with no branch of its own is treated as a list, and its non-emptiness
                // is emitted.
                val items = value as List<Any?>
                downstream.emit(items.isNotEmpty())
            }
        }
    }
}

/**
 * Reads contentId, which becomes the map key in kind 4.
 */
private val WatchProgress.itemId: Int get() = contentId
private val WorkTag.workState: WorkState get() = state
/**
 * Matches "Active" in any letter case.
 */
private fun AccountEntity.isActive(): Boolean = status.equals("Active", ignoreCase = true)
