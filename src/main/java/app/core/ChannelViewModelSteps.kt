package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * The flow steps of ChannelViewModel, the catch-up (replay) lists: its channels (those of the accounts in use, hidden
 * categories out), its category tabs, favourites, search, downloads and parental locks. Each class is one step,
 * numbered as the view model numbers it.
 */

/** The system tabs above the catch-up categories, in their default order ("downloads" only while there are any). */
private val SYSTEM_TABS = listOf("search", "all", "favorites", "downloads")

/** Catch-up channels in a list's order: DEFAULT by channel number (numbered first), NAME_ASC/NAME_DESC by name, else as stored. */
fun sortReplayChannels(channels: List<ReplayChannel>, order: Any?): List<ReplayChannel> {
    val byName = compareBy<ReplayChannel> { it.sortName ?: it.name.lowercase(Locale.ROOT) }.thenBy { it.name }
    return when (order) {
        SortOrder.DEFAULT -> channels.sortedWith(compareBy<ReplayChannel> { if ((it.num ?: 0) > 0) 0 else 1 }.thenBy { it.num ?: 0 }.thenBy { it.name })
        SortOrder.NAME_ASC -> channels.sortedWith(byName)
        SortOrder.NAME_DESC -> channels.sortedWith(byName.reversed())
        else -> channels
    }
}

/** The channels of a tab: every one for "all", a category's own for its id, none for the other system tabs. */
private fun channelsOf(key: String?, channels: List<ReplayChannel>): List<ReplayChannel>? = when (key) {
    null, "search", "favorites", "downloads" -> null
    "all" -> channels
    else -> channels.filter { it.categoryId == key }
}

/** The view model's steps on one value of a source. */
class ViewModelTransform(val owner: ChannelViewModel, val mode: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (mode) {
        // The active account id: the catch-up categories the parental lock blocks for the active profile.
        0 -> if (value == null) emptySet<String>() else owner.parentalControls.blockedCategoryFlow(1L, "REPLAY").first()
        // The accounts: the active account's catch-up categories, with their hidden flags, in the user's order.
        1 -> owner.categoryRepository.getCategories(0L, "REPLAY")
        // A tab's key: how many channels it lists (-1 for the tabs that are no channel list).
        2 -> channelsOf(value as String?, channels())?.size ?: -1
        // A new tab or order: no channel of it is chosen yet (step 5 finds the chosen one again once the channels are read).
        3 -> { owner.selectedIndex = null; Unit }
        // The profile's accounts: those whose catch-up channels are listed (one, or the merged ones of a fusion).
        4 -> owner.episodeRepository.getEnabledAccountIds().toSet()
        // Tab, order and channels: where the chosen channel stands in the tab's list now (null when not in it). It runs
        // first while the view model is built, with no channels yet: then there is nothing to find.
        5 -> {
            val (key, order, channels) = value as kotlin.Triple<String?, Any?, List<ReplayChannel>?>
            val listed = channels?.let { channelsOf(key, it) }?.let { sortReplayChannels(it, order) }
            if (listed != null) owner.selectedIndex = listed.indexOf(owner.selectedChannel.value).takeIf { it >= 0 }
            Unit
        }
        // The channels: grouped under the visible categories in the user's order, each group in the list order.
        6 -> (value as List<ReplayChannel>?)?.let { channels ->
            owner.categoryRepository.getCategories(0L, "REPLAY").filterNot { it.isHidden }.map { category ->
                CategoryTab(category.id, category.name) to sortReplayChannels(channels.filter { it.categoryId == category.id }, owner.sortOrder.value)
            }
        } ?: emptyList<Any?>()
        // Search text: the catch-up channels found in the database, by category.
        7 -> owner.repository.searchChannels(value as String).groupBy { it.categoryId }
        // Search text and the listed channels: those whose name holds the text (two characters at least), by category.
        8 -> {
            val (text, channels) = value as Pair<String, List<ReplayChannel>?>
            val query = text.trim().lowercase(Locale.ROOT)
            if (channels == null || query.length < 2) emptyMap()
            else channels.filter { it.name.lowercase(Locale.ROOT).contains(query) }.groupBy { it.categoryId }
        }
        // The replay window: whether one is open.
        9 -> value != null
        else -> throw IllegalArgumentException("ViewModelTransform case $mode")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun channels(): List<ReplayChannel> = owner.replayState.filterNotNull().first() as List<ReplayChannel>
}

/** Three sources made one. Case 2: the favourites, as the user ordered them or in the list order (none while favourites are off). Case 4: the category tabs. */
class TripleCombiner(val mode: Int) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (mode) {
        2 -> {
            val favorites = first as Map<Int, ReplayChannel>
            when {
                second != true -> emptyMap()
                third == SortOrder.DEFAULT -> favorites
                else -> sortReplayChannels(favorites.values.toList(), third).associateBy { it.streamId }
            }
        }
        4 -> {
            // The system tabs in the stored order (comma-separated keys; those it leaves out keep their place after
            // it), then the categories that are not hidden.
            val categories = first as List<CategoryItem>
            val stored = (third as String?)?.split(',')?.map { it.trim() }?.filter { it in SYSTEM_TABS }.orEmpty()
            val system = (stored + SYSTEM_TABS).distinct().filter { it != "downloads" || second == true }
            system.map { CategoryTab(key = it, title = "") } +
                categories.filterNot { it.isHidden }.map { CategoryTab(key = it.id, title = it.name) }
        }
        else -> throw IllegalArgumentException("TripleCombiner case $mode")
    }
}

/** A flow read from another. Case 3: the active account id, each one once. Case 16: the catch-up sort order of the settings. */
class TransformFlow(val upstream: Flow<Any?>, val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode) {
        3 -> upstream.distinctUntilChanged().collect(collector)
        16 -> upstream.map { SortOrder.fromValue((it as Preferences)[SettingsRepository.sortByReplay]) }.distinctUntilChanged().collect(collector)
        else -> throw IllegalArgumentException("TransformFlow case $mode")
    }
}

/** The catch-up downloads by id, read again on every change of the downloads table. */
class DownloadsBlock(val downloads: DownloadManager, val mode: Int) : suspend (FlowCollector<Map<Long, DownloadEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<Long, DownloadEntity>>) {
        collector.emitAll(downloads.database.db.invalidationTracker.createFlow("downloads").map {
            downloads.database.ofType(DownloadContentType.REPLAY).associateBy { it.id }
        })
    }
}

/** The catch-up downloads of one channel ([streamId]) of an account, newest first, read again on every change. */
class DownloadQueryBlock(val downloads: DownloadManager, val accountId: Long, val streamId: Int, val mode: Int) : suspend (FlowCollector<List<DownloadEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DownloadEntity>>) {
        collector.emitAll(downloads.database.db.invalidationTracker.createFlow("downloads").map {
            downloads.database.ofType(DownloadContentType.REPLAY).filter { it.accountId == accountId && it.contentId == streamId }
        })
    }
}

/** Case 1: whether there is any catch-up download (upstream: the downloads by id). */
fun MappedFlow(upstream: Flow<Map<*, *>>, mode: Int): Flow<Boolean> = when (mode) {
    1 -> upstream.map { it.isNotEmpty() }.distinctUntilChanged()
    else -> throw IllegalArgumentException("MappedFlow case $mode")
}

/** Case 4: the tab and the order, for the steps that need both. */
class CategorySortCombiner(val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(key: Any?, order: Any?): Any? = Pair(key, order)
}

/** Case 2: tab, order and the listed channels together. */
class ReplayFilterCombiner(val mode: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(key: Any?, order: Any?, channels: Any?): Any? = kotlin.Triple(key, order, channels)
}

/** Case 5: the search text with the listed channels. */
class SearchCombiner(val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(text: Any?, channels: Any?): Any? = Pair(text, channels)
}

/** Case 5: still loading while the channels are not read yet. */
class LoadingCombiner(val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(accounts: Any?, channels: Any?): Any? = channels == null
}

/** Case 7: the blocked catch-up categories less those unlocked with the PIN in this session (ParentalControls.updateCategoryState). */
class LockCombiner(val mode: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(blocked: Any?, unlocked: Any?): Any? {
        val state = unlocked as CategoryState
        val ids = blocked as Set<String>
        return if (state.profileId == null) ids
        else ids.filterNot { ParentalControls.buildCategoryKey("REPLAY", it) in state.blockedKeys }.toSet()
    }
}

/**
 * The listed catch-up channels: the rows of the accounts in use (the second source, their ids) of every stored
 * channel (the third, already without hidden categories). The fourth source, the parental and profile clock, reads
 * them again on each change.
 */
class ReplayStateCombiner(val owner: ChannelViewModel) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(accounts: Any?, accountIds: Any?, channels: Any?, clock: Any?): Any? {
        val ids = accountIds as Set<Long>
        return (channels as List<ReplayChannel>).filter { it.accountId in ids }
    }
}

/** A read on the database. Case 5: the hidden catch-up categories, as (account id, category id). */
class RepositoryQuery(val repository: IptvRepository, val mode: Int) : (SQLiteConnection, List<Any?>) -> Set<Pair<Long, String>> {
    override fun invoke(connection: SQLiteConnection, args: List<Any?>): Set<Pair<Long, String>> = when (mode) {
        5 -> connection.prepare("SELECT accountId, categoryId FROM category_order WHERE contentType = ? AND isHidden = 1").use {
            it.bindText(1, "REPLAY")
            val hidden = HashSet<Pair<Long, String>>()
            while (it.step()) hidden.add(it.getLong(0) to it.getText(1))
            hidden
        }
        else -> throw IllegalArgumentException("RepositoryQuery case $mode")
    }
}

/**
 * The channels of [source] less those in a category that [query] reads as hidden; the query runs again whenever one
 * of [tables] changes. [args] are the query's own arguments.
 */
fun observeTables(db: RoomDatabase, source: Flow<List<ReplayChannel>>, tables: Array<String>, args: List<Any?>, query: RepositoryQuery): Flow<List<ReplayChannel>> =
    combine(source, createFlow(db, false, tables) { query(it, args) }) { channels, hidden ->
        channels.filterNot { (it.accountId to it.categoryId) in hidden }
    }

/** Case 8: the favourites' channels by stream id, in the favourites' order (a favourite whose channel is gone is left out). */
class RepositoryTransform(val repository: IptvRepository, val mode: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        if (mode != 8) throw IllegalArgumentException("RepositoryTransform case $mode")
        val favorites = value as List<FavoriteEntity>
        val result = LinkedHashMap<Int, ReplayChannel>()
        for ((accountId, rows) in favorites.groupBy { it.accountId }) {
            val ids = rows.map { it.streamId }
            val sql = "SELECT * FROM replay_channels WHERE accountId = ? AND streamId IN (" + ids.joinToString(",") { "?" } + ")"
            val found = performSuspending(repository.database, true, false, DaoQueryBlock(sql, accountId, ids, 9)).associateBy { it.streamId }
            ids.forEach { id -> found[id]?.let { result[id] = it } }
        }
        return result
    }
}

/** Every stored catch-up channel, in the provider's order, read again on each change of the table. */
fun ChannelDao2.observeAll(): Flow<List<ReplayChannel>> = createFlow(database, false, arrayOf("replay_channels")) { connection ->
    connection.prepare("SELECT * FROM replay_channels ORDER BY rowid").use { s ->
        val rows = ArrayList<ReplayChannel>()
        while (s.step()) ChannelDao2.readReplayChannel(s)?.let { rows.add(it) }
        rows
    }
}

/** The favourites of [contentType] of the account [accountIds] names, following it (none while no account is active). */
@OptIn(ExperimentalCoroutinesApi::class)
fun FavoritesSync2.observeByType(accountIds: Flow<Any?>, contentType: String): Flow<List<FavoriteEntity>> =
    accountIds.flatMapLatest { id -> if (id == null) flowOf(emptyList()) else startEntrySync(id as Long, contentType) }
