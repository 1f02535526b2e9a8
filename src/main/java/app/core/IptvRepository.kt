/*
 * Serves replay and catch-up data for the active account. Each public method resolves an account
 * through apiClient, then branches on whether it is a demo/review account, a Stalker account or
 * another kind. Demo accounts get fixed in-memory shows, channels and a sample stream URL. Stalker
 * work runs through dataSource on its own dispatcher, while other accounts use the remoteSource
 * policy client or the ViewModelScopes.toStringMap helper. Channel lists are copied from stored
 * categories and channels into replay tables, and the search methods combine one full-text query
 * with progressively looser LIKE queries before ranking.
 */
package app.core

import android.content.Context
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.TimeZone
import kotlin.Unit
import app.core.SortOrder as SortOrder2
import app.core.SearchRanker as SearchRanking
import app.core.NativeRequestMaps as ViewModelScopes
import app.core.ReplayWindow as PlaybackPosition

/**
 * categoryRepository and dispatcher are plain constructor parameters, not properties, so no method
 * below can reach them.
 */
class IptvRepository(
    private val context: Context,
    private val remoteSource: HttpHolder,
    val repository: ChannelDao2,
    private val replayStore: SessionRepository,
    categoryRepository: CategoryRepository3,
    val channelStore: ChannelRepository3,
    private val dataSource: StalkerRepository,
    private val apiClient: ChannelSyncRepository,
    val prefs: FavoritesSync2,
    val database: IPTVDatabase,
    dispatcher: IoDispatcher
) {

    private val backoff = BackoffPolicy(
        30,
        15,
        60,
        48
    )

    /**
     * Returns ReplayDetails or a Failure, typed as Any, so callers must check the runtime type.
     * Demo accounts only have shows for stream ids 960001 and 960002, the same ids as the two demo
     * channels that syncChannelList inserts. Any other id on a demo account gives a Failure.
     */
    suspend fun loadReplayShows(streamId: Int, accountId: Long?): Any {
        return try {
            val account = apiClient.loadPreferred(accountId) ?: return Failure(Exception("Credentials not found"))
            if (account.isDemoOrReviewAccount()) {
                val demo = if (streamId == 960001 || streamId == 960002) {
                    // Epoch seconds, passed to each of the three demo shows together with its
                    // index 0, 1 or 2.
                    val now = System.currentTimeMillis() / 1000L
                    ReplayDetails(
                        listOf(
                            MediaHelpers.buildReplayDemo(now, "Demo Replay Show A", streamId, 0),
                            MediaHelpers.buildReplayDemo(now, "Demo Replay Show B", streamId, 1),
                            MediaHelpers.buildReplayDemo(now, "Demo Replay Show C", streamId, 2)
                        )
                    )
                } else {
                    null
                }
                return demo ?: Failure(Exception("Demo content not found"))
            }
            when {
                account.isStalkerAccount() -> {
                    // Reads the stored replay channel row for this account and stream to learn how
                    // many days of archive to load. A missing row or a duration of zero or less
                    // falls back to 2 days. For example, duration 7 loads 7 days and duration 0
                    // loads 2.
                    val channel = performSuspending(
                        repository.database,
                        true,
                        false,
                        ContentQuery(account.getId(), streamId, 13)
                    ) as ReplayChannel?
                    val days = channel?.getReplayDurationDays()?.takeIf { it > 0 } ?: 2

                    // The playlist is loaded on the Stalker data source's own dispatcher rather
                    // than on the caller's context.
                    ReplayDetails(withContext(dataSource.dispatcher) {
                        playlistLoader(days, dataSource, account, streamId)
                    })
                }

                else -> {
                    val policyClient = remoteSource.policyClient(account)
                    // The stream id goes in as a one-element string array, together with the
                    // account's username and password.
                    val request = policyClient.queryPolicy(account.getUsername(), arrayOf(streamId.toString()), 9, account.getPassword())
                    // The body is returned as ReplayDetails only when the HTTP call succeeded and
                    // the body is non-null. Otherwise the status code goes into the message, such
                    // as "API error (404)".
                    val response: ApiResponse2 = policyClient.policyStore.execute(request.first, request.second)
                    val details = response.body as ReplayDetails?
                    if (response.raw.isSuccessful && details != null) {
                        details
                    } else {
                        Failure(Exception("API error (${response.raw.code})"))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from account loading, the database or the network are returned as a
            // Failure value, so callers see the same shape as for API errors.
            Failure(e)
        }
    }

    /**
     * Falls back to ts and m3u8 both when no account resolves and when the account allows no
     * formats, so the result is never empty.
     */
    suspend fun getStreamFormats(accountId: Long?): List<String> {
        val account = apiClient.loadPreferred(accountId) ?: return listOf("ts", "m3u8")
        return account.getAllowedOutputFormats().ifEmpty { listOf("ts", "m3u8") }
    }

    /**
     * Returns the stored replay channel row, using the same query as loadReplayShows, or null when
     * no account resolves. The server is not contacted.
     */
    suspend fun refreshCatchupLink(streamId: Int, accountId: Long?): Any? {
        val account = apiClient.loadPreferred(accountId) ?: return null
        return performSuspending(
            repository.database,
            true,
            false,
            ContentQuery(account.getId(), streamId, 13)
        )
    }

    /**
     * Tries routes in order. Demo accounts get a fixed sample video URL, and non-Stalker accounts
     * get a URL built from their server details through toStringMap. Stalker accounts ask the data
     * source first. Only if that gives null and allowFallback is true is a URL derived from the
     * channel's base stream URL.
     */
    suspend fun fetchStreamUrl(
        streamId: Int,
        startTime: Long,
        duration: Int,
        extension: String,
        accountId: Long?,
        allowFallback: Boolean
    ): String? {
        val account = apiClient.loadPreferred(accountId) ?: return null
        if (account.isDemoOrReviewAccount()) {
            return "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"
        }
        if (!account.isStalkerAccount()) {
            val serverUrl = account.getServerUrl()
            val username = account.getUsername()
            val password = account.getPassword()
            // Uses the account's server timezone when it is set and not blank; otherwise it uses
            // the device's default zone id.
            val tz = account.getServerTimezone()?.takeIf { it.isNotBlank() } ?: TimeZone.getDefault().id
            val decoded = ViewModelScopes.toStringMap(context, listOf("7", serverUrl, username, password, duration.toString(), startTime.toString(), tz, streamId.toString(), extension))
            // The URL is read from key "0". A null map, a missing key or a blank value all end as
            // null.
            return decoded?.get("0").orEmpty().takeIf { it.isNotBlank() }
        }

        // A non-null Stalker URL returns at once, so the fallback below never runs for it.
        withContext(dataSource.dispatcher) {
            stalkerStreamUrl(dataSource, account, streamId, startTime)
        }?.let { return it }

        if (!allowFallback) return null
        val fallbackBase = channelStore.buildStreamUrl(streamId, account.getId(), extension)
        return fallbackBase?.let {
            // The fallback passes the base URL, the requested start time and the current epoch
            // seconds, so the result depends on when it is called.
            ViewModelScopes.toStringMap(context, listOf("8", it, startTime.toString(), (System.currentTimeMillis() / 1000L).toString()))
                ?.get("0")
                ?.takeIf(String::isNotBlank)
        }
    }

    /**
     * Turns l and i into epoch seconds through toStringMap and returns null if the value is
     * missing or not a number. Both that value and the original l then go to the replay window
     * resolver.
     */
    suspend fun fetchProgramGuide(
        channelRepository: ChannelRepository,
        s: String,
        position: PlaybackPosition,
        z: Boolean,
        l: Long,
        i: Int
    ): Any? {
        val epochSeconds = ViewModelScopes.toStringMap(context, listOf("2", l.toString(), i.toString()))
            ?.get("0")
            ?.toLongOrNull()
            ?: return null

        return ReplayUtil.KIND_18.resolveReplayWindow(context, channelRepository, s, position, z, epochSeconds, l)
    }

    /**
     * Every decoded field must parse. Key "1" and key "3" must be positive, and keys "2" and "5"
     * must be zero or more. Any failure returns null, never a partly filled config.
     */
    fun readCacheConfig(first: Long, second: Long, third: Long): CacheConfig? {
        val decoded = ViewModelScopes.toStringMap(context, listOf("1", first.toString(), second.toString(), third.toString())) ?: return null
        val parsed = CacheConfig(
            decoded["0"]?.toLongOrNull() ?: return null,
            decoded["1"]?.toLongOrNull()?.takeIf { it > 0L } ?: return null,
            decoded["2"]?.toLongOrNull()?.takeIf { it >= 0L } ?: return null,
            decoded["3"]?.toIntOrNull()?.takeIf { it > 0 } ?: return null,
            decoded["4"]?.toLongOrNull() ?: return null,
            decoded["5"]?.toLongOrNull()?.takeIf { it >= 0L } ?: return null
        )
        return CacheConfig(parsed.count, parsed.base, parsed.interval, parsed.offset, parsed.limit)
    }

    /**
     * Writes categories and channels for the account into the replay tables. In both branches
     * rebuildReplayFts runs before insertChannels and updateChannels. Returns Unit on success or a
     * Failure on any exception.
     */
    suspend fun syncChannelList(accountIdArg: Long?): Any {
        return try {
            val account = apiClient.loadPreferred(accountIdArg) ?: return Failure(Exception("No active account"))
            val accountId = account.getId()

            val categories: List<ReplayCategory>
            val channels: List<ReplayChannel>

            if (account.isDemoOrReviewAccount()) {
                database.rebuildReplayFts(accountId)
                // The demo category is built with account id 0, and copy stamps the real account
                // id onto it.
                categories = listOf(ReplayCategory(0L, "demo_replay", "Demo Replay", 1, null)).map { it.copy(accountId = accountId) }
                channels = listOf(
                    ReplayChannel(0L, 960001, null, "Demo Replay Channel 1", "", "demo_replay", 2, "Demo Replay Channel 1", null, 261, null),
                    ReplayChannel(0L, 960002, null, "Demo Replay Channel 2", "", "demo_replay", 1, "Demo Replay Channel 2", null, 261, null)
                ).map { it.withAccountId(accountId) }
            } else {
                // first() takes a single snapshot of the observed categories instead of collecting
                // updates. A null emission becomes an empty list.
                categories = database.watchHistoryDao().observeCategories(accountId).first()?.map { ReplayCategory(accountId, it.getCategoryId(), it.getCategoryName()) }.orEmpty()
                channels = CollectionUtils.createFlow(
                    database.categoryOrderDao().db,
                    false,
                    arrayOf("channels"),
                    DatabaseQuery4(0, accountId)
                ).first().let { it as List<Channel2>? }?.map {
                    // Each stored channel is mapped field by field; a null icon becomes an empty
                    // string.
                    ReplayChannel(it.getAccountId(), it.getStreamId(), it.getNum(), it.getNameOrUnknown(), it.getStreamIcon().orEmpty(), it.getCategoryIdOrEmpty(), it.getTvArchiveDurationOrZero(), it.getNormalizedName(), it.getSortName())
                }.orEmpty()
                database.rebuildReplayFts(accountId)
            }

            repository.insertChannels(categories)
            repository.updateChannels(channels)
            performSuspending(repository.database, false, true, syncLambda(29))
            Unit
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Reads the same category and channel snapshot as the non-demo branch of syncChannelList, but
     * it has no demo branch. It writes everything in one database transaction through
     * ProfileSyncCoroutine.
     */
    suspend fun refreshChannelList(accountIdArg: Long?): Any {
        return try {
            val account = apiClient.loadPreferred(accountIdArg) ?: return Failure(Exception("No active account"))
            val accountId = account.getId()
            val categories = database.watchHistoryDao().observeCategories(accountId).first()?.map { ReplayCategory(accountId, it.getCategoryId(), it.getCategoryName()) }.orEmpty()
            val channels = CollectionUtils.createFlow(
                database.categoryOrderDao().db,
                false,
                arrayOf("channels"),
                DatabaseQuery4(0, accountId)
            ).first().let { it as List<Channel2>? }?.map {
                ReplayChannel(it.getAccountId(), it.getStreamId(), it.getNum(), it.getNameOrUnknown(), it.getStreamIcon().orEmpty(), it.getCategoryIdOrEmpty(), it.getTvArchiveDurationOrZero(), it.getNormalizedName(), it.getSortName())
            }.orEmpty()
            // Running the writes inside one transaction means either all of them apply or none do.
            NodeListUtils.withTransaction(database, ProfileSyncCoroutine(this@IptvRepository, accountId, categories, channels))
            Unit
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * The query must have at least two characters after lowercasing, cleaning and trimming; for
     * example "a " returns an empty list without touching the database. The account comes from
     * loadFallback, not from a passed id.
     */
    suspend fun searchChannels(text: String): List<ReplayChannel> {
        val query = TitleNormalizer.cleanTitle(text.lowercase(Locale.ROOT)).trim()
        if (query.length < 2) return emptyList()

        val account = apiClient.loadFallback() ?: return emptyList()
        val accountId = account.getId()
        val results = mutableListOf<ReplayChannel>()
        // Stream ids already added, so a channel matched by several queries appears once, in the
        // order it was first found.
        val seen = linkedSetOf<Int>()

        fun addNew(rows: List<ReplayChannel>) {
            rows.forEach { channel ->
                if (seen.add(channel.getStreamId())) results += channel
            }
        }

        val tokens = query.split(" ").filter(String::isNotBlank)
        // A failing full-text query is ignored; the LIKE searches below still run.
        try {
            // Each token becomes a prefix match, so "bbc news" is sent as "bbc* news*".
            addNew(performSuspending(
                repository.database,
                true,
                false,
                DatabaseQuery3(tokens.joinToString(" ") { "$it*" }, accountId, 17)
            ) as List<ReplayChannel>)
        } catch (e: Exception) {
        }
        // Each later query runs only while fewer results than its threshold (40, 60, then 80) have
        // been found. The patterns loosen step by step: for "bbc news", first "bbc%news%", then
        // "%bbc%news%", then the compacted query as a substring.
        if (results.size < 40) {
            addNew(performSuspending(
                repository.database,
                true,
                false,
                DatabaseQuery3(accountId, tokens.joinToString("%") + "%", 20)
            ) as List<ReplayChannel>)
        }
        if (results.size < 60) {
            addNew(performSuspending(
                repository.database,
                true,
                false,
                DatabaseQuery3(accountId, "%" + tokens.joinToString("%") + "%", 18)
            ) as List<ReplayChannel>)
        }
        if (results.size < 80) {
            addNew(performSuspending(
                repository.database,
                true,
                false,
                DatabaseQuery3(accountId, "%" + TitleNormalizer.compactTitle(query) + "%", 16)
            ) as List<ReplayChannel>)
        }

        // Channels in categories hidden for replay are removed after all queries, so the final
        // list can be shorter than the thresholds above.
        val hiddenCategories = replayStore.hiddenCategoryIds(accountId, "REPLAY").toSet()
        val visible = if (hiddenCategories.isEmpty()) results else results.filterNot { it.getCategoryId() in hiddenCategories }
        // Ranking uses the raw text, not the cleaned query.
        return SearchRanking.rank(visible, text) { it.getName() }
    }

    /**
     * Runs a reduced form of searchChannels for every account id, using only the full-text query
     * and the first LIKE query. Hidden categories are not filtered. Each account has its own seen
     * set, so one stream id can appear under several accounts.
     */
    suspend fun searchChannelPages(text: String): List<EpgSyncResult> {
        val query = TitleNormalizer.cleanTitle(text.lowercase(Locale.ROOT)).trim()
        if (query.length < 2) return emptyList()

        val tokens = query.split(" ").filter { it.isNotBlank() }
        return apiClient.allAccountIds().map { accountId ->
            val seen = linkedSetOf<Int>()
            val pageResults = mutableListOf<ReplayChannel>()

            fun addNew(rows: List<ReplayChannel>) {
                rows.forEach { channel ->
                    if (seen.add(channel.getStreamId())) pageResults += channel
                }
            }

            // A failing full-text query is ignored; the LIKE search below still runs.
            try {
                addNew(performSuspending(
                    repository.database,
                    true,
                    false,
                    DatabaseQuery3(tokens.joinToString(" ") { "$it*" }, accountId, 17)
                ) as List<ReplayChannel>)
            } catch (e: Exception) {
            }
            if (pageResults.size < 40) {
                addNew(performSuspending(
                    repository.database,
                    true,
                    false,
                    DatabaseQuery3(accountId, tokens.joinToString("%") + "%", 20)
                ) as List<ReplayChannel>)
            }

            // Results are ranked before take(80), so each account keeps its 80 best matches.
            EpgSyncResult(accountId, SearchRanking.rank(pageResults, text) { it.getName() }.take(80))
        }
    }

    /**
     * True only when the returned map's "0" entry is exactly "1". A null map or any other value
     * gives false.
     */
    fun isFlagEnabled(s: String): Boolean {
        return ViewModelScopes.toStringMap(context, listOf("9", s))?.get("0") == "1"
    }

    companion object {
        /**
         * Builds a QueryRequest from the flow of all accounts and a contentFetch step; list and l
         * default to null.
         */
        fun fetchContentAsync(
            instance: IptvRepository,
            s: String,
            sortOrder: SortOrder2,
            list: ArrayList<Channel2>? = null,
            l: Long? = null
        ): QueryRequest {
            return AsyncBuilder.build(
                instance.apiClient.observeAll(),
                contentFetch(null, s, l, list, instance, sortOrder, 2)
            )
        }

        /**
         * Same as fetchStreamUrl with allowFallback fixed to true.
         */
        suspend fun fetchStreamUrlWithFallback(
            instance: IptvRepository,
            streamId: Int,
            startTime: Long,
            duration: Int,
            extension: String,
            accountId: Long?
        ): String? = instance.fetchStreamUrl(streamId, startTime, duration, extension, accountId, true)

        /**
         * Delegates to syncChannelList, not refreshChannelList. When no accountId is given, it
         * passes null.
         */
        suspend fun refreshChannelListStatic(instance: IptvRepository, accountId: Long? = null): Any = instance.syncChannelList(accountId)
    }
}
