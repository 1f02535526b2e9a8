/*
 * Serves as the transform block of the switching steps for ChannelViewModel. Each call takes the
 * newest upstream value, picks a flow by the step number exhaustive, and emits everything that
 * flow gives into the collector. The view model supplies the repositories and stores each step
 * reads. When the input is missing or unusable, a branch falls back to a FlowAdapter of kind 5,
 * which emits one fixed empty or placeholder value. The value arrives as Any? and each branch
 * casts it to its own type, so callers must pair each step number with the matching value type.
 */
package app.core

import app.core.HiddenContentFilter as ContentFilter
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit
import kotlinx.coroutines.flow.first

/** Switching steps of [ChannelViewModel]: each step maps the latest value to a flow and emits all of its items. */
class FeedLoader(val exhaustive: Int, val this_repository: ChannelViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * emitAll suspends until the chosen flow completes or collection is cancelled, so a long-lived
     * flow keeps this step busy for as long as it runs.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (exhaustive) {
            // Step 0: a null id yields one empty set; otherwise replay entries for that id are
            // observed under the REPLAY key.
            0 -> {
                val it = value as Long?
                val replay: Flow<Any?> = if (it != null) this_repository.replayStore.observe(it, "REPLAY")
                                         else FlowAdapter(emptySet<Any?>(), 5)
                collector.emitAll(replay)
            }
            1 -> {
                // Only the list's size matters. With 0 or 1 items the stored categories are
                // observed from the DAO through CategoryLoadStep; with 2 or more, for example 3, a
                // refresh is started and wrapped in CategoryRefreshFlow.
                val count = (value as List<*>).size
                val repository = this_repository.categoryRepository
                val categories: Flow<Any?> =
                    if (count < 2) DataFlow.load(repository.categoryDao.observeAll(), CategoryLoadStep(null, repository, 4))
                    else CategoryRefreshFlow(repository.refreshCategories(CategoryTask(repository, 3)), 11)
                collector.emitAll(categories)
            }
            2 -> {
                val it = value as String?
                val count: Flow<Any?> = if (it != null && it != "favorites" && it != "search") {
                    if (CategoryIds.isAllCategory(it)) {
                        FlowAdapter(-1, 5)
                    } else {
                        val repository = this_repository.channelRepository
                        if (it == "all") FlowAdapter(AllChannelsQuery(repository, null, 1), 7)
                        else FlowAdapter(CategoryChannelsQuery(13, repository, it, null), 7)
                    }
                } else {
                    FlowAdapter(-1, 5)
                }
                collector.emitAll(count)
            }
            3 -> {
                val (first, second) = value as Pair<String?, ContentFilter>
                val content: Flow<Any?> =
                    if (first != null && first != "favorites" && first != "search" && !CategoryIds.isSpecial(first)) {
                        this_repository.channelRepository.fetchContentAsync(
                            CategoryIds.keyOf(first)!!,
                            second,
                            categoryId = CategoryIds.idOf(first),
                        )
                    } else {
                        FlowAdapter(PagingData.empty<Any>(), 5)
                    }
                collector.emitAll(content)
            }
            4 -> {
                val it = value as Long?
                val programs: Flow<Any?> = if (it == null) FlowAdapter(emptySet<Any?>(), 5)
                                           else this_repository.epgSource.load(it, "replay")
                collector.emitAll(programs)
            }
            5 -> {
                val (categoryKey, filter, channels) = value as Triple<String, ContentFilter, List<ChannelItem>?>
                // Only the all category with a known channel list is paged. Excluded channels are
                // dropped before their ids are sent. If none remain, one ChannelListItem holding
                // the full list is emitted as a one-item page, so two channels that are both
                // excluded still give one row.
                val content: Flow<Any?> = if (channels != null && categoryKey == "all") {
                    val ids = channels.filter { !it.isExcluded() }.map { it.channelId() }
                    if (ids.isEmpty()) {
                        val items = listOf(ChannelListItem(channels))
                        FlowAdapter(PagingData.from(items), 5)
                    } else {
                        val paged = this_repository.channelRepository.fetchContentAsync(categoryKey, filter, ids)
                        ChannelContentFlow(paged, channels, 3)
                    }
                } else {
                    FlowAdapter(PagingData.empty<Any>(), 5)
                }
                collector.emitAll(content)
            }
            6 -> {
                val channels = value as List<ChannelItem>?
                val replays: Flow<Any?> = if (channels != null && !channels.isEmpty()) {
                    // Each channel gets one flow that pairs its stored REPLAY state with the
                    // channel, and CombinedFlow merges them all; a null or empty list gives one
                    // empty map.
                    val flows = channels.map { channel ->
                        val repository = this_repository.channelRepository
                        val id = channel.channelId()
                        val state = DataFlow.load(repository.replayDao.find(id, "REPLAY"), ReplayStateStep(id, repository, null, 3))
                        ChannelReplayFlow(state, channel, 7)
                    }
                    CombinedFlow(flows.toList().toTypedArray(), 17)
                } else {
                    FlowAdapter(emptyMap<Any?, Any?>(), 5)
                }
                collector.emitAll(replays)
            }
            7 -> {
                val query = value as String
                // An empty query emits an empty list without searching; any longer query, even a
                // single character, runs ChannelSearchQuery.
                val results: Flow<Any?> = if (query.length == 0) FlowAdapter(emptyList<Any?>(), 5)
                                          else FlowAdapter(ChannelSearchQuery(12, this_repository, query, null), 7)
                collector.emitAll(results)
            }
            8 -> {
                val (query, channels) = value as Pair<String, List<*>?>
                // Unlike step 7, filtering needs a loaded channel list and at least 2 characters:
                // "a" gives an empty list while "ab" runs ChannelFilterQuery.
                val results: Flow<Any?> = if (channels != null && query.length >= 2) {
                    FlowAdapter(ChannelFilterQuery(25, channels, this_repository, query, null), 7)
                } else {
                    FlowAdapter(emptyList<Any?>(), 5)
                }
                collector.emitAll(results)
            }
            else -> {
                // Every other step number lands here: a null key emits false once, otherwise
                // EntryStatusFlow watches the key in entryStore.
                val key = value as EntryKey?
                val status: Flow<Any?> = if (key == null) FlowAdapter(false, 5)
                                         else EntryStatusFlow(9, this_repository.entryStore, key)
                collector.emitAll(status)
            }
        }
    }
}
