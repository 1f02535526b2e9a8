/*
 * Supplies per-account channel lists and guide data: it decides which channels an import covers,
 * fetches remote batches, opens and imports guide files, records sources and answers programme
 * queries for ProgramSource. Constructing it registers loadChannels with keyValueStore, so that
 * importer asks this repository which channels are in scope. loadChannels narrows channels first
 * by the source's filter mode and then by loadVisibleChannelIds, which merges the user's
 * selections, custom edits and favourites. Guide imports are bracketed: beginImport or
 * beginStalkerImport takes a shared mutex that finishImport releases before notifying the
 * database's guide observers.
 */
package app.core

import android.content.Context
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import app.core.FeatureFlags as SystemTray
import app.core.ChannelSyncRepository as CacheSource

class ChannelRepository(
    val api: RemoteChannelApi,
    private val dispatchers: ChannelGroupsRepository,
    val database: EpgSourceDao,
    private val scheduler: EpgScheduler,
    channelSyncRepository: CacheSource,
    val settings: EpgImportSettings,
    val keyValueStore: EpgFileImporter,
    private val db: IPTVDatabase,
    val context: Context,
    private val ioDispatcher: IoDispatcher,
    private val playlistSource: PlaylistSelectionSource,
    private val epgSource: PlaylistSource,
    private val categorySource: CustomCategoryItemSource,
    private val channelSource: FavoriteChannelsSource,
    private val featureFlags: SystemTray,
) : ProgramSource {
    init {
        // From here on, keyValueStore's channelsInScope calls back into loadChannels.
        keyValueStore.channelsInScope = ::loadChannels
    }

    /**
     * filterMode picks the base list: "CATEGORIES" keeps channels of the source's stored category
     * ids, "CHANNELS" keeps stored channel keys, and any other value keeps every channel. An empty
     * stored list returns empty at once, skipping the visibility step, and entries whose str is
     * blank are dropped by toChannel.
     */
    suspend fun loadChannels(account: EpgSourceEntity, accountId: Long): List<ChannelEntry> {
        val loaded =
            when (account.filterMode) {
                "CATEGORIES" -> {
                    val categories = database.getCategoryIds(account.id)
                    if (categories.isEmpty()) return emptyList()
                    dispatchers.getWithEpgByCategories(accountId, categories).mapNotNull { it.toChannel() }
                }
                "CHANNELS" -> {
                    val channelKeys = database.getChannelIds(account.id).toSet()
                    if (channelKeys.isEmpty()) return emptyList()
                    // A stored key may match either the stream id or the str value.
                    dispatchers
                        .getChannels(accountId)
                        .filter { it.streamId in channelKeys || it.str in channelKeys }
                        .mapNotNull { it.toChannel() }
                }
                else -> dispatchers.getChannels(accountId).mapNotNull { it.toChannel() }
            }
        // null means no visibility restriction, so the filtered list is returned unchanged.
        val visibleIds = loadVisibleChannelIds(accountId)
        if (visibleIds == null) return loaded
        // For example, loaded ids {1, 2, 3} and visible {2, 9} keep only channel 2.
        val selected = loaded.filter { it.id in visibleIds }
        // Never filter away every channel; fall back to the unfiltered list.
        return if (selected.isEmpty() && loaded.isNotEmpty()) loaded else selected
    }

    /**
     * Returns null for "show everything", otherwise the ids of live channels the user chose; a
     * lookup that throws counts as an empty selection.
     */
    suspend fun loadVisibleChannelIds(accountId: Long): Set<Int>? {
        val selectedCategories =
            runCatching { playlistSource.getSelectedCategories(accountId, "LIVE").toSet() }
                .getOrDefault(emptySet())
        val selectedChannels =
            runCatching { epgSource.getSelectedChannels(accountId).toSet() }
                .getOrDefault(emptySet())
        // Nothing selected means no restriction.
        if (selectedCategories.isEmpty() && selectedChannels.isEmpty()) return null
        // Custom edits are read only when featureFlags reports flag 149 enabled; otherwise only
        // selections and favourites count.
        val edits =
            if (featureFlags.isEnabled(149)) {
                runCatching { categorySource.getEntries(accountId, "LIVE") }.getOrDefault(emptyList())
            } else {
                emptyList()
            }
        // CHANNEL edits whose value is not an integer are dropped, so "42" adds 42 and "abc" adds
        // nothing.
        val channelIds =
            edits
                .filter { it.kind == "CHANNEL" }
                .mapNotNull { it.value.toIntOrNull() }
                .toMutableSet()
        // CATEGORY_REF values stay strings and are compared with each channel's categoryId.
        val toggledCategories =
            edits
                .filter { it.kind == "CATEGORY_REF" }
                .map { it.value }
                .toSet()
        // LIVE favourites join the explicit channel set; if the lookup fails, none are added.
        runCatching { channelSource.getChannels(accountId, "LIVE") }
            .getOrDefault(emptyList())
            .forEach { channelIds.add(it.channelId) }
        val channels = dispatchers.getLiveChannels(accountId)
        val visible =
            channels
                .asSequence()
                .filter {
                    // A channel is visible when any one of these four tests matches.
                    it.categoryId in selectedCategories ||
                        it.id in selectedChannels ||
                        it.id in channelIds ||
                        it.categoryId in toggledCategories
                }.map { it.id }
                .toSet()
        // Selections that match none of the existing channels yield null, not an empty set, so
        // loadChannels keeps all of its channels.
        if (visible.isEmpty() && channels.isNotEmpty()) return null
        return visible
    }

    internal suspend fun fetchInChunks(
        accountId: Long,
        paths: List<String>,
    ): List<Channel2> {
        // No paths means no remote call at all.
        if (paths.isEmpty()) return emptyList()
        val out = ArrayList<Channel2>()
        // Batches of CHUNK_SIZE keep input order; for example 450 paths make three calls of 200,
        // 200 and 50. A chunk that fails adds nothing, and later chunks still run; cancellation propagates.
        paths.chunked(CHUNK_SIZE).forEach { chunk ->
            try {
                out += api.fetchBatch(chunk, accountId)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                chunk.size
                e.message
            }
        }
        return out
    }

    /**
     * Reuses the account's source when its url is unchanged, rewrites the stored url when it
     * differs, or inserts a new enabled source in mode "ALL" with auto update on. The inserted row
     * id is copied into the returned entity.
     */
    internal suspend fun fetchAccount(
        accountId: Long,
        url: String,
    ): EpgSourceEntity {
        val existing = database.findByAccount(accountId)
        if (existing != null && existing.url == url) return existing
        if (existing != null) {
            database.updateUrl(accountId, url)
            return existing.copy(url = url)
        }
        val fresh =
            EpgSourceEntity(
                accountId = accountId,
                url = url,
                enabled = true,
                mode = "ALL",
                isCustom = false,
                autoUpdate = true,
            )
        val inserted = database.insert(fresh)
        return fresh.copy(id = inserted)
    }

    /**
     * Runs settings.importPlaylist on the IO dispatcher; errors from opening or reading come back
     * as a failed Result instead of being thrown.
     */
    internal suspend fun validateEpgFile(
        file: File,
        source: EpgSourceEntity,
        accountId: Long,
    ) = withContext(ioDispatcher) {
        runCatching {
            openStream(file).use { input -> settings.importPlaylist(input, source, accountId) }
        }
    }

    /**
     * The arguments reach api.search in the order account, time, query.
     */
    internal suspend fun fetchEpgEntries(
        query: String,
        accountId: Long,
        time: Long,
    ) = api.search(accountId, time, query)

    @JvmName("importEpgFile")
    suspend fun importEpgFile(
        file: File,
        source: EpgSourceEntity,
        accountId: Long,
    ) = withContext(ioDispatcher) {
        runCatching {
            openStream(file).use { input -> keyValueStore.importEpg(input, source, accountId) }
        }
    }

    /**
     * Marks the source's status "error" with the current time, the message and zero counts, and
     * returns a failure carrying the same message so callers can return it directly.
     */
    internal suspend fun reportError(
        accountId: Long,
        message: String,
    ): Result<Nothing> {
        database.updateStatus(accountId, "error", System.currentTimeMillis(), message, 0, 0)
        return Result.failure(Exception(message))
    }

    /** Removes the account's own (provider) guide source, when it has one. */
    internal suspend fun clearProviderSource(accountId: Long) {
        database.findByAccount(accountId)?.let { database.deleteSource(it.id) }
    }

    /** Downloads [url] into the cache directory as [fileName]; null when the download fails. */
    internal suspend fun downloadToFile(url: String, fileName: String): File? =
        withContext(ioDispatcher) { CachePrefetcher(this@ChannelRepository, url, fileName).prefetch() }

    /**
     * One guide import at a time: begun for an account (or a Stalker portal's guide), it waits until
     * the import before it has ended ([finishImport]).
     */
    private val importLock = Mutex()

    /**
     * Both begin calls lock the same non-reentrant mutex; each must be paired with finishImport,
     * or every later import suspends.
     */
    internal suspend fun beginImport(accountId: Long) = importLock.lock()

    internal suspend fun beginStalkerImport() = importLock.lock()

    /** Ends the import begun last and tells the guide's observers that the epg table changed. */
    internal fun finishImport() {
        // Unlocking a mutex that is not held throws IllegalStateException, so finishImport needs a
        // matching begin.
        importLock.unlock()
        db.onEpgUpdated()
    }

    /** The stored guide's programmes of the channel (its guide id) that overlap [from, to), the earliest first. */
    override suspend fun loadPrograms(streamId: String, from: Long, to: Long): List<ReplayWindow> {
        // The unchecked cast requires the query to produce EpgEvent rows.
        @Suppress("UNCHECKED_CAST")
        val events = performSuspending(db, true, false, EpgByChannelQuery(from, to, streamId)::invoke) as List<EpgEvent>
        // Query order is kept; the last ReplayWindow argument is always false here.
        return events.map { ReplayWindow(it.title, it.description, it.startTimestamp, it.stopTimestamp, false) }
    }

    /**
     * Nothing is scheduled when the account has no guide source.
     */
    internal suspend fun scheduleRefresh(accountId: Long) {
        val account = database.findByAccount(accountId)
        if (account != null) {
            scheduler.schedule(account.accountId)
        }
    }

    companion object {
        private const val CHUNK_SIZE = 200

        // Turns free text into a lowercase LIKE pattern, escaping \, % and _ in every word.
        @JvmStatic
        fun buildLikePattern(query: String): String? {
            // For example, "  Foo  100%_x " gives the terms "Foo" and "100\%\_x", and then the
            // pattern "%foo%100\%\_x%", which matches the words in order with anything between
            // them.
            val terms =
                query
                    .trim()
                    .split(Regex("\\s+"))
                    .filterNot { it.isBlank() }
                    .map { it.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") }
            // A blank or whitespace-only query yields null.
            if (terms.isEmpty()) return null
            return "%${terms.joinToString("%")}%".lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun EpgEntity.toChannel(): ChannelEntry? {
            // Channels without a non-blank str cannot be matched to guide data and are skipped.
            val epgKey = str
            if (epgKey.isNullOrBlank()) return null
            return ChannelEntry(id, epgKey, icon)
        }

        // Opens the file buffered, unwrapping gzip when the first two bytes are the gzip magic (0x1f 0x8b).
        @JvmStatic
        @Throws(IOException::class)
        fun openStream(file: File): FilterInputStream {
            val stream = BufferedInputStream(FileInputStream(file), 65536)
            // Marking before reading two bytes and resetting makes either returned stream start at
            // byte 0; an empty or one-byte file reads -1 and is opened as plain.
            stream.mark(2)
            val first = stream.read()
            val second = stream.read()
            stream.reset()
            if (first == 31 && second == 139) {
                return GZIPInputStream(stream, 65536)
            }
            return stream
        }
    }
}
