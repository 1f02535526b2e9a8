package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository

/**
 * Suspend block shared by several repositories. Entities are loaded from the
 * database in chunks of 500 ids and then reordered to match [wantedIds].
 *
 * Modes 0, 2, 3 and 4 run with a [FlowCollector] receiver and emit the
 * reordered list. Mode 1 runs with a coroutine scope receiver, collects the
 * external ids of the wanted series and hands them to the sync service.
 */
class ChunkedFetchContinuation : suspend (Any?) -> Unit {

    private val mode: Int
    private val items: List<*>
    private val wantedIds: List<*>
    private val input: Any
    private val key: Long
    private val savedArg: String?

    constructor(items: ArrayList<*>, wantedIds: List<*>, input: Any, key: Long, mode: Int) {
        this.mode = mode
        this.items = items
        this.wantedIds = wantedIds
        this.input = input
        this.key = key
        this.savedArg = null
    }

    constructor(manager: SeriesManager, wantedIds: List<*>, key: Long, savedArg: String, items: List<*>) {
        this.mode = 1
        this.input = manager
        this.wantedIds = wantedIds
        this.key = key
        this.savedArg = savedArg
        this.items = items
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val collector = receiver as FlowCollector<List<Series>>
                val repository = input as SeriesRepository
                // 1. Collect all chunks ────────────────────────────────────────
                val fetched = ArrayList<Series>()
                // Ids are queried in chunks of at most 500, so 1,200 ids make three queries (500,
                // 500 and 200). An empty list makes no query and emits an empty list.
                for (chunk in (items as List<Int>).chunked(500)) {
                    fetched.addAll(repository.dao.getByIds(key, chunk))
                }
                // 2. Order results to match the original presentation order ────
                val byId = fetched.associateBy { it.id }
                // The output follows the order of wantedIds, not the database order. Ids with no
                // fetched row are dropped, and a repeated wanted id repeats its entity.
                collector.emit((wantedIds as List<ItemRef>).mapNotNull { byId[it.id] })
            }
            1 -> {
                val manager = input as SeriesManager
                // With no active profile, mode 1 returns without syncing or refreshing.
                val profileId = manager.profileState.activeProfileId.value ?: return
                // An empty wantedIds skips the database, but sync still runs with an empty id
                // list.
                val externalIds: List<String> = if (wantedIds.isEmpty()) {
                    emptyList()
                } else {
                    val fetched = ArrayList<Series>()
                    for (chunk in (wantedIds as List<Int>).chunked(500)) {
                        fetched.addAll(manager.dao.getByIdsForSync(profileId, chunk))
                    }
                    // Series with a null externalId are left out of the list sent to sync.
                    fetched.mapNotNull { it.externalId }
                }
                // savedArg is non-null here because the mode 1 constructor takes a non-null
                // String. Refresh runs only after sync returns, so a failing sync skips the
                // refresh.
                manager.syncService.sync(key, savedArg as String, items, externalIds)
                manager.refresh(key)
            }
            2 -> {
                val collector = receiver as FlowCollector<List<ReplayChannel>>
                val repository = input as ReplayChannelRepository
                // 1. Collect all chunks ────────────────────────────────────────
                val fetched = ArrayList<ReplayChannel>()
                for (chunk in (items as List<Int>).chunked(500)) {
                    fetched.addAll(repository.dao.getByIds(key, chunk))
                }
                // 2. Order results to match the original presentation order ────
                val byId = fetched.associateBy { it.id }
                collector.emit((wantedIds as List<ItemRef>).mapNotNull { byId[it.id] })
            }
            3 -> {
                val collector = receiver as FlowCollector<List<Movie>>
                val repository = input as MovieRepository
                // 1. Collect all chunks ────────────────────────────────────────
                val fetched = ArrayList<Movie>()
                for (chunk in (items as List<Int>).chunked(500)) {
                    fetched.addAll(repository.dao.getByIds(key, chunk))
                }
                // 2. Order results to match the original presentation order ────
                val byId = fetched.associateBy { it.id }
                collector.emit((wantedIds as List<ItemRef>).mapNotNull { byId[it.id] })
            }
            else -> {
                val collector = receiver as FlowCollector<List<Channel>>
                val repository = input as ChannelRepository
                // 1. Collect all chunks ────────────────────────────────────────
                val fetched = ArrayList<Channel>()
                for (chunk in (items as List<Int>).chunked(500)) {
                    fetched.addAll(repository.dao.getByIds(key, chunk))
                }
                // 2. Order results to match the original presentation order ────
                val byId = fetched.associateBy { it.id }
                collector.emit((wantedIds as List<ItemRef>).mapNotNull { byId[it.id] })
            }
        }
    }
}
