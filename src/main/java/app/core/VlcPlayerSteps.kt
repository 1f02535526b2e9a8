package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.videolan.libvlc.MediaPlayer
import kotlin.coroutines.Continuation
import kotlin.Triple

/*
 * The steps of the live TV player on the VLC engine (VlcPlayerViewModel2): the transforms its combine calls
 * take, the blocks it launches and the small helpers it builds, under the names and argument lists it uses
 * (the compiled lambdas' arity, their continuation, then the view model or the lambda's kind). Each is the
 * function type its caller takes: combine's transform, launch's block, a Comparator or a Runnable.
 */

@Suppress("UNCHECKED_CAST")
private fun channels(value: Any?): List<Channel2> = (value as? List<*>)?.filterIsInstance<Channel2>() ?: emptyList()

private fun sortOf(value: Any?): SortOrder = value as? SortOrder ?: SortOrder.DEFAULT

/** The parental-locked categories: the ids read for the active playlist while the locks are on, else none. */
fun LockedCategoryCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Boolean) -> Set<String> =
    { ids, enabled -> if (enabled) (ids as? Collection<*>)?.mapNotNull { it?.toString() }?.toSet() ?: emptySet() else emptySet() }

/** Loads the channels of the selected category of the active playlist, in the user's order. */
fun ChannelPageLoader(arity: Int, completion: Continuation<Any?>?, viewModel: VlcPlayerViewModel2): suspend () -> List<Channel2> = {
    val playlistId = viewModel.sessionPlaylistId()
    val category = viewModel.selectedCategoryId.value
    if (playlistId == null || category == null) emptyList() else viewModel.loadCategoryChannels(playlistId, category)
}

/** The flows the view model maps value by value: 24 the subscription's state as active or not, 25 the stored channel sort. */
class VlcFlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    24 -> value == true
                    25 -> SortOrder.fromValue(value as String?)
                    else -> value
                }
            )
        }
    }
}

/** The stream ids of the favourite channels. */
class FavoriteIdMapper(private val source: Flow<List<Channel2>>, private val kind: Int) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        source.collect { list -> collector.emit(list.map { it.streamId }.toSet()) }
    }
}

/**
 * The category list shown: without the hidden ones, the pinned ones first, then in the user's stored order,
 * else sorted by name when a category sort is set.
 */
fun CategoryListCombiner(arity: Int, completion: Continuation<Any?>?, viewModel: VlcPlayerViewModel2): suspend (Any?, Set<String>, List<String>, Set<String>, String?) -> List<CategoryEntry> =
    { categories, hidden, order, pinned, sort ->
        val visible = (categories as? List<*>)?.filterIsInstance<CategoryEntry>()?.filter { it.id !in hidden } ?: emptyList()
        val positions = order.withIndex().associate { it.value to it.index }
        val ordered = when {
            positions.isNotEmpty() -> visible.sortedBy { positions[it.id] ?: Int.MAX_VALUE }
            sort == "name" -> visible.sortedBy { it.categoryName.lowercase() }
            else -> visible
        }
        ordered.filter { it.id in pinned } + ordered.filter { it.id !in pinned }
    }

/** 8: the categories in the stored category order (unordered ones last); 7: loading while no playlist state has come. */
fun CategoryOrderCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Any?) -> Any? = { first, second ->
    if (kind == 7) {
        second == null && (first as? List<*>)?.isNotEmpty() == true
    } else {
        val categories = (first as? List<*>)?.filterIsInstance<CategoryEntry>() ?: emptyList()
        val order = (second as? List<*>)?.filterIsInstance<CategoryOrderEntity>()?.filter { !it.isHidden } ?: emptyList()
        if (order.isEmpty()) categories
        else {
            val positions = order.associate { it.categoryId to it.position }
            categories.sortedBy { positions[it.id] ?: Int.MAX_VALUE }
        }
    }
}

/** 7: the position of the selected category in the list (-1: none); 8: the search text with the current playlist. */
fun CategorySelectionCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Any?) -> Any? = { first, second ->
    if (kind == 7) (first as? List<*>)?.indexOfFirst { (it as? CategoryEntry)?.id == second } ?: -1
    else Pair(first, second)
}

/** The channel list's query (ChannelDataLoader case 14): category, whether favourites show (the filter; shown unless it says no), sort order. */
fun ChannelQueryCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (String?, Any?, Any?) -> CategoryQuery =
    { category, filter, sort -> CategoryQuery(category, filter as? Boolean ?: true, sortOf(sort)) }

/** The paged channel list's query: category and sort order (the offset flow restarts it). */
fun ChannelPageCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (String?, Long, Any?) -> Pair<String?, SortOrder> =
    { category, _, sort -> Pair(category, sortOf(sort)) }

/** The playlist playing: the active one, else the one of the channel watched last, else the first; none while offline with none. */
fun PlaylistStateCombiner(arity: Int, completion: Continuation<Any?>?, viewModel: VlcPlayerViewModel2): suspend (List<AccountEntity>, Any?, Channel2?, Boolean) -> AccountEntity? =
    { playlists, active, lastWatched, _ ->
        active as? AccountEntity
            ?: playlists.firstOrNull { it.id == lastWatched?.accountId }
            ?: playlists.firstOrNull()
    }

/** The state flows the view model maps: 14 the account's expiry, 15 the account's details, 16 whether a channel is selected. */
class StateFlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    14 -> (value as? AccountEntity)?.expDate
                    15 -> (value as? Map<*, *>)?.takeIf { it.isNotEmpty() }
                    else -> (value as? Int ?: -1) >= 0
                }
            )
        }
    }
}

/** The EPG of the playing playlist: the guide read for the active playlist while there is a current playlist. */
fun PlaylistEpgCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Any?) -> Map<Any?, Any?> =
    { playlist, epg -> @Suppress("UNCHECKED_CAST") if (playlist == null) emptyMap() else epg as? Map<Any?, Any?> ?: emptyMap() }

/** The channel list's paging query (ChannelDataLoader case 0): category, sort order and the playlist entries in use. */
fun CategoryCountCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (String?, Any?, Any?) -> Triple<String?, SortOrder, List<*>?> =
    { category, sort, playlists -> Triple(category, sortOf(sort), playlists as? List<*>) }

/** The favourite channels in the sort order. */
fun FavoriteChannelCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (List<Channel2>, Any?, Any?) -> List<Channel2> =
    { favorites, _, sort -> ChannelSorter.sort(favorites, sortOf(sort)) }

/** A channel list (6 recent, 7 history) in the sort order. */
fun SortedChannelCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (List<Channel2>, Any?) -> List<Channel2> =
    { list, sort -> ChannelSorter.sort(list, sortOf(sort)) }

/** The search's query: the text, whether the scope takes every playlist, and whether hidden categories are left out. */
fun SearchQueryCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (String, String, Set<String>) -> Triple<String, Boolean, Boolean> =
    { query, scope, hidden -> Triple(query, scope == "all", hidden.isNotEmpty()) }

/** The selected channel's key: its stream id and account id. */
fun ChannelKeyCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Int?, Long) -> Pair<Int?, Long> =
    { streamId, accountId -> Pair(streamId, accountId) }

/** The guide timeline's channels (ChannelDataLoader case 6 reads their programmes), again when its start time moves. */
fun TimelineCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (List<Channel2>, Long) -> List<Channel2> =
    { list, _ -> list }

/** 3: the channel at the focused index (null outside the list); 4: whether a channel follows the current one. */
fun ChannelIndexCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Int) -> Any? = { list, index ->
    val items = channels(list)
    if (kind == 3) items.getOrNull(index) else index >= 0 && index < items.size - 1
}

/** The position of the selected channel (stream id and account) in the list; -1 when it is not there. */
fun ChannelPositionCombiner(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (Any?, Int?, Long) -> Int =
    { list, streamId, accountId -> channels(list).indexOfFirst { it.streamId == streamId && it.accountId == accountId } }

/**
 * The view model's start: 0 plays the channel watched last when the settings ask for it; 1 takes the recently
 * watched channels into its list.
 */
fun PlayerStartupTask(arity: Int, completion: Continuation<Any?>?, viewModel: VlcPlayerViewModel2): suspend CoroutineScope.() -> Unit = {
    if (arity == 0) {
        if (viewModel.rememberLastChannel.first()) {
            val last = viewModel.lastWatchedChannel()
            if (last != null) viewModel.playChannel(last.streamId, last.accountId)
        }
    } else {
        viewModel.recentChannelList().collect { viewModel._recentlyWatched.value = it }
    }
}

/** Channels by their stored position ([positions]: stream id to index), those with none after them in [fallback]'s order. */
class ChannelOrderComparator(private val kind: Int, private val fallback: Comparator<Channel2>, private val positions: Map<String, Int>) : Comparator<Channel2> {
    override fun compare(a: Channel2, b: Channel2): Int {
        val pa = positions[a.streamId.toString()]
        val pb = positions[b.streamId.toString()]
        return when {
            pa != null && pb != null -> pa.compareTo(pb)
            pa != null -> -1
            pb != null -> 1
            else -> fallback.compare(a, b)
        }
    }
}

/** Channels with no stored position: by name. */
class ChannelPositionComparator(private val positions: Map<String, Int>, private val kind: Int) : Comparator<Channel2> {
    override fun compare(a: Channel2, b: Channel2): Int = (a.name ?: "").compareTo(b.name ?: "", ignoreCase = true)
}

/** Stops the player (0 before another channel, 1 before a channel of the list, 2 on stop), off the main thread. */
class PlayerRunnable(private val player: MediaPlayer, private val kind: Int) : Runnable {
    override fun run() {
        if (!player.isReleased) player.stop()
    }
}

/** 7: plays [channel] (its stream address on the VLC player); 8: the end of a playback, kept in the history. */
fun ChannelActionTask(kind: Int, viewModel: VlcPlayerViewModel2, channel: Channel2, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit = {
    viewModel.startChannel(channel)
}

fun ChannelActionTask(kind: Int, url: String?, channel: Any?, viewModel: VlcPlayerViewModel2, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit = {
    val played = channel as? Channel2
    if (played != null) viewModel.markWatched(played)
}

/** Plays the channel with [streamId] of account [accountId]. */
fun ChannelLaunchTask(viewModel: VlcPlayerViewModel2, streamId: Int, accountId: Long, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val channel = viewModel.findChannel(streamId, accountId)
    if (channel != null) viewModel.startChannel(channel)
}

/** Plays the channel after [index] in [list] (the first after the last). */
fun ChannelStepTask(index: Int, list: Any?, viewModel: VlcPlayerViewModel2, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val items = channels(list)
    if (items.isNotEmpty()) withContext(Dispatchers.Main) { viewModel.playItemAt(if (index + 1 >= items.size) 0 else index + 1) }
}

/** Plays the channel before [index] in [list] (the last before the first). */
fun ChannelStepBackTask(index: Int, list: Any?, viewModel: VlcPlayerViewModel2, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val items = channels(list)
    if (items.isNotEmpty()) withContext(Dispatchers.Main) { viewModel.playItemAt(if (index <= 0) items.size - 1 else index - 1) }
}

/** Opens the category [categoryId] (0 a radio group, 1 any category): its channels become the list. */
fun CategoryLoadTask(viewModel: VlcPlayerViewModel2, categoryId: String, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val playlistId = viewModel.sessionPlaylistId()
    if (playlistId != null) {
        viewModel._timelineChannels.value = viewModel.loadCategoryChannels(playlistId, categoryId)
        if (kind == 1) viewModel._selectedCategoryId.value = categoryId
    }
}

/** Adds [channel] to the favourites, or takes it out. */
fun FavoriteToggleTask(viewModel: VlcPlayerViewModel2, channel: Channel2, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.toggleFavoriteNow(channel)
}

/** Seeks the player to [time] off the caller's thread. */
fun SeekTask(viewModel: VlcPlayerViewModel2, time: Long, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.seekTo(time)
}

/** Plays the channel at [index] of the list. */
fun VlcIndexedTask(viewModel: VlcPlayerViewModel2, index: Int, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.playItemAt(index)
}

/** The libVLC options of the player (VlcSubtitleHelper's: the native option lists, the user agent, the subtitle style). */
object ProfileManager {
    fun applyMediaOptions(context: android.content.Context, settings: SettingsRepository, userAgent: String, live: Boolean): ArrayList<String> =
        buildVlcOptions(context, settings, userAgent, live)
}

/**
 * The channel search of the live list (ChannelDataLoader case 2): the channels of the active playlist whose name
 * holds the words of [query], leaving out the hidden categories when [excludeHidden]; [allPlaylists] (the search
 * scope) is not told apart here, since the search reads the active playlist's channels.
 */
fun SearchBlock(repository: VlcPlayerViewModel2, query: String, excludeHidden: Boolean, allPlaylists: Boolean, completion: Continuation<Any?>?, kind: Int): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    val hiddenCategories: Set<String> = if (excludeHidden) repository.hiddenCategoryIds() else emptySet()
    collector.emitAll(repository.channelRepository.search(query, emptyList<Any?>(), hiddenCategories))
}

/** The search within a loaded channel list (ChannelDataLoader case 3): its channels whose name holds [query], in list order. */
fun ListSearchBlock(channels: List<*>, repository: VlcPlayerViewModel2, query: String, completion: Continuation<Any?>?): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    collector.emit(channels.filterIsInstance<Channel2>().filter { it.nameOrUnknown.contains(query.trim(), ignoreCase = true) })
}

/**
 * The guide timeline's programmes (ChannelDataLoader case 6): for each channel of [list] with a guide id, its
 * programmes from now on, a day ahead, by guide id.
 */
fun ListBlock(kind: Int, list: List<*>?, completion: Continuation<Any?>?, repository: VlcPlayerViewModel2): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    val channels = list?.filterIsInstance<Channel2>() ?: emptyList()
    val now = System.currentTimeMillis()
    val programmes = androidx.room.util.performSuspending(repository.epgRepository.database, true, false) { conn ->
        channels.mapNotNull { channel -> channel.epgChannelId?.let { id -> id to EpgQuery(id, now, kind).invoke(conn) } }.toMap()
    }
    collector.emit(programmes)
}

/** Case 7: the programme on the channel [info] now (the first of its guide rows from now on), null without a guide id. */
fun ChannelBlock(kind: Int, info: Channel2?, repository: VlcPlayerViewModel2, completion: Continuation<Any?>?): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    val epgId = info?.epgChannelId
    if (epgId == null) {
        collector.emit(null)
    } else {
        val rows = CollectionUtils.createFlow(repository.epgRepository.dao.database, false, arrayOf("epg"), EpgQuery(epgId, System.currentTimeMillis(), 0))
        collector.emitAll(rows.map { (it as List<*>?)?.firstOrNull() })
    }
}
