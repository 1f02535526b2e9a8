/*
 * Serves the movie catalogue to the app. It reads stored movies through the DAO, resolves playable
 * stream URLs, runs staged name searches and matches TMDB titles to provider streams. Many calls
 * first check whether two or more accounts are enabled; if so they work across every enabled
 * account, and otherwise they use the active account alone. searchVodItems and loadByIds drop
 * movies that the category filter from loadMovieIds rejects, unless the caller asks for unfiltered
 * output. Per-account search indexes, a cached movie list and a cached availability answer live in
 * shared fields, and clearCaches drops them so that later calls reload from the database.
 */
package app.core

import android.content.Context
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.Unit
import app.core.RawMutableStateFlow as MutableState2
import app.core.AccountEntity as Account
import app.core.SortOrder as SortMode
import app.core.HiddenContentFilter as CategoryFilter
import kotlin.Triple
import app.core.VodVariant as MovieVariant
import app.core.CustomCategoryItemSource.Entry as LockEntry

@OptIn(ExperimentalCoroutinesApi::class)
class FlowController(
    val context: Context,
    val urlBuilder: AccountValidator,
    val movieDao: MovieDao,
    val downloadDao: DownloadDao,
    val localStore: LocalStore,
    val apiClient: ChannelSyncRepository,
    val favoritesSync: FavoritesSync2,
    val database: IPTVDatabase,
    val preferenceStore: PreferenceStore,
    val syncPrefs: SyncPreferenceStore,
    val featureFlags: FeatureFlags,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Volatile so that a value written on one thread, for instance through the setters below, is
     * seen by readers on other threads. clearCaches nulls these five fields together but leaves
     * cacheKey as it is.
     */
    @JvmField @Volatile var cachedPlaylist: ArrayList<Any>? = null
    @JvmField @Volatile var cachedCategories: ArrayList<Any>? = null
    @JvmField @Volatile var cachedIdMap: Map<Int, Any>? = null
    /**
     * The active account's full movie list. loadByIds fills it on its single-account path and
     * reuses it until clearCaches nulls it.
     */
    @JvmField @Volatile var cachedSource: List<Movie>? = null
    /**
     * cachedResult and cacheKey form one pair, read and written under the lock on this in
     * loadCached. The key records which account set the result was computed for.
     */
    @JvmField @Volatile var cachedResult: Boolean? = null
    @JvmField @Volatile var cacheKey: String? = null

    val imageCache: MutableState2 = StateHolders.intState(0)
    val requestLimiter = BackoffPolicy(42, 14, 14, 48)
    val memoryCache = SessionCache()
    val searchCache = BackoffPolicy(30, 15, 60, 48)
    val idCache = ConcurrentHashMap<Any?, Any?>()
    /**
     * Holds one SearchIndex per account id for loadByIds. The lookup there and the clear in
     * clearCaches both synchronize on this object.
     */
    val fallbackPolicy = MemoryCache(0)

    /**
     * Clears the internal caches and resets the cached lists to null.
     */
    fun clearCaches() {
        idCache.clear()
        // Entries and size are reset inside one lock, so a concurrent loadByIds lookup never sees
        // a half-cleared index cache.
        synchronized(fallbackPolicy) {
            fallbackPolicy.entries.clear()
            fallbackPolicy.size = 0
        }
        cachedPlaylist = null
        cachedCategories = null
        cachedIdMap = null
        cachedSource = null
        // Nulling cachedResult is enough to make loadCached recompute, because it only uses a
        // non-null cached value, even though cacheKey keeps its old text.
        cachedResult = null
    }

    /**
     * Returns whether the active account is a portal account.
     */
    suspend fun isPremiumActive(): Boolean {
        // Goes by the active account alone and ignores how many other accounts are enabled. No
        // active account gives false.
        val account = apiClient.getActiveAccount()
        return account != null && account.isPortal
    }

    /**
     * Matches the requested entries against the search index of every enabled account
     * and collects the allowed stream ids per key together with their movies.
     */
    suspend fun loadByIds(requested: Map<Int, List<String>>): TmdbMatches {
        // An empty request returns before any account lookup.
        if (requested.isEmpty()) {
            return TmdbMatches.empty()
        }
        try {
            val accounts = apiClient.getEnabledAccounts()
            // With two or more enabled accounts every one is searched. With fewer, only the active
            // account's id is used, and there are none at all when no account is active.
            val accountIds: List<Long> = if (accounts.size >= 2) {
                accounts.map { it.id }
            } else {
                listOfNotNull(apiClient.getActiveAccount()?.id)
            }
            if (accountIds.isEmpty()) {
                return TmdbMatches.empty()
            }
            val matchedIds = LinkedHashMap<Int, MutableList<Int>>()
            val moviesById = LinkedHashMap<Int, Movie>()
            for (accountId in accountIds) {
                // Reuses the index built by an earlier call for this account. A miss builds a new
                // index from the account's stored movies.
                var index: SearchIndex? = synchronized(fallbackPolicy) { fallbackPolicy.entries[accountId] }
                if (index == null) {
                    // On the single-account path the list comes from cachedSource, loaded from the
                    // active account on first use, so repeated calls skip the database. With
                    // several accounts each list is read fresh.
                    val movies: List<Movie> = if (accountIds.size == 1) {
                        cachedSource ?: withContext(ioDispatcher) {
                            val account = apiClient.getActiveAccount()
                            val loaded = if (account != null) movieDao.getAllByAccount(account.id) else emptyList()
                            cachedSource = loaded
                            loaded
                        }
                    } else {
                        withContext(ioDispatcher) { movieDao.getAllByAccount(accountId) }
                    }
                    // An account with no stored movies gets no cached index and is skipped, so the
                    // next call queries it again.
                    if (movies.isNotEmpty()) {
                        val built = withContext(Dispatchers.Default) { SearchIndex.build(movies) }
                        fallbackPolicy.put(accountId, built)
                        index = built
                    }
                    if (index == null) {
                        continue
                    }
                }
                val readyIndex: SearchIndex = index
                // The result maps request keys to stream ids. An empty map means nothing in this
                // account matched any key.
                val matches = withContext(Dispatchers.Default) { readyIndex.match(requested) }
                if (matches.isEmpty()) {
                    continue
                }
                val candidateIds = matches.values.flatten().distinct()
                // If building the filter throws, CategoryFilter.empty() is used instead, so the
                // lookup for this account continues.
                val filter = try {
                    loadMovieIds(accountId)
                } catch (e: Exception) {
                    CategoryFilter.empty()
                }
                // All candidates of the account are loaded in one query, then checked against the
                // filter by category and stream id.
                val candidates = withContext(ioDispatcher) { movieDao.getByStreamIds(accountId, candidateIds) }
                val allowed = candidates.filter { filter.isAllowed(it.categoryId, it.streamId) }
                if (allowed.isNotEmpty()) {
                    val allowedIds = HashSet<Int>(allowed.size)
                    for (movie in allowed) {
                        allowedIds.add(movie.streamId)
                        // The first account to supply a stream id owns its Movie entry, and later
                        // accounts with the same id do not replace it.
                        if (!moviesById.containsKey(movie.streamId)) {
                            moviesById[movie.streamId] = movie
                        }
                    }
                    // Ids are merged per key in account order without duplicates. For example, key
                    // 7 matching [3,5] in the first account and [5,9] in the second ends as
                    // [3,5,9], provided all of them pass the filter.
                    for ((key, ids) in matches) {
                        val hits = ids.filter { allowedIds.contains(it) }
                        if (hits.isNotEmpty()) {
                            val target = matchedIds.getOrPut(key) { ArrayList() }
                            for (id in hits) {
                                if (!target.contains(id)) {
                                    target.add(id)
                                }
                            }
                        }
                    }
                }
            }
            if (matchedIds.isEmpty()) {
                return TmdbMatches.empty()
            }
            return TmdbMatches(matchedIds, moviesById)
        } catch (e: Exception) {
            e.message
            return TmdbMatches.empty()
        }
    }

    /**
     * The provider movie a TMDB title stands for (the hubs' "play from my provider"), with the id of the account that
     * holds it, as [BestMatchFinder] picks it over the enabled accounts (the active one alone when fewer than two are
     * enabled, as [loadByIds] does); null when none does.
     */
    suspend fun findMatch(tmdbId: Int, titles: List<String>): Pair<Movie, Long>? {
        val enabled = apiClient.getEnabledAccounts()
        // Picks accounts the same way as loadByIds: every enabled account from two upwards,
        // otherwise the active one, otherwise an empty list.
        val accounts = if (enabled.size >= 2) enabled else listOfNotNull(apiClient.getActiveAccount())
        // The finder is invoked as a function, and its first two components become the returned
        // pair of movie and account id.
        val match = BestMatchFinder(accounts, titles, this, tmdbId)() ?: return null
        return match.first to match.second
    }

    /**
     * The stream id of the active account's movie that one of [titles] names, hidden categories included (the
     * hubs' fallback when [findMatch] finds none); null without an active account or a match.
     */
    suspend fun findMatchId(tmdbId: Int, titles: List<String>): Int? {
        if (titles.isEmpty()) return null
        val account = apiClient.getActiveAccount() ?: return null
        // Builds a fresh index on every call rather than using the per-account indexes in
        // fallbackPolicy.
        val movies = withContext(ioDispatcher) { movieDao.getAllByAccount(account.id) }
        if (movies.isEmpty()) return null
        val index = withContext(Dispatchers.Default) { SearchIndex.build(movies) }
        // Returns only the first stream id matched for the single key tmdbId.
        return index.match(mapOf(tmdbId to titles))[tmdbId]?.firstOrNull()
    }

    /**
     * Returns the cached availability result while the set of accounts is unchanged,
     * otherwise recomputes it.
     */
    suspend fun loadCached(): Boolean {
        val accounts = apiClient.getEnabledAccounts()
        // The key names the account set. Enabled ids 3 and 7 give "3,7", a single active account 5
        // gives "mono:5", and no active account gives "mono:null", so any change of accounts
        // misses the cache.
        val key = if (accounts.size >= 2) {
            accounts.joinToString(",") { it.id.toString() }
        } else {
            "mono:" + apiClient.getActiveAccount()?.id
        }
        // The key is compared and the result stored under the same lock, so a reader never pairs
        // one account set's key with another set's result. Two callers that miss at the same
        // moment may both compute.
        val cached = synchronized(this) { cachedResult.takeIf { cacheKey == key } }
        if (cached != null) {
            return cached
        }
        val result = if (accounts.size >= 2) {
            withContext(ioDispatcher) {
                // True as soon as one account has a visible movie, because any stops at the first
                // hit.
                accounts.any { movieDao.countVisible(it.id) > 0 }
            }
        } else {
            withContext(ioDispatcher) {
                val account = apiClient.getActiveAccount()
                (account != null && movieDao.countVisible(account.id) > 0)
            }
        }
        synchronized(this) {
            cacheKey = key
            cachedResult = result
        }
        return result
    }

    /**
     * Provides a flow of the movies in the given category ("all", a virtual category or a regular one).
     */
    fun getCategoryFlow(categoryId: String): Flow<List<Movie>> {
        // The "all" and regular-category flows query once when collected and then complete, so
        // they do not follow later database changes.
        if (categoryId == "all") {
            return flow {
                val account = apiClient.getActiveAccount()
                emit(if (account != null) movieDao.getAllByAccount(account.id) else emptyList())
            }
        }
        if (SpecialCategories.isVirtual(categoryId)) {
            // Virtual categories follow feature flag 149. Each flag emission re-runs the query,
            // transformLatest cancels a query still running for an older value, and a false flag
            // yields an empty list. The query takes no account id.
            return (featureFlags as RemoteFeatureFlags).flagFlow(149).transformLatest { enabled ->
                emit(if (enabled) movieDao.getByVirtualCategory(categoryId) else emptyList())
            }
        }
        return flow {
            val account = apiClient.getActiveAccount()
            emit(if (account != null) movieDao.getByCategory(account.id, categoryId) else emptyList())
        }
    }

    /**
     * Stores the given maps on the IO dispatcher.
     */
    suspend fun saveMap(
        signatures: LinkedHashMap<String, String>,
        extraData: Map<String, Any>
    ) {
        // The DAO call runs on the injected IO dispatcher, not on the caller's thread.
        withContext(ioDispatcher) {
            movieDao.saveMatches(signatures, extraData)
        }
    }

    /**
     * Loads related items across all enabled accounts; null when fewer than two are enabled.
     */
    suspend fun loadRelated(categoryId: Int, names: List<String>): List<Movie>? {
        val accounts = apiClient.getEnabledAccounts()
        // Returns null rather than an empty list, so a caller can tell the single-account case
        // apart from no results and use fetchNumbered instead.
        if (accounts.size < 2) {
            return null
        }
        return withContext(ioDispatcher) {
            movieDao.getRelated(accounts.map { it.id }, categoryId, names)
        }
    }

    /**
     * Loads related items for the active account.
     */
    suspend fun fetchNumbered(categoryId: Int, names: List<String>): List<Movie> {
        return withContext(ioDispatcher) {
            // No active account yields an empty list.
            val account = apiClient.getActiveAccount()
            if (account != null) movieDao.getRelated(listOf(account.id), categoryId, names) else emptyList()
        }
    }

    /**
     * Searches the movies of one account, widening the query step by step until enough results are found.
     */
    suspend fun searchVodItems(query: String, unfiltered: Boolean, accountId: Long): List<Movie> {
        // Lowercasing uses Locale.ROOT so results do not depend on the device language. Queries
        // shorter than two characters after folding and trimming return nothing.
        val normalized = SearchText.foldAccents(query.lowercase(Locale.ROOT)).trim()
        if (normalized.length < 2) {
            return emptyList()
        }
        // A positive accountId is used as given. Zero or a negative id falls back to the active
        // account, and without one the search returns nothing.
        val targetId = accountId.takeIf { it > 0L }
            ?: apiClient.getActiveAccount()?.id
            ?: return emptyList()
        val results = ArrayList<Movie>()
        val seen = LinkedHashSet<Int>()
        // Splitting on single spaces leaves empty pieces where spaces repeat, and the filter
        // removes them.
        val words = normalized.split(" ").filter { !it.isBlank() }
        try {
            // Each word becomes a prefix term, so "the matrix" gives the full-text query "the*
            // matrix*".
            val matchQuery = words.joinToString(" ") { "$it*" }
            for (movie in movieDao.searchFts(matchQuery, targetId)) {
                if (seen.add(movie.streamId)) {
                    results.add(movie)
                }
            }
        } catch (e: Exception) {
            // Full-text matching failures fall back to the LIKE searches below.
        }
        // Each later, looser stage runs only while fewer results than its threshold (40, 60, then
        // 80) have been gathered. seen keeps the first hit per stream id, so the stages never add
        // duplicates.
        if (results.size < 40) {
            // For "the matrix" the pattern is "the%matrix%", which matches names that start with
            // the first word and contain the second after it.
            val pattern = words.joinToString("%") + "%"
            for (movie in movieDao.searchByNamePrefix(targetId, pattern)) {
                if (seen.add(movie.streamId)) {
                    results.add(movie)
                }
            }
        }
        if (results.size < 60) {
            // Matches the same words anywhere in the name, in order: "%the%matrix%".
            val pattern = "%" + words.joinToString("%") + "%"
            for (movie in movieDao.searchByNameContains(targetId, pattern)) {
                if (seen.add(movie.streamId)) {
                    results.add(movie)
                }
            }
        }
        if (results.size < 80) {
            // The last stage matches the whole query in its SearchText.compact form instead of
            // word by word.
            val pattern = "%" + SearchText.compact(normalized) + "%"
            for (movie in movieDao.searchByCompactName(targetId, pattern)) {
                if (seen.add(movie.streamId)) {
                    results.add(movie)
                }
            }
        }
        var filtered: List<Movie> = results
        if (!unfiltered) {
            // The filter is built for the searched account.
            val filter = loadMovieIds(targetId)
            // Filtering runs after all stages, so a filtered search can end with fewer results
            // than the stage thresholds.
            filtered = results.filter { filter.isAllowed(it.categoryId, it.streamId) }
        }
        // Ranking uses the raw query, not the folded one.
        return SearchRanker.rank(filtered, query) { it.name }
    }

    /**
     * Searches for movies by name in the active account or across all enabled accounts.
     */
    suspend fun searchItems(query: String, includePortals: Boolean): List<Movie> {
        val accountIds = apiClient.getEnabledAccountIds()
        // With at most one enabled account, the active account is searched with the category
        // filter applied.
        if (accountIds.size <= 1) {
            val account = apiClient.getActiveAccount()
            if (account == null || !account.isPortal) {
                return searchVodItems(query, false, 0L)
            }
            // A portal account is searched by its own id on the IO dispatcher only when
            // includePortals is set. Otherwise the same filtered search runs through the 0L
            // fallback to the active account.
            if (!includePortals) {
                return searchVodItems(query, false, 0L)
            }
            return withContext(ioDispatcher) { searchVodItems(query, false, account.id) }
        }
        // With several accounts, the per-account ranked groups are joined in enabled-account
        // order, so results are not re-ranked across accounts.
        val groups = searchIdsByName(query, includePortals)
        val result = ArrayList<Movie>()
        for (group in groups) {
            result.addAll(group.movies)
        }
        return result
    }

    /**
     * Searches every enabled account by name and returns the ranked results per account.
     */
    suspend fun searchIdsByName(query: String, includePortals: Boolean): List<AccountResults> {
        val normalized = SearchText.foldAccents(query.lowercase(Locale.ROOT)).trim()
        if (normalized.length < 2) {
            return emptyList()
        }
        val words = normalized.split(" ").filter { !it.isBlank() }
        val accountIds = apiClient.getEnabledAccountIds()
        val accountsById = apiClient.getEnabledAccounts().associateBy { it.id }
        // When includePortals is set, portal accounts get the full unfiltered staged search
        // through ParallelTasks.associate, which is given the value 4.
        val portals: List<Account> = if (!includePortals) {
            emptyList()
        } else {
            accountIds.mapNotNull { accountsById[it] }.filter { it.isPortal }
        }
        val resultsByAccount: MutableMap<Long, List<Movie>> = ParallelTasks.associate(portals, 4) { account ->
            account.id to searchVodItems(query, true, account.id)
        }.toMutableMap()
        // Every other enabled id, including portals when includePortals is false, gets a reduced
        // search: the full-text stage and the prefix stage only. There are no contains or compact
        // stages and no category filter.
        for (accountId in accountIds) {
            if (!resultsByAccount.containsKey(accountId)) {
                val movies = ArrayList<Movie>()
                val seen = LinkedHashSet<Int>()
                try {
                    val matchQuery = words.joinToString(" ") { "$it*" }
                    for (movie in movieDao.searchFts(matchQuery, accountId)) {
                        if (seen.add(movie.streamId)) {
                            movies.add(movie)
                        }
                    }
                } catch (e: Exception) {
                    // Full-text matching failures fall back to the LIKE search below.
                }
                if (movies.size < 40) {
                    val pattern = words.joinToString("%") + "%"
                    for (movie in movieDao.searchByNamePrefix(accountId, pattern)) {
                        if (seen.add(movie.streamId)) {
                            movies.add(movie)
                        }
                    }
                }
                resultsByAccount[accountId] = movies
            }
        }
        // The output keeps the order of getEnabledAccountIds with one entry per id, each ranked
        // and capped at 80 movies. An account without hits gets an empty list.
        return accountIds.map { accountId ->
            AccountResults(
                accountId,
                SearchRanker.rank(resultsByAccount[accountId] ?: emptyList(), query) { it.name }.take(80)
            )
        }
    }

    /**
     * Searches the enabled portal accounts by name and returns the ranked results per account.
     */
    suspend fun searchGrouped(query: String): List<AccountResults> {
        // The length check runs on the trimmed raw text. searchVodItems applies its own
        // two-character check after folding.
        if (query.trim().length < 2) {
            return emptyList()
        }
        val accountIds = apiClient.getEnabledAccountIds()
        // Needs at least two enabled ids and at least one portal among them; otherwise the result
        // is empty.
        if (accountIds.size < 2) {
            return emptyList()
        }
        val accountsById = apiClient.getEnabledAccounts().associateBy { it.id }
        val portals = accountIds.mapNotNull { accountsById[it] }.filter { it.isPortal }
        if (portals.isEmpty()) {
            return emptyList()
        }
        val resultsByAccount = ParallelTasks.associate(portals, 4) { account ->
            account.id to searchVodItems(query, true, account.id)
        }
        val result = ArrayList<AccountResults>()
        // Iterating accountIds keeps the enabled order. Non-portal accounts have no entry in
        // resultsByAccount, so they are left out.
        for (accountId in accountIds) {
            val movies = resultsByAccount[accountId]
            if (movies != null) {
                result.add(AccountResults(accountId, SearchRanker.rank(movies, query) { it.name }.take(80)))
            }
        }
        return result
    }

    /**
     * Returns whether any enabled account, or else the active account, is a portal account.
     */
    suspend fun hasSubscriptionFlag(): Boolean {
        // hasPremiumEntry covers the multi-account case, and the check below covers a single
        // active portal account.
        if (hasPremiumEntry()) {
            return true
        }
        val account = apiClient.getActiveAccount()
        return account != null && account.isPortal
    }

    /**
     * Searches one account without the category filter and keeps at most [limit] results.
     */
    suspend fun searchSorted(limit: Int, accountId: Long, query: String): List<Movie> {
        // Ranking happens inside searchVodItems, so take keeps the best-ranked limit results.
        return searchVodItems(query, true, accountId).take(limit)
    }

    /**
     * These setters are plain assignments; the fields are volatile, so no lock is taken.
     */
    fun setCachedCategories(categories: ArrayList<Any>?) {
        cachedCategories = categories
    }

    fun setCachedPlaylist(playlist: ArrayList<Any>?) {
        cachedPlaylist = playlist
    }

    fun setCachedIdMap(idMap: Map<Int, Any>) {
        cachedIdMap = idMap
    }

    /**
     * Resolves a stream URL for the given movie and extension.
     */
    suspend fun resolveStreamUrl(streamId: Int, accountId: Long?, extension: String): String {
        // The checks run in order: unknown account, demo account, direct source, non-portal,
        // portal. Each path that finds nothing returns an empty string rather than throwing.
        val account = apiClient.getAccount(accountId) ?: return ""
        // A demo account always gets one fixed sample video, whatever streamId or extension is
        // asked for.
        if (account.isDemo) {
            return "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"
        }
        // With useDirectSource set, the stored directSource is preferred. A movie without one
        // falls through to the URL building below.
        if (account.useDirectSource) {
            val movie = loadRecordById(streamId, accountId)
            val source = movie?.directSource
            source?.take(100)
            if (source != null) {
                return source
            }
        }
        if (!account.isPortal) {
            // Non-portal accounts get the server URL, then "/movie/", the username, the password,
            // and finally the stream id, a dot and the extension.
            return "${account.serverUrl}/movie/${account.username}/${account.password}/$streamId.$extension"
        }
        val movie = loadRecordById(streamId, accountId)
        // Portal accounts pass the stored directSource, which may be null, and the type "vod" to
        // PortalLinks.createLink. A null or blank link yields "".
        val link = PortalLinks.createLink(
            urlBuilder.apiFor(account),
            account.macAddress,
            movie?.directSource,
            "vod",
            null
        )
        if (link != null && !link.isBlank()) {
            return link
        }
        return ""
    }

    suspend fun refreshMovie(id: Long?) {
        withContext(ioDispatcher) {
            movieDao.refresh(id)
        }
    }

    suspend fun updateMovie(
        accountId: Long?,
        callback: ProgressCallback
    ) {
        withContext(ioDispatcher) {
            // Grouping is left to TmdbGrouping, which receives this controller and the account id.
            TmdbGrouping.groupMovies(this@FlowController, accountId)
        }
    }

    suspend fun fetchMovieInfo(accountId: Long?): Result<Unit> {
        return withContext(ioDispatcher) {
            // runCatching turns a DAO exception into a failed Result instead of throwing it to the
            // caller.
            runCatching { movieDao.deleteByAccount(accountId) }
        }
    }

    @JvmName("fetchSeries")
    suspend fun fetchSeries(
        limit: Int,
        accountId: Long?
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            // Failures come back as a failed Result, and limit and accountId go straight to trim.
            runCatching { movieDao.trim(accountId, limit) }
        }
    }

    /**
     * Finds movies whose normalized name equals one of the given names.
     */
    suspend fun fetchByCategoryNames(
        accountId: Long,
        names: List<String>
    ): List<Movie> {
        // Names are normalized with TitleNormalizer.normalizeKey and trimmed. Those under two
        // characters are dropped and duplicates removed, and if none remain the method returns
        // without a query.
        val normalized = names
            .map { TitleNormalizer.normalizeKey(it).trim() }
            .filter { it.length >= 2 }
            .distinct()
        if (normalized.isEmpty()) {
            return emptyList()
        }
        val byId = LinkedHashMap<Int, Movie>()
        for (name in normalized) {
            val found: List<Movie> = try {
                // A prefix query narrows the candidates. A failing query counts as no hits for
                // that name only.
                movieDao.searchByNamePrefix(accountId, "$name%")
            } catch (e: Exception) {
                emptyList()
            }
            // Keeps only candidates whose own normalized name equals the normalized input,
            // ignoring case, so a prefix hit with a longer title is discarded.
            val exact = found.filter { TitleNormalizer.normalizeKey(it.name).equals(name, ignoreCase = true) }
            for (movie in exact) {
                // putIfAbsent keeps the first movie per stream id, in the order of the input
                // names.
                byId.putIfAbsent(movie.streamId, movie)
            }
        }
        return byId.values.toList()
    }

    /**
     * Searches a portal account for the given names, keeps the items with the given id
     * (up to three pages per name) and stores them locally.
     */
    suspend fun syncPlaylist(
        account: Account,
        tmdbId: Int,
        names: List<String>
    ): List<Movie> {
        val api = urlBuilder.apiFor(account)
        val macAddress = account.macAddress
        val tmdbText = tmdbId.toString()
        val seen = LinkedHashSet<Int>()
        val found = ArrayList<Movie>()
        // Terms are tried one at a time, and the outer loop stops after the first term that yields
        // any matching movie.
        val terms = names.map { it.trim() }.filter { it.length >= 2 }.distinct()
        for (term in terms) {
            var page = 1
            while (page <= 3) {
                val result = try {
                    // Portal requests are serialized through the shared PortalLock mutex. A thrown
                    // request or an empty body ends paging for this term.
                    PortalLock.mutex.withLock {
                        api.getOrderedList(macAddress, "*", page, term, "added").body()?.js
                    }
                } catch (e: Exception) {
                    e.message
                    null
                }
                if (result == null) {
                    break
                }
                val items = result.data ?: emptyList()
                if (items.isEmpty()) {
                    break
                }
                // The portal's TMDB id is compared as text with tmdbId.toString(). Items that
                // toMovie cannot convert are dropped.
                val movies = items.filter { it.tmdbId == tmdbText }.mapNotNull { it.toMovie(account.id) }
                for (movie in movies) {
                    if (seen.add(movie.streamId)) {
                        found.add(movie)
                    }
                }
                val total = result.totalItems ?: 0
                // Paging continues while the pages read so far cover fewer items than the total,
                // up to three pages. With a total of 30 and 14 per page it reads pages 1, 2 and 3.
                // A missing or non-positive page size counts as 14.
                val perPage = result.maxPageItems?.takeIf { it > 0 } ?: 14
                if (perPage * page < total) {
                    page++
                } else {
                    break
                }
            }
            if (found.isNotEmpty()) {
                break
            }
        }
        if (found.isEmpty()) {
            return found
        }
        // The found movies are returned even when storing them fails.
        try {
            movieDao.insertAll(found)
        } catch (e: Exception) {
            e.message
        }
        return found
    }

    /**
     * Returns whether at least two accounts are enabled and one of them is a portal account.
     */
    suspend fun hasPremiumEntry(): Boolean {
        var found = false
        try {
            val accounts = apiClient.getEnabledAccounts()
            // Fewer than two enabled accounts give false even when the one account is a portal;
            // hasSubscriptionFlag checks that case separately.
            if (accounts.size >= 2 && !accounts.isEmpty()) {
                found = accounts.any { it.isPortal }
            }
        } catch (e: Exception) {
            // Lookup failures count as no portal account.
        }
        return found
    }

    /**
     * Returns a flow of the favorite movies.
     */
    fun getMoviesFlow(): Flow<List<Movie>> {
        val favorites = favoritesSync
        val source = favorites.store.observeAll()
        // distinctUntilChanged drops repeated identical favorite snapshots. transformLatest
        // switches to the DAO's observation of each new id list and cancels the previous one.
        return favorites.favoritesOfType(source.distinctUntilChanged(), "MOVIE").transformLatest { streamIds ->
            emitAll(movieDao.observeByStreamIds(streamIds))
        }
    }

    /**
     * Returns a flow of the favorite movies of one account.
     */
    fun getFlowForId(accountId: Long): Flow<List<Movie>> {
        // Unlike getMoviesFlow, each id list is read once, so later changes to those movie rows
        // are not emitted until the favorites change again.
        return favoritesSync.observeFavorites(accountId, "MOVIE").transformLatest { streamIds ->
            emit(movieDao.getByStreamIds(accountId, streamIds))
        }
    }

    /**
     * Builds the category filter of the given account, or of the active account when none is given.
     */
    suspend fun loadMovieIds(accountId: Long?): CategoryFilter {
        // A null accountId means the active account; with neither, an empty filter is returned.
        val targetId = accountId
            ?: apiClient.getActiveAccount()?.id
            ?: return CategoryFilter.empty()
        val hiddenIds = downloadDao.getIds(targetId, "MOVIE").toSet()
        // When downloadDao returns no ids, the result is an empty filter and the locked entries
        // are not loaded at all.
        if (hiddenIds.isEmpty()) {
            return CategoryFilter.empty()
        }
        // Locked entries are read only while feature flag 149 is on.
        val entries: List<LockEntry> = if (!(featureFlags as RemoteFeatureFlags).isEnabled(149)) {
            emptyList()
        } else {
            localStore.getEntries(targetId, "MOVIE")
        }
        // Entries are split by their flags into locked categories, locked stream ids and keywords.
        // mapNotNull drops entries that lack the value for their set, and an entry with several
        // flags lands in several sets.
        val lockedCategories = entries.asSequence().filter { it.isCategory }.mapNotNull { it.categoryId }.toSet()
        val lockedStreams = entries.asSequence().filter { it.isStream }.map { it.streamId }.toSet()
        val lockedKeywords = entries.asSequence().filter { it.isKeyword }.mapNotNull { it.keyword }.toSet()
        return CategoryFilter(hiddenIds, lockedStreams, lockedCategories, lockedKeywords)
    }

    /**
     * Loads one movie of the given account on the IO dispatcher.
     */
    suspend fun loadRecordById(
        streamId: Int,
        accountId: Long?
    ): Movie? {
        return withContext(ioDispatcher) {
            // getAccount resolves the id, and an unknown account gives null without a movie query.
            val account = apiClient.getAccount(accountId)
            if (account != null) movieDao.findByStreamId(account.id, streamId) else null
        }
    }

    /**
     * The details of one stored movie of the account, from its catalogue row (name, artwork, rating, container, TMDB id);
     * no such movie throws NoSuchElementException.
     */
    suspend fun loadMovieDetails(streamId: Int, accountId: Long?): EnrichedMovieDetails {
        // Only catalogue fields are filled: the name, the stream id, the container extension as
        // releaseInfo, the icon as cover, poster and backdrop, the rating, and the TMDB id when it
        // parses as an integer. Every other field is null, 0 or false.
        val movie = loadRecordById(streamId, accountId) ?: throw NoSuchElementException("No movie $streamId")
        val name = movie.nameOrUnknown
        return EnrichedMovieDetails(title = name, id = movie.streamId, releaseInfo = movie.containerExtension, cover = movie.streamIcon,
            plot = null, castText = null, director = null, genre = null, rating = movie.rating, releaseDate = null, runtime = null,
            youtubeTrailer = null, streamVideo = null, streamAudio = null, streamBandwidth = null, tmdbId = movie.tmdbId?.toIntOrNull(),
            tmdbPoster = null, tmdbBackdrop = null, overview = null, voteAverage = null, voteCount = null, tmdbRuntime = null,
            status = null, budget = null, revenue = null, tagline = null, genres = null, cast = null, crew = null, trailers = null,
            similar = null, imdbId = null, certification = null, ageRating = 0, hasAgeRating = false, poster = movie.streamIcon,
            backdrop = movie.streamIcon, displayOverview = null, displayRating = movie.rating, displayGenres = null, displayCast = null,
            displayDirector = null)
    }

    /**
     * Returns the stream ids of the movies in the given categories.
     */
    suspend fun loadStreamIds(
        accountId: Long,
        categoryIds: List<String>
    ): Set<Int> {
        // An empty category list returns before touching the database. A non-positive accountId
        // falls back to the active account.
        if (categoryIds.isEmpty()) {
            return emptySet()
        }
        val targetId = accountId.takeIf { it > 0L }
            ?: apiClient.getActiveAccount()?.id
            ?: return emptySet()
        // The IN clause gets one placeholder per category. Ids ["10","12"] give IN (?,?), with the
        // account id bound at index 1 and the categories at indexes 2 and 3.
        val builder = StringBuilder("SELECT streamId FROM movies WHERE accountId = ? AND categoryId IN (")
        appendPlaceholders(builder, categoryIds.size)
        val sql = builder.append(")").toString()
        // Runs the raw statement on the Room database as a read-only call outside a transaction.
        val streamIds = performSuspending(movieDao.db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, targetId)
                var index = 2
                for (categoryId in categoryIds) {
                    statement.bindText(index, categoryId)
                    index++
                }
                val ids = ArrayList<Int>()
                while (statement.step()) {
                    // streamId is read as a long and narrowed to Int, and duplicates collapse in
                    // the returned set.
                    ids.add(statement.getLong(0).toInt())
                }
                ids
            }
        }
        return streamIds.toSet()
    }

    /**
     * Loads a category across all enabled accounts, or from the active account when only one is enabled.
     */
    suspend fun loadCategoryList(
        categoryId: Int,
        unfiltered: Boolean
    ): List<Movie> {
        // fetchWithFallback returns null below two enabled accounts, which selects the
        // active-account query. That query ignores unfiltered and passes categoryId as text.
        val combined = fetchWithFallback(categoryId, unfiltered = unfiltered)
        if (combined != null) {
            return combined
        }
        return withContext(ioDispatcher) {
            val account = apiClient.getActiveAccount()
            if (account != null) movieDao.getByCategory(account.id, categoryId.toString()) else emptyList()
        }
    }

    /**
     * Loads a category across all enabled accounts; null when fewer than two are enabled.
     */
    suspend fun fetchWithFallback(
        categoryId: Int,
        excluded: List<String> = emptyList(),
        unfiltered: Boolean = true
    ): List<Movie>? {
        val accounts = apiClient.getEnabledAccounts()
        if (accounts.size < 2) {
            return null
        }
        return withContext(ioDispatcher) {
            // By default nothing is excluded and output is unfiltered. All four arguments go to
            // one DAO query over every enabled account id.
            movieDao.getByCategoryForAccounts(accounts.map { it.id }, categoryId, excluded, unfiltered)
        }
    }

    /**
     * Loads the given movies across all enabled accounts, or from the active account when only one is enabled.
     */
    suspend fun filterExisting(streamIds: ArrayList<Int>): List<Movie> {
        val combined = fetchMatchedIds(streamIds)
        if (combined != null) {
            return combined
        }
        return withContext(ioDispatcher) {
            val account = apiClient.getActiveAccount()
            if (account != null) movieDao.getByStreamIds(account.id, streamIds) else emptyList()
        }
    }

    /**
     * Loads the given movies across all enabled accounts; null when fewer than two are enabled.
     */
    suspend fun fetchMatchedIds(streamIds: List<Int>): List<Movie>? {
        val accounts = apiClient.getEnabledAccounts()
        if (accounts.size < 2) {
            return null
        }
        // The early return on an empty id list exists only on this multi-account path;
        // filterExisting's single-account path still queries.
        if (streamIds.isEmpty()) {
            return emptyList()
        }
        return withContext(ioDispatcher) {
            // The same stream id can come back once for each account that holds it.
            accounts.flatMap { movieDao.getByStreamIds(it.id, streamIds) }
        }
    }

    /**
     * Counts the movies of the given account; 0 when the account is unknown.
     */
    suspend fun fetchRemaining(accountId: Long?): Int {
        val account = apiClient.getAccount(accountId) ?: return 0
        // Counts with countAll, while hasPositiveCount and hasItemsFor use countVisible.
        return movieDao.countAll(account.id)
    }

    /**
     * Returns a flow of search results that is refreshed whenever the flags or the active account change.
     */
    fun searchFlow(
        query: String,
        unfiltered: Boolean,
        sort: SortMode,
        categoryIds: ArrayList<String>? = null,
        accountId: Long? = null
    ): Flow<List<Movie>> {
        val flags = featureFlags as RemoteFeatureFlags
        // The two flag values are not used; combine only restarts the search when flag 169, flag
        // 149 or the active account changes. transformLatest cancels a search still running from
        // an older emission.
        return combine(
            flags.flagFlow(169),
            flags.flagFlow(149),
            apiClient.activeAccountFlow()
        ) { searchEnabled, portalsEnabled, account ->
            Triple(searchEnabled, portalsEnabled, account)
        }.transformLatest { (_, _, account) ->
            val results = searchVodItems(query, unfiltered, accountId ?: account?.id ?: 0L)
            // Category filtering and sorting run after ranking, so sort decides the final order.
            val filtered = if (categoryIds != null) results.filter { it.categoryId in categoryIds } else results
            emit(sort.sorted(filtered))
        }
    }

    /**
     * Loads one page of movies of the given account, or of the active account when none is given.
     */
    suspend fun fetchPaged(
        limit: Int,
        offset: Int,
        accountId: Long
    ): List<Movie> {
        // Uses the same non-positive fallback as searchVodItems. The DAO takes offset before
        // limit.
        val targetId = accountId.takeIf { it > 0L }
            ?: apiClient.getActiveAccount()?.id
            ?: return emptyList()
        return movieDao.getPage(offset, limit, targetId)
    }

    /**
     * Checks whether the given account has any movies.
     */
    suspend fun hasPositiveCount(accountId: Long?): Boolean {
        val account = apiClient.getAccount(accountId) ?: return false
        // An unknown account counts as having no movies.
        return movieDao.countVisible(account.id) > 0
    }

    /**
     * Checks whether there are any movies stored for the given account id.
     */
    suspend fun hasItemsFor(accountId: Long): Boolean {
        // Skips the account lookup, so the id is queried as given.
        return movieDao.countVisible(accountId) > 0
    }

    suspend fun downloadToFile(
        file: File,
        options: ExportOptions,
        overwrite: Boolean,
        accountId: Long?
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            // Any DAO exception during the export comes back as a failed Result.
            runCatching { movieDao.exportTo(file, options, overwrite, accountId) }
        }
    }

    suspend fun readCacheFile(
        file: File,
        accountId: Long?
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            // Any DAO exception during the import comes back as a failed Result.
            runCatching { movieDao.importFrom(file, accountId) }
        }
    }

    companion object {
        /**
         * Keeps one movie per positive TMDB id (the best scored variant, at the position of the
         * first occurrence) and passes movies without such an id through unchanged.
         */
        @JvmStatic
        fun sortByNumber(items: List<Movie>): ArrayList<Movie> {
            // Only a tmdbId that parses to a positive Int counts as numbered. Null, non-numeric,
            // zero or negative ids pass through untouched.
            val numbered = ArrayList<Movie>()
            val unnumbered = ArrayList<Movie>()
            for (item in items) {
                val number = item.tmdbId?.toIntOrNull()
                if (number != null && number > 0) {
                    numbered.add(item)
                } else {
                    unnumbered.add(item)
                }
            }
            val language = LocaleHelper.currentLanguage()
            // Grouping by the parsed number merges textual variants, so ids "5" and "005" fall
            // into group 5.
            val byNumber = LinkedHashMap<Int, MutableList<Movie>>()
            for (item in numbered) {
                val number = item.tmdbId?.toIntOrNull() ?: 0
                byNumber.getOrPut(number) { ArrayList() }.add(item)
            }
            val groups = byNumber.map { (number, movies) ->
                val scored = movies.map { movie ->
                    val parsed = TitleNormalizer.parse(movie.name, language)
                    // Each movie is scored by TitleNormalizer.parse with the current language, so
                    // the chosen variant depends on that language.
                    MovieVariant(movie, parsed.quality, parsed.label, parsed.audio) to parsed.score
                }.sortedWith(compareByDescending<Pair<MovieVariant, Int>> { it.second })
                val variants = scored.map { it.first }
                val best = scored.maxByOrNull { it.second }?.first
                if (best != null) {
                    MovieGroup(
                        number,
                        TitleNormalizer.normalizeKey(best.movie.name),
                        best.movie.icon,
                        variants,
                        best
                    )
                } else {
                    null
                }
            }.filterNotNull()
            // Keyed by the number's text, the same key the loop below builds, so "005" and "5"
            // find the same best movie.
            val bestByNumber = groups.associate { it.number.toString() to it.best.movie }
            val seen = LinkedHashSet<String>()
            val result = ArrayList<Movie>()
            for (item in items) {
                var kept: Movie? = item
                val tmdbId = item.tmdbId
                if (tmdbId != null) {
                    val number = tmdbId.toIntOrNull()
                    if (number != null && number > 0) {
                        // seen is keyed by the parsed number's text, so only the first occurrence of each
                        // id emits that id's best variant and later ones are dropped. For [A(id 5,
                        // score 3), B(no id), C(id 5, score 7)] the result is [C, B].
                        val key = number.toString()
                        kept = if (seen.add(key)) bestByNumber[key] else null
                    }
                }
                if (kept != null) {
                    result.add(kept)
                }
            }
            return result
        }
    }
}
