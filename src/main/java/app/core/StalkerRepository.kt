/*
 * Connects a Stalker portal account to local storage and resolves catch-up (archive) stream
 * addresses. Portal calls are either wrapped as Result values on ioDispatcher or run as guide and
 * channel syncs that replace the account's stored rows. Every guide and channel page request takes
 * a permit from stalkerRequestSemaphore, so parallel page loads stay under one shared cap. Archive
 * lookups in findArchiveUrl first search archiveCache, which loadArchive fills and which is keyed
 * by account id and channel id. They then fall back to fetchEpgWindow, and resolveArchiveUrl turns
 * the matched programme into a URL.
 */
package app.core

import android.content.Context
import android.util.Log
import com.velrator.iptvtitan.data.IPTVDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.ranges.IntRange
import app.core.PortalClient as Cache
import app.core.NativeQuery as ViewModelScopes
import app.core.stalker.epgPastDays
import kotlin.Triple

class StalkerRepository(
    private val context: Context,
    private val portal: AccountValidator,
    urlResolver: StreamUrlResolver,
    private val database: IPTVDatabase,
    private val channelDao: ChannelDao,
    private val categoryRepository: CategoryRepository,
    private val movieDao: MovieDao,
    private val clock: DatabaseProvider,
    private val _epgWriter2: RemoteChannelApi,
    private val prefs: SettingsRepository,
    private val ioDispatcher: IoDispatcher
) {

    companion object {
        /**
         * Five minutes, or 300000 ms: findArchiveUrl ignores a cached archive entry older than
         * this.
         */
        private const val ARCHIVE_CACHE_TTL_MS = 5L * 60L * 1000L

        /** Loads the given EPG pages in parallel and joins the pages that came back. */
        @JvmStatic
        suspend fun fetchPages(
            portal: Cache,
            apiPath: String,
            channelId: String,
            day: String,
            pages: IntRange
        ): List<ReplayItem> {
            if (pages.isEmpty()) return emptyList()
            val items = ArrayList<ReplayItem>()
            // Each page catches its own exception and yields null, so one failed page never
            // cancels its siblings. awaitAll returns the lists in page order, so the joined items
            // keep that order.
            val pageLists = coroutineScope {
                pages.map { page ->
                    async {
                        try {
                            // The permit is taken per page, so how many requests run at once is
                            // limited by the shared semaphore and not by the size of the range.
                            stalkerRequestSemaphore.withPermit {
                                portal.fetchEpgPage(apiPath, channelId, day, page).body?.payload?.items
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
                }.awaitAll()
            }
            for (list in pageLists) {
                if (list != null) items.addAll(list)
            }
            return items
        }
    }

    /**
     * Written by loadArchive and read by findArchiveUrl; entries are never removed, and a stale
     * one is only skipped by the age check.
     */
    val archiveCache = ConcurrentHashMap<Pair<Long, Int>, CachedReplay>()


    /**
     * runCatching turns any thrown exception into a failed Result instead of letting it reach the
     * caller.
     */
    suspend fun fetchCategories(account: AccountEntity): Result<Any?> =
        withContext(ioDispatcher) { runCatching { categoryRepository.fetch(account) } }

    suspend fun fetchChannelInfo(account: AccountEntity): Result<Any?> =
        withContext(ioDispatcher) { runCatching { portal.fetchInfo(account) } }

    suspend fun resolveArchiveUrl(
        account: AccountEntity,
        time: Long,
        programId: String,
        start: Long,
        stop: Long
    ): String? {
        // A null or blank stream command ends the lookup with null before resolveQuery is called.
        val resolveStreamUrl = StreamUrlResolver2.resolveStreamUrl(portal.cacheFor(account), account.apiPath, "/media/$programId.mpg", "tv_archive", null)
        if (resolveStreamUrl == null || resolveStreamUrl.isBlank()) return null
        val timeZone = (account.serverTimezone?.takeIf { !it.isBlank() } ?: TimeZone.getDefault().id)
        // The fixed leading token, the stream command, the requested time, the programme bounds
        // and the zone id are passed in this order. Only a non-blank entry under the key "0" is
        // returned.
        return ViewModelScopes.resolveQuery(context, listOf(
            "10",
            resolveStreamUrl,
            time.toString(),
            start.toString(),
            stop.toString(),
            timeZone
        ))?.get("0")?.takeIf { !it.isBlank() }
    }


    suspend fun fetchLinkInfo(account: AccountEntity): Result<Any?> =
        withContext(ioDispatcher) { runCatching { portal.fetchLink(account) } }

    /** Looks at today's and yesterday's EPG of a channel for the program playing at [time] (seconds). */
    suspend fun fetchEpgWindow(account: AccountEntity, channelId: Int, time: Long): Triple<String, Long, Long>? {
        val cache = portal.cacheFor(account)
        val apiPath = account.apiPath
        val channelIdText = channelId.toString()
        val archiveTimezone = account.serverTimezone
        // A blank or missing server zone falls back to the device zone, so day strings follow the
        // portal's calendar where it is known.
        val timeZone = if (archiveTimezone.isNullOrBlank()) {
            TimeZone.getDefault()
        } else {
            try {
                TimeZone.getTimeZone(archiveTimezone)
            } catch (th: Throwable) {
                TimeZone.getDefault()
            }
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            this.timeZone = timeZone
        }

        // The interval is half-open: when time equals one programme's stop, the next programme
        // (starting at that second) matches instead.
        val findProgram: (List<ReplayItem>) -> Triple<String, Long, Long>? = { items ->
            items.firstOrNull { time >= it.startTimestamp && time < it.stopTimestamp }
                ?.let { Triple(it.id, it.startTimestamp, it.stopTimestamp) }
        }

        for (index in 0 until 2) {
            // Index 0 is the day containing time; index 1 subtracts 86400 seconds to get the day
            // before. Seconds are multiplied by 1000 for Date.
            val day = simpleDateFormat.format(Date((time - (index.toLong() * 86400L)) * 1000L))
            val page = try {
                stalkerRequestSemaphore.withPermit {
                    cache.fetchEpgPage(apiPath, channelIdText, day, 1).body?.payload
                }
            } catch (e: Exception) {
                e.message
                null
            }
            // A failed request or a missing payload skips to the previous day instead of ending
            // the search.
            if (page == null) continue

            val list = page.items ?: emptyList()
            if (list.isEmpty()) continue
            val arrayList = ArrayList(list)
            val totalItems = page.totalItems ?: list.size
            val perPage = page.maxPageItems?.takeIf { it > 0 } ?: list.size
            // Ceiling division: for example, totalItems 45 and perPage 10 give (45+9)/10 = 5
            // pages. Pages 2..4 are loaded first, and if nothing matches, page 5 is loaded in the
            // second batch.
            val pageCount = if (perPage > 0) (totalItems + perPage - 1) / perPage else 1
            if (pageCount > 1) {
                arrayList.addAll(fetchPages(cache, apiPath, channelIdText, day, 2..minOf(pageCount, 4)))
            }
            findProgram(arrayList)?.let { return it }
            // Later pages are fetched and searched in a second batch
            if (pageCount > 4) {
                // Pages beyond 16 are never loaded, so a programme listed only there is not found.
                findProgram(fetchPages(cache, apiPath, channelIdText, day, 5..minOf(pageCount, 16)))?.let { return it }
            }
        }

        // Reached when neither day holds a programme covering time.
        return null
    }

    /**
     * The channel's programmes of the last [days] days and today that have begun (epoch seconds), day by
     * day from the oldest, read from the portal's guide as [fetchEpgWindow] reads it (a day's first page,
     * then its further pages up to 16); kept in [archiveCache] for [findArchiveUrl].
     */
    suspend fun loadArchive(account: AccountEntity, channelId: Int, days: Int): List<ReplayItem> {
        val cache = portal.cacheFor(account)
        val channelIdText = channelId.toString()
        val zone = account.serverTimezone
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = if (zone.isNullOrBlank()) TimeZone.getDefault() else TimeZone.getTimeZone(zone)
        }
        val now = System.currentTimeMillis()
        val items = ArrayList<ReplayItem>()
        // Walks from the oldest day down to today (index 0). Each day is now minus index times
        // 86400000 ms, formatted in the portal's zone.
        for (index in days downTo 0) {
            val day = format.format(Date(now - index * 86400000L))
            val page = try {
                stalkerRequestSemaphore.withPermit { cache.fetchEpgPage(account.apiPath, channelIdText, day, 1).body?.payload }
            } catch (e: Exception) {
                null
            } ?: continue
            val list = page.items ?: emptyList()
            if (list.isEmpty()) continue
            items.addAll(list)
            val perPage = page.maxPageItems?.takeIf { it > 0 } ?: list.size
            // perPage is positive here because the list is non-empty. For example, 30 items at 14
            // per page give 3 pages, so pages 2..3 follow.
            val pageCount = ((page.totalItems ?: list.size) + perPage - 1) / perPage
            if (pageCount > 1) items.addAll(fetchPages(cache, account.apiPath, channelIdText, day, 2..minOf(pageCount, 16)))
        }
        // Keeps only programmes that started by now (compared in seconds). distinctBy keeps the
        // first copy, which is the older day's, when a programme appears on two days' pages.
        val begun = items.filter { it.startTimestamp <= now / 1000L }.distinctBy { it.id }
        // The entry stores days and the fetch time, but findArchiveUrl checks only the fetch time.
        archiveCache[account.id to channelId] = CachedReplay(days, now, begun)
        return begun
    }

    /** Refreshes the portal account's guide (refreshEpgCache); a failure when the portal sends none. */
    suspend fun syncStalkerEpg(account: AccountEntity): Result<Unit> = withContext(ioDispatcher) {
        // A false return makes check throw IllegalStateException, which runCatching turns into the
        // failed Result.
        runCatching { check(refreshEpgCache(portal.cacheFor(account), account.apiPath, account.id)) { "No guide from the portal" } }
    }

    /**
     * Brings the account's live channels in from its portal, read as its guide is read (page 1, then the further
     * pages together under the shared cap on portal requests), in place of the channels stored before (a refused page
     * or an empty list stores nothing and keeps them). Each channel is keyed to the account's Stalker guide key (the short guide's, see
     * [refreshEpgCache]) and keeps the portal's command as its stream address. The number of channels stored.
     */
    suspend fun syncChannels(account: AccountEntity): Result<Int> = withContext(ioDispatcher) {
        runCatching {
            val cache = portal.cacheFor(account)
            // An HTTP error or a missing payload throws and aborts the whole sync before anything
            // is written.
            suspend fun page(number: Int): PortalPage<PortalChannel> = stalkerRequestSemaphore.withPermit {
                val response = cache.fetchChannelPage(account.apiPath, number)
                if (!response.isSuccessful) throw HttpException(response)
                response.body?.payload ?: throw IllegalStateException("No channels from the portal")
            }
            val first = page(1)
            val items = ArrayList(first.items ?: emptyList())
            val perPage = first.maxPageItems?.takeIf { it > 0 } ?: items.size
            // If the first page is empty and gives no page size, perPage is 0 and a single page is
            // assumed.
            val pageCount = if (perPage > 0) ((first.totalItems ?: items.size) + perPage - 1) / perPage else 1
            if (pageCount > 1) {
                // The remaining pages load together; awaitAll rethrows the first failure, so a
                // partial channel list is never stored.
                coroutineScope { (2..pageCount).map { async { page(it) } }.awaitAll() }.forEach { items.addAll(it.items ?: emptyList()) }
            }
            // New rows are tagged with this stamp. They are appended before the older rows are
            // deleted, so the account is not left without channels between the two calls.
            val generation = channelDao.getSyncStamp(account.id)
            // Items without a numeric id or a name are dropped, and duplicate stream ids keep the
            // first one seen.
            val channels = items.mapNotNull { it.toChannel(account.id, generation) }.distinctBy { it.streamId }
            check(channels.isNotEmpty()) { "No channels from the portal" }
            channelDao.appendChannels(channels)
            channelDao.deleteOlderThan(account.id, generation)
            channels.size
        }
    }

    /**
     * Returns null when the portal id is not an integer or the name is missing. A blank logo
     * becomes null, and a blank or missing genre becomes "uncategorized".
     */
    private fun PortalChannel.toChannel(accountId: Long, generation: Long): Channel2? {
        val streamId = id?.toIntOrNull() ?: return null
        val title = name ?: return null
        val stripped = TitleNormalizer.stripPrefix(title)
        return Channel2(accountId, streamId, number?.toIntOrNull(), title, "live", logo?.takeIf { it.isNotBlank() },
            StalkerEpgKeys.channelTvgId(streamId, accountId), null, null, genreId?.takeIf { it.isNotBlank() } ?: "uncategorized",
            archive, null, cmd, stripped, TitleNormalizer.simplify(stripped), generation)
    }

    suspend fun refreshEpgCache(portal: Cache, playlistServerId: String, accountId: Long): Boolean {

        val response = portal.api.getEpgInfo(playlistServerId, portal.buildQuery(11, 1.toString()))
        val body = response.body ?: return false
        val map = body.payload?.programs ?: return false
        // A null body or payload returns false, while an empty programme map returns true and
        // leaves the stored guide as it is.
        if (map.isEmpty()) return true

        val nowMs = System.currentTimeMillis()
        // The past-days setting is clamped to 0..2. The window runs from that many days before now
        // to seven days (604800000 ms) after, so a setting of 1 gives past = now − 86400000.
        val pastDays = prefs.epgPastDays.first().coerceIn(0, 2)
        val past = nowMs - pastDays * 86400000L
        val future = nowMs + 604800000L

        val events = ArrayList<EpgEvent>(4096)
        for ((channelIdStr, list) in map) {
            val channelId = channelIdStr.toIntOrNull() ?: continue
            val channelTvgId = StalkerEpgKeys.channelTvgId(channelId, accountId)
            for (ri: EpgListing in list) {
                val start = ri.startTimestamp ?: continue
                val stop = ri.stopTimestamp ?: continue
                val title = ri.title?.takeIf { !it.isBlank() } ?: continue
                val startMs = start * 1000L
                val stopMs = stop * 1000L
                // Keeps every event that overlaps the window, including one that started before
                // past but ends after it.
                if (stopMs < past || startMs > future) continue
                // A missing or blank id falls back to the start in seconds, and the channel id
                // prefix keeps equal ids on different channels distinct.
                val eventId = ri.id?.takeIf { !it.isBlank() } ?: start.toString()
                events.add(EpgEvent(
                    id = "${channelId}_$eventId",
                    channelTvgId = channelTvgId,
                    title = title,
                    description = ri.description,
                    startTime = startMs,
                    endTime = stopMs
                ))
            }
        }
        // If no event falls in the window, the stored guide is kept and the call still counts as a
        // success.
        if (events.isEmpty()) return true

        try {
            // All of the account's stored events are deleted by prefix, then the new ones are
            // inserted in chunks of 2000. The finally block notifies the database even when a
            // delete or insert throws, and the exception still propagates.
            _epgWriter2.deleteByIdPrefix(StalkerEpgKeys.idPrefix(accountId))
            for (chunk in events.chunked(2000)) {
                _epgWriter2.insertAll(chunk)
            }
        } finally {
            database.onEpgUpdated()
        }
        return true
    }

    suspend fun findArchiveUrl(
        account: AccountEntity,
        channelId: Int,
        time: Long
    ): String? {
        val cacheKey = account.id to channelId
        val cached = archiveCache[cacheKey]
        val now = System.currentTimeMillis()

        // A cached entry older than the TTL is ignored as if absent.
        val cachedMatch = if (cached != null && now - cached.atMs <= ARCHIVE_CACHE_TTL_MS) {
            cached.items.firstOrNull { item ->
                time >= item.startTimestamp && time < item.stopTimestamp
            }
        } else {
            null
        }

        if (cachedMatch != null) {
            val url = resolveArchiveUrl(account, time, cachedMatch.id, cachedMatch.startTimestamp, cachedMatch.stopTimestamp)
            // A null URL from a cached programme falls through to a fresh guide lookup instead of
            // ending the search.
            if (url != null) return url
            Log.d("StalkerRepository", "archive $channelId@$time (cache ${cachedMatch.id}) : retry with fresh EPG")
        }

        // The fresh lookup does not write to archiveCache, so the next call will search the guide
        // again.
        val program = fetchEpgWindow(account, channelId, time) ?: return null
        return resolveArchiveUrl(account, time, program.first, program.second, program.third)
    }
}
