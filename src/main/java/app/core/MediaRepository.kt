/*
 * Serves one account's or several accounts' series from the local database and searches them. It
 * matches outside titles against them and builds per-category and merged lists, handing sync,
 * backup, restore and merge work to SeriesTasks. Most reads resolve an account id through
 * apiService: an explicit id wins, then the current account. Paths that merge or search across
 * accounts run only when two or more accounts are active. Visibility comes from buildContentFilter
 * (hidden categories plus locked entries). Volatile fields and a per-account SearchIndex cache in
 * memoryCache hold state between calls, and clearCaches resets them. Stalker accounts also reach
 * their portal through api.cacheFor.
 */
package app.core

import android.content.Context
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlin.Triple
import app.core.PortalLinks as StalkerLinkResolver
import app.core.HiddenContentFilter as ContentFilter
import app.core.AccountEntity as Account
import kotlinx.coroutines.sync.Mutex as LoadLock

/**
 * Every SeriesTasks call receives this instance, so the delegated work reaches the database,
 * account service and helpers through the members exposed here, such as db, apiService, store and
 * apiProvider.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MediaRepository(
    @JvmField val context: Context,
    private val api: AccountValidator,
    override val db: DatabaseProvider,
    private val seriesSource: SessionRepository,
    private val metadataSource: LocalStore,
    override val apiService: ChannelSyncRepository,
    private val categoryRepository: FavoritesSync2,
    private val database: IPTVDatabase,
    private val preferences: PreferenceStore,
    private val clock: SyncPreferenceStore,
    private val featureFlags: FeatureFlags,
    val dispatcher: CoroutineDispatcher
) : SeriesStore {

    private val loadingState = MutableStateFlow(0)
    private val mutex = LoadLock()
    private val cachePolicy = BackoffPolicy(30, 15, 60, 48)
    private val refreshPolicy = BackoffPolicy(42, 14, 14, 48)
    private val cacheStore = ConcurrentHashMap<Any?, Any?>()
    /**
     * Holds one SearchIndex per account id, which findMatches builds on first use and then reuses.
     * Reads and clearCaches both lock on this object.
     */
    private val memoryCache = MemoryCache(0)

    /** The database the coroutine bags run their queries on (TaskStep kind 10: store.database). */
    val store: StoreRef get() = StoreRef(database)

    /** The accounts' API clients (StreamLoader's series catalogue download). */
    val apiProvider: AccountValidator get() = api

    companion object {

        /**
         * Extrae el número de temporada de un identificador de temporada.
         * Soporta el formato "seasonN_..." y, si no, el número tras el último ':'.
         */
        fun parseSeasonNumber(seriesId: String?): Int {
            // A null id counts as season 1.
            if (seriesId == null) return 1
            val regex = Pattern.compile("season(\\d+)_")
            val matcher = regex.matcher(seriesId)
            // The "seasonN_" form wins, so "season3_x:7" gives 3. If the digits do not fit an Int,
            // the colon rule below is tried instead.
            if (matcher.find()) matcher.group(1)?.toIntOrNull()?.let { return it }
            // With no ':' the fallback value is empty, which does not parse, so an id like "abc"
            // gives 1; "x:7" gives 7.
            return seriesId.substringAfterLast(':', "").toIntOrNull() ?: 1
        }

        /**
         * Extrae el año de lanzamiento de una serie a partir de su fecha de estreno o nombre.
         */
        fun extractYear(series: Series): Int? {
            // Intentar desde releaseDate primero
            series.releaseDate?.let { date ->
                val m = Pattern.compile("(?:19|20)\\d{2}").matcher(date)
                // A release date with a year decides the result, for example "2019-05-01" gives
                // 2019. A date without one falls through to the name.
                if (m.find()) return m.group(0)?.toIntOrNull()
            }
            // Fallback: extraer del nombre
            val nameMatch = Pattern.compile("(?:19|20)\\d{2}").matcher(series.name)
            // The pattern is not anchored, so a four-digit run starting with 19 or 20 anywhere in
            // the name counts. "Show (2021)" gives 2021.
            if (nameMatch.find()) return nameMatch.group(0)?.toIntOrNull()
            return null
        }

        /**
         * Elimina duplicados entre series con el mismo número: de cada grupo
         * se conserva la variante con mayor puntuación, en el orden original.
         */
        fun groupEpisodesBySeason(episodes: List<Series>): ArrayList<Series> {
            // Only entries whose tmdbId parses to a positive number take part in grouping. The
            // rest are left untouched and pass through the final loop as they are.
            val (withNum, _) = episodes.partition { (it.tmdbId?.toIntOrNull() ?: 0) > 0 }
            val language = preferredLanguage()

            // Each group collects every entry with the same number and scores each one with
            // TitleNormalizer.parse under the preferred language. The variants are kept highest
            // score first.
            val groups = withNum.groupBy { it.tmdbId?.toIntOrNull() ?: 0 }.map { (key, items) ->
                val scored = items.map { series ->
                    val parsed = TitleNormalizer.parse(series.name, language)
                    SeriesVariant(series, parsed.quality, parsed.cleanTitle, parsed.tags) to parsed.score
                }.sortedWith(compareByDescending { it.second })
                val variants = scored.map { it.first }
                // The sort keeps ties in their original order and maxByOrNull returns the first
                // maximum, so among equal scores the earliest entry is chosen.
                val best = scored.maxByOrNull { it.second }?.first
                if (best != null) {
                    SeriesGroup(key, TitleNormalizer.normalize(best.series.name), best.series.cover, variants, best)
                } else {
                    null
                }
            }.filterNotNull()

            // Keys are the number as a string, which matches the keys the loop below builds, so
            // "05" and "5" land on the same group.
            val bestByKey = groups.associate { it.key.toString() to it.best.series }
            val seen = LinkedHashSet<String>()
            val result = ArrayList<Series>()
            // Walks the original order. The first time a number is seen, the entry is replaced by
            // its group's best variant, and later entries with that number are dropped. For
            // example [A(5, score 1), B(no id), C(5, score 3)] becomes [C, B].
            for (series in episodes) {
                var item: Series? = series
                val num = series.tmdbId
                if (num != null) {
                    val number = num.toIntOrNull()
                    if (number != null && number > 0) {
                        item = if (seen.add(number.toString())) bestByKey[number.toString()] else null
                    }
                }
                if (item != null) result.add(item)
            }
            return result
        }
    }

    // Cache en memoria de series y del último resultado calculado
    @Volatile private var cachedSeries: List<Series>? = null
    /**
     * Memo for hasSeriesContent. The value is valid only while lastKey still names the same set of
     * accounts.
     */
    @Volatile private var cachedResult: Boolean? = null
    @Volatile private var lastKey: String? = null

    // Cache en memoria asignada desde fuera
    @Volatile private var cachedSeasons: ArrayList<Int>? = null
    /**
     * Set only through the setters below and cleared by clearCaches.
     */
    @Volatile private var cachedEpisodes: ArrayList<Series>? = null
    @Volatile private var cachedIndex: Map<String, List<Series>>? = null

    fun setCachedSeasons(value: ArrayList<Int>?) { cachedSeasons = value }
    fun setCachedEpisodes(value: ArrayList<Series>?) { cachedEpisodes = value }
    fun setCachedIndex(value: Map<String, List<Series>>) { cachedIndex = value }

    /**
     * Empties every in-memory cache, so the next findMatches rebuilds its indexes and the next
     * hasSeriesContent queries the database again.
     */
    fun clearCaches() {
        cacheStore.clear()
        synchronized(memoryCache) {
            // The entries and the size are reset together under the same lock findMatches reads
            // with.
            memoryCache.entries.clear()
            memoryCache.size = 0
        }
        cachedSeries = null
        cachedResult = null
        cachedSeasons = null
        cachedEpisodes = null
        cachedIndex = null
    }

    /**
     * Emits the searched and sorted series, and reruns whenever either feature flag or the current
     * account emits. Only the account value is used from each emission.
     */
    fun observeSeries(
        query: String,
        skipFilter: Boolean,
        sortOrder: SortOrder,
        categoryIds: ArrayList<String>? = null,
        accountId: Long? = null
    ): Flow<List<Series>> =
        combine(
            featureFlags.observe(169),
            featureFlags.observe(149),
            apiService.observeCurrentAccount()
        ) { first, second, account -> Triple(first, second, account) }
            .mapLatest { (_, _, account) ->
                val resolvedId = accountId ?: account?.id ?: 0L
                // An explicit accountId wins over the current account. The fallback 0 makes
                // searchInAccount look up the current account again and return nothing if there is
                // none.
                val found = searchInAccount(query, skipFilter, resolvedId)
                // A null categoryIds keeps every result, while an empty list keeps none.
                sortOrder.sort(found.filter { categoryIds == null || it.categoryId in categoryIds })
            }

    suspend fun exportSeries(file: File, accountId: Long?): Result<Int> =
        withContext(dispatcher) { SeriesTasks.backup(this@MediaRepository, accountId, file) }

    suspend fun isCurrentAccountStalker(): Boolean {
        val account = apiService.getCurrentAccount()
        return account != null && account.isStalker
    }

    /**
     * The provider series a TMDB title stands for (the hubs' "watch on my provider"): the first series that one of
     * [titles] names, in the order given, across the active accounts and within their visible categories
     * ([findMatches]), with the id of the account that holds it; null when none does.
     */
    suspend fun findMatch(tmdbId: Int, titles: List<String>): Pair<Series, Long>? {
        // Runs a separate findMatches per title and stops at the first one that yields a visible
        // series. Earlier titles therefore take precedence.
        for (title in titles) {
            val result = findMatches(mapOf(tmdbId to title))
            val id = result.matchesByKey[tmdbId]?.firstOrNull() ?: continue
            val series = result.seriesById[id] ?: continue
            return series to series.accountId
        }
        return null
    }

    /**
     * The series id of the current account's series that one of [titles] names, hidden categories included (the
     * hubs' fallback when [findMatch] finds none); null without a current account or a match.
     */
    suspend fun findMatchId(tmdbId: Int, titles: List<String>): Int? {
        // Unlike findMatch, this searches only the current account and applies no content filter.
        // It also builds a fresh SearchIndex each call instead of using memoryCache.
        if (titles.isEmpty()) return null
        val account = apiService.getCurrentAccount() ?: return null
        val series = db.getAllSeries(account.id)
        if (series.isEmpty()) return null
        return SearchIndex.build(series).match(mapOf(tmdbId to titles))[tmdbId]?.firstOrNull()
    }

    /**
     * Matches each query title (keyed by an int) against every searched account's SearchIndex. It
     * keeps only series the account's content filter allows and returns the matched ids per key
     * with the series rows by id.
     */
    suspend fun findMatches(queries: Map<Int, String>): SeriesMatchResult {
        if (queries.isEmpty()) return SeriesMatchResult.empty()
        try {
            val accounts = apiService.getActiveAccounts()
            // With fewer than two active accounts, only the current account is searched.
            val accountIds = if (accounts.size >= 2) {
                accounts.map { it.id }
            } else {
                listOfNotNull(apiService.getCurrentAccount()?.id)
            }
            if (accountIds.isEmpty()) return SeriesMatchResult.empty()

            val matchesByKey = LinkedHashMap<Int, MutableList<Int>>()
            val seriesById = LinkedHashMap<Int, Series>()
            for (accountId in accountIds) {
                var index = synchronized(memoryCache) { memoryCache.entries.get(accountId) as SearchIndex? }
                if (index == null) {
                    // In the single-account case, the current account's list is cached in
                    // cachedSeries and reused on later calls until clearCaches.
                    val series: List<Series> = if (accountIds.size == 1) {
                        cachedSeries ?: withContext(dispatcher) {
                            val currentId = apiService.getCurrentAccount()?.id ?: 0L
                            db.getAllSeries(currentId).also { cachedSeries = it }
                        }
                    } else {
                        withContext(dispatcher) { db.getAllSeries(accountId) }
                    }
                    // An account with no series gets no index and is skipped by the next step.
                    if (series.isNotEmpty()) {
                        val built = withContext(Dispatchers.Default) { SearchIndex.build(series) }
                        memoryCache.put(accountId, built)
                        index = built
                    }
                }
                val searchIndex = index ?: continue

                val matches: Map<Int, List<Int>> = withContext(Dispatchers.Default) { searchIndex.match(queries) }
                if (matches.isEmpty()) continue
                val matchedIds = matches.values.flatten().distinct()
                // If building the filter throws, an empty filter is used for that account instead
                // of failing the whole match.
                val filter = try {
                    buildContentFilter(accountId)
                } catch (e: Exception) {
                    ContentFilter.empty()
                }
                val found = withContext(dispatcher) { db.getByIds(accountId, matchedIds) }
                val visible = found.filter { filter.isAllowed(it.categoryId, it.seriesId) }
                if (visible.isNotEmpty()) {
                    val visibleIds = HashSet<Int>(visible.size)
                    for (series in visible) {
                        visibleIds.add(series.seriesId)
                        // seriesById is keyed by series id alone. When two accounts share an id,
                        // the row from the account searched first is kept.
                        if (!seriesById.containsKey(series.seriesId)) {
                            seriesById[series.seriesId] = series
                        }
                    }
                    // Per key, ids are appended in account order and then match order, with
                    // duplicates dropped.
                    for ((key, ids) in matches) {
                        val kept = ids.filter { it in visibleIds }
                        if (kept.isNotEmpty()) {
                            val target = matchesByKey.getOrPut(key) { ArrayList() }
                            for (id in kept) {
                                if (!target.contains(id)) target.add(id)
                            }
                        }
                    }
                }
            }
            if (matchesByKey.isEmpty()) return SeriesMatchResult.empty()
            return SeriesMatchResult(matchesByKey, seriesById)
        } catch (e: Exception) {
            e.message
            return SeriesMatchResult.empty()
        }
    }

    /**
     * Reports whether the searched accounts hold any series, memoized per account set. The key
     * looks like "3,7" for several accounts or "mono:3" for one.
     */
    suspend fun hasSeriesContent(): Boolean {
        val accounts = apiService.getActiveAccounts()
        val key = if (accounts.size >= 2) {
            accounts.joinToString(",") { it.id.toString() }
        } else {
            "mono:" + apiService.getCurrentAccount()?.id
        }
        val cached = cachedResult
        if (cached != null && lastKey == key) return cached
        // The key is stored before the count runs, so the cached value is replaced once this call
        // completes.
        lastKey = key
        return if (accounts.size >= 2) {
            withContext(dispatcher) {
                (accounts.sumOf { db.countByAccount(it.id) } > 0).also { cachedResult = it }
            }
        } else {
            withContext(dispatcher) {
                val currentId = apiService.getCurrentAccount()?.id ?: 0L
                (db.countByAccount(currentId) > 0).also { cachedResult = it }
            }
        }
    }

    /**
     * The account is resolved each time the flow is collected, not when this is called. The "all"
     * and plain category flows emit once.
     */
    fun observeCategory(categoryId: String): Flow<List<Series>> {
        if (categoryId == "all") {
            return flow {
                val accountId = apiService.getCurrentAccount()?.id ?: 0L
                emit(db.getAllSeries(accountId))
            }
        }
        if (CustomIdHelper.isCustomId(categoryId)) {
            // Custom category ids are re-queried on each emission of flag 149.
            return featureFlags.observe(149).mapLatest { db.getByVirtualCategory(categoryId) }
        }
        return flow {
            val accountId = apiService.getCurrentAccount()?.id ?: 0L
            emit(db.getByCategory(accountId, categoryId))
        }
    }

    suspend fun saveMatches(matches: LinkedHashMap<Int, MutableList<Int>>, series: Map<Int, Series>) {
        withContext(dispatcher) { SeriesTasks.saveMatches(this@MediaRepository, matches, series) }
    }

    /**
     * Returns null with fewer than two active accounts, so the caller can fall back to its
     * single-account page.
     */
    suspend fun loadMergedPage(page: Int, categoryIds: List<String>): List<Series>? {
        val accounts = apiService.getActiveAccounts()
        if (accounts.size < 2) return null
        return withContext(dispatcher) {
            SeriesTasks.mergeCategoryPage(this@MediaRepository, accounts, categoryIds, page)
        }
    }

    suspend fun hasStalkerAccount(): Boolean {
        // isAnyActiveAccountStalker only answers for two or more accounts, so the current account
        // is checked as well.
        if (isAnyActiveAccountStalker()) return true
        val account = apiService.getCurrentAccount()
        return account != null && account.isStalker
    }

    /**
     * Passes skipFilter as true, so hidden categories are included. The limit is applied after
     * ranking.
     */
    suspend fun searchSeries(limit: Int, accountId: Long, query: String): List<Series> =
        searchInAccount(query, true, accountId).take(limit)

    /**
     * Collects candidates through up to four database passes, each looser than the last. It
     * deduplicates by seriesId in first-found order, optionally applies the content filter, then
     * ranks by relevance to the raw query.
     */
    override suspend fun searchInAccount(query: String, skipFilter: Boolean, accountId: Long): List<Series> {
        val normalized = stripAccents(query.lowercase(Locale.ROOT)).trim()
        // The query is lowercased, stripped of accents and trimmed first. Anything shorter than
        // two characters returns nothing, for example "É" becomes "e".
        if (normalized.length < 2) return emptyList()
        // A positive accountId is used as given. Zero or a negative value falls back to the
        // current account, and with none the result is empty.
        val resolvedId = accountId.takeIf { it > 0L } ?: (apiService.getCurrentAccount()?.id ?: return emptyList())

        val results = ArrayList<Series>()
        val seen = LinkedHashSet<Int>()
        val tokens = normalized.split(" ").filter { it.isNotBlank() }
        try {
            // Each token becomes a prefix term, so "breaking bad" is searched as "breaking* bad*".
            val ftsQuery = tokens.joinToString(" ") { "$it*" }
            for (series in db.searchByFts(ftsQuery, resolvedId)) {
                if (seen.add(series.seriesId)) results.add(series)
            }
        } catch (e: Exception) {
            // Si falla la búsqueda de texto completo se sigue con las búsquedas LIKE
        }
        // Each later pass runs only while fewer results than its threshold (40, 60, 80) have been
        // found. Earlier, stricter matches therefore keep their place.
        if (results.size < 40) {
            // Tokens must appear in order at the start of the name, so "breaking bad" becomes
            // "breaking%bad%".
            val prefixPattern = tokens.joinToString("%") + "%"
            for (series in db.searchByNamePrefix(resolvedId, prefixPattern)) {
                if (seen.add(series.seriesId)) results.add(series)
            }
        }
        if (results.size < 60) {
            // The same tokens may appear anywhere in order: "%breaking%bad%".
            val containsPattern = "%" + tokens.joinToString("%") + "%"
            for (series in db.searchByNameContains(resolvedId, containsPattern)) {
                if (seen.add(series.seriesId)) results.add(series)
            }
        }
        if (results.size < 80) {
            val compactPattern = "%" + compactText(normalized) + "%"
            for (series in db.searchByCompactName(resolvedId, compactPattern)) {
                if (seen.add(series.seriesId)) results.add(series)
            }
        }

        var visible: List<Series> = results
        if (!skipFilter) {
            val filter = buildContentFilter(resolvedId)
            visible = results.filter { filter.isAllowed(it.categoryId, it.seriesId) }
        }
        // Ranking uses the original query, not the normalized one.
        return rankByRelevance(visible, query) { it.name }
    }

    suspend fun search(query: String, includeRemote: Boolean): List<Series> {
        val accountIds = apiService.getActiveAccountIds()
        // Several active accounts are searched together through searchAllAccounts, and their
        // results are flattened in account order.
        if (accountIds.size > 1) {
            return searchAllAccounts(query, includeRemote).flatMap { it.series }
        }
        val account = apiService.getCurrentAccount()
        if (account == null || !account.isStalker) {
            return searchInAccount(query, false, 0L)
        }
        if (!includeRemote) {
            return searchInAccount(query, false, 0L)
        }
        // Only a single Stalker account with includeRemote reaches the portal search.
        return withContext(dispatcher) { SeriesTasks.searchStalker(this@MediaRepository, query, account) }
    }

    /**
     * Returns one entry per active account, in active-account order, each ranked and capped at 80.
     */
    suspend fun searchAllAccounts(query: String, includeRemote: Boolean): List<AccountSeriesResults> {
        val normalized = stripAccents(query.lowercase(Locale.ROOT)).trim()
        if (normalized.length < 2) return emptyList()
        val tokens = normalized.split(" ").filter { it.isNotBlank() }

        val accountIds = apiService.getActiveAccountIds()
        val accountsById = apiService.getActiveAccounts().associateBy { it.id }
        // Remote search covers only Stalker accounts and only when includeRemote is set.
        val stalkerAccounts = if (!includeRemote) {
            emptyList()
        } else {
            accountIds.mapNotNull { accountsById[it] }.filter { it.isStalker }
        }
        // Results are keyed by account id, and 4 is passed as the concurrency bound.
        val results = mapConcurrently(stalkerAccounts, 4) { account ->
            SeriesTasks.searchStalker(this@MediaRepository, query, account)
        }.toMutableMap()

        for (accountId in accountIds) {
            // Accounts that already have remote results skip the local search.
            if (results.containsKey(accountId)) continue
            val found = ArrayList<Series>()
            val seen = LinkedHashSet<Int>()
            // The local search here runs only the full-text and prefix passes and applies no
            // content filter.
            try {
                val ftsQuery = tokens.joinToString(" ") { "$it*" }
                for (series in db.searchByFts(ftsQuery, accountId)) {
                    if (seen.add(series.seriesId)) found.add(series)
                }
            } catch (e: Exception) {
                // Si falla la búsqueda de texto completo se sigue con la búsqueda por prefijo
            }
            if (found.size < 40) {
                val prefixPattern = tokens.joinToString("%") + "%"
                for (series in db.searchByNamePrefix(accountId, prefixPattern)) {
                    if (seen.add(series.seriesId)) found.add(series)
                }
            }
            results[accountId] = found
        }

        return accountIds.map { accountId ->
            AccountSeriesResults(
                accountId,
                rankByRelevance(results[accountId] ?: emptyList(), query) { it.name }.take(80)
            )
        }
    }

    /**
     * Searches only the Stalker accounts' remote catalogues, and only when at least two accounts
     * are active. Accounts without a remote result are left out.
     */
    suspend fun searchStalkerAccounts(query: String): List<AccountSeriesResults> {
        if (query.trim().length < 2) return emptyList()
        val accountIds = apiService.getActiveAccountIds()
        if (accountIds.size < 2) return emptyList()
        val accountsById = apiService.getActiveAccounts().associateBy { it.id }
        val stalkerAccounts = accountIds.mapNotNull { accountsById[it] }.filter { it.isStalker }
        if (stalkerAccounts.isEmpty()) return emptyList()

        val remote = mapConcurrently(stalkerAccounts, 4) { account ->
            SeriesTasks.searchStalkerCatalog(this@MediaRepository, query, account)
        }
        return accountIds.mapNotNull { accountId ->
            remote[accountId]?.let { found ->
                AccountSeriesResults(accountId, rankByRelevance(found, query) { it.name }.take(80))
            }
        }
    }

    suspend fun syncSeries(accountId: Long?, listener: SyncListener) {
        withContext(dispatcher) { SeriesTasks.sync(this@MediaRepository, accountId, listener) }
    }

    suspend fun refreshSeries(accountId: Long?): Result<Unit> =
        withContext(dispatcher) { SeriesTasks.refresh(this@MediaRepository, accountId) }

    suspend fun refreshCategory(categoryId: Int, accountId: Long?): Result<Unit> =
        withContext(dispatcher) { SeriesTasks.refreshCategory(this@MediaRepository, accountId, categoryId) }

    /**
     * Builds seasons and episode lists from the portal's season items. Plot, cover and other
     * metadata come from the locally stored series row.
     */
    suspend fun getStalkerSeriesDetails(account: Account, seriesId: Int): Result<SeriesDetails> {
        try {
            val client = api.cacheFor(account)
            val token = account.apiPath
            val series = db.getSeries(account.id, seriesId)
            val response = client.api.getSeasons(
                token,
                client.buildQuery(10, seriesId.toString(), "*", 1.toString())
            )
            val items = response.body?.payload?.items ?: emptyList()

            val seasons = ArrayList<Season>()
            val episodesBySeason = LinkedHashMap<String, List<Episode>>()
            for (item in items) {
                // The season number comes from the item id through parseSeasonNumber, defaulting
                // to 1.
                val seasonNumber = parseSeasonNumber(item.id)
                val episodeNumbers = item.episodes ?: emptyList()
                seasons.add(
                    Season(item.name ?: "Saison $seasonNumber", episodeNumbers.size.toString(), seasonNumber = seasonNumber)
                )
                // Episode ids take the form "stalkerep::<cmd>::<number>", which
                // getEpisodeStreamUrl parses back. With cmd "abc" and number 3 the id is
                // "stalkerep::abc::3".
                episodesBySeason[seasonNumber.toString()] = episodeNumbers.map { number ->
                    Episode("stalkerep::" + (item.cmd ?: "") + "::" + number, number, "\u00c9pisode $number", seasonNumber, "mkv")
                }
            }
            // When no local row exists, every metadata field is null.
            val info = SeriesMetadata(
                series?.plot,
                series?.cover,
                series?.genre,
                num = series?.num,
                rating = series?.rating,
                categoryId = series?.categoryId
            )
            return Result.success(SeriesDetails(info, seasons, episodesBySeason))
        } catch (e: Exception) {
            e.message
            return Result.failure(e)
        }
    }

    /**
     * The series' seasons and episodes from the account's provider: a Stalker portal's seasons; an Xtream panel's series info
     * goes through the native request builder, whose request kind for it is not known here, so that fails, as does a missing
     * account.
     */
    suspend fun fetchEpisodeCount(seriesId: Int, accountId: Long?): Result<SeriesDetails> {
        val account = apiService.getAccount(accountId) ?: return Result.failure(IllegalStateException("No account $accountId"))
        if (!account.isStalker) return Result.failure(UnsupportedOperationException("No series info request for this provider"))
        return getStalkerSeriesDetails(account, seriesId)
    }

    /**
     * Finds locally stored series whose normalized name equals one of the normalized titles,
     * ignoring case. Each distinct series appears once, in the order its title was first matched.
     */
    suspend fun findSeriesByTitles(accountId: Long, titles: List<String>): List<Series> {
        // Titles shorter than two characters after normalizing are dropped, and so are repeats.
        val names = titles.map { TitleNormalizer.normalize(it).trim() }
            .filter { it.length >= 2 }
            .distinct()
        if (names.isEmpty()) return emptyList()

        val found = LinkedHashMap<Int, Series>()
        for (name in names) {
            // A failed lookup for one name counts as no candidates and does not stop the rest.
            val candidates: List<Series> = try {
                db.searchByNamePrefix(accountId, "$name%")
            } catch (e: Exception) {
                emptyList()
            }
            val exact = candidates.filter { TitleNormalizer.normalize(it.name).equals(name, ignoreCase = true) }
            for (series in exact) {
                found.putIfAbsent(series.seriesId, series)
            }
        }
        return found.values.toList()
    }

    /**
     * Tries each title in turn against the portal search and returns the first non-empty set of
     * series in the requested category, after storing it locally. If none yields anything, the
     * result is empty.
     */
    suspend fun searchStalkerSeries(account: Account, categoryId: Int, titles: List<String>): List<Series> {
        val client = api.cacheFor(account)
        val token = account.token
        val category = categoryId.toString()
        val queries = titles.map { it.trim() }.filter { it.length >= 2 }.distinct()

        for (query in queries) {
            val found = ArrayList<Series>()
            var page = 1
            // Como máximo 3 páginas por término
            while (page <= 3) {
                val result = try {
                    // Every request holds a permit of stalkerRequestSemaphore.
                    stalkerRequestSemaphore.withPermit {
                        val response = client.searchSeries(token, "*", page, query, "added")
                        response.body?.payload
                    }
                } catch (e: Exception) {
                    e.message
                    null
                }
                // A failed request or a missing payload ends paging for this title.
                if (result == null) break
                val items = result.items ?: emptyList()
                if (items.isEmpty()) break

                // Only items in the requested category are kept, and items stalkerItemToSeries
                // cannot convert are dropped.
                found.addAll(
                    items.filter { it.categoryId == category }.mapNotNull { stalkerItemToSeries(it, account.id) }
                )
                val total = result.totalItems ?: 0
                // Missing or zero page size counts as 14. With 30 items, pages 1, 2 and 3 are
                // read. With 20 items, reading stops after page 2, since 28 is not below 20.
                val perPage = result.maxPageItems?.takeIf { it > 0 } ?: 14
                if (perPage * page < total) page++ else break
            }
            if (found.isNotEmpty()) {
                // A failed insert is ignored and the found series are still returned.
                try {
                    db.insertAll(found)
                } catch (e: Exception) {
                    e.message
                }
                return found
            }
        }
        return emptyList()
    }

    /**
     * True only when two or more accounts are active and one of them is Stalker. Errors count as
     * false.
     */
    suspend fun isAnyActiveAccountStalker(): Boolean =
        try {
            val accounts = apiService.getActiveAccounts()
            accounts.size >= 2 && accounts.any { it.isStalker }
        } catch (e: Exception) {
            false
        }

    /**
     * Builds the playback URL for an episode. Demo accounts get a fixed sample video. Other
     * non-Stalker accounts get a path built from the server URL, credentials, episode id and
     * extension. Stalker episodes get a portal link.
     */
    suspend fun getEpisodeStreamUrl(episodeId: String, extension: String, accountId: Long?): String? {
        val account = apiService.getAccount(accountId) ?: return null
        if (account.isDemo) {
            return "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"
        }
        if (!account.isStalker) {
            return account.serverUrl + "/series/" + account.username + "/" + account.password + "/" +
                episodeId + "." + extension
        }
        // Formato de los episodios Stalker: "stalkerep::<cmd>::<episodio>"
        val parts = if (episodeId.startsWith("stalkerep::")) {
            val rest = episodeId.removePrefix("stalkerep::")
            val separator = rest.indexOf("::")
            // Splits at the first "::" after the prefix, so "stalkerep::abc::3" gives cmd "abc"
            // and episode "3". A blank part, such as from a null cmd, gives no URL.
            if (separator >= 0) {
                val cmd = rest.substring(0, separator)
                val episode = rest.substring(separator + 2)
                if (!cmd.isBlank() && !episode.isBlank()) cmd to episode else null
            } else {
                null
            }
        } else {
            null
        }
        if (parts != null) {
            return StalkerLinkResolver.createLink(api.cacheFor(account), account.token, parts.first, "vod", parts.second)
        }
        return null
    }

    /**
     * Passes account 0, so getSeriesByIds resolves the current account on each favorites emission.
     * mapLatest drops an unfinished lookup when the favorites change again.
     */
    fun observeFavorites(): Flow<List<Series>> {
        val favoriteDao = categoryRepository.store
        return categoryRepository.favoritesOfType(favoriteDao.observeAll(), "SERIES")
            .mapLatest { ids -> getSeriesByIds(0L, ids) }
    }

    fun observeFavorites(accountId: Long): Flow<List<Series>> =
        categoryRepository.observeFavorites(accountId, "SERIES")
            .mapLatest { ids -> getSeriesByIds(accountId, ids) }

    /**
     * Combines the account's hidden categories with its locked entries into one filter. With no
     * account, or no hidden categories, it returns the empty filter without reading locks.
     */
    suspend fun buildContentFilter(accountId: Long?): ContentFilter {
        val resolvedId = accountId ?: (apiService.getCurrentAccount()?.id ?: return ContentFilter.empty())
        val hiddenCategories = seriesSource.hiddenCategoryIds(resolvedId, "SERIES").toSet()
        if (hiddenCategories.isEmpty()) return ContentFilter.empty()
        // Locked entries are read only while feature flag 149 is on.
        val locked = if (!featureFlags.isEnabled(149)) {
            emptyList()
        } else {
            metadataSource.getEntries(resolvedId, "SERIES")
        }
        // Locked entries are split by kind into category ids, series ids and keywords. Entries
        // missing the relevant field are dropped.
        val lockedCategories = locked.asSequence().filter { it.isCategory }.mapNotNull { it.categoryId }.toSet()
        val lockedSeries = locked.asSequence().filter { it.isStream }.map { it.streamId }.toSet()
        val lockedKeywords = locked.asSequence().filter { it.isKeyword }.mapNotNull { it.keyword }.toSet()
        return ContentFilter(hiddenCategories, lockedSeries, lockedCategories, lockedKeywords)
    }

    suspend fun getSeriesPage(limit: Int, offset: Int, accountId: Long): List<Series> {
        // Zero or a negative accountId means the current account.
        val resolvedId = accountId.takeIf { it > 0L } ?: (apiService.getCurrentAccount()?.id ?: return emptyList())
        return db.getPage(resolvedId, offset, limit)
    }

    suspend fun getSeries(seriesId: Int, accountId: Long?): Series? {
        val account = apiService.getAccount(accountId) ?: return null
        // Takes the first emission of the observing query, so this suspends until the database
        // emits once.
        return db.observeSeries(account.id, seriesId).first()
    }

    suspend fun getSeriesByIds(accountId: Long, seriesIds: List<Int>): List<Series> {
        if (seriesIds.isEmpty()) return emptyList()
        val resolvedId = accountId.takeIf { it > 0L } ?: (apiService.getCurrentAccount()?.id ?: return emptyList())
        val result = ArrayList<Series>()
        // Consultas en bloques de 500 identificadores
        for (chunk in seriesIds.chunked(500)) {
            result.addAll(db.getByIds(resolvedId, chunk))
        }
        return result
    }

    suspend fun getMergedSeriesForCategories(categoryIds: ArrayList<String>): List<Series> {
        // Multi-account merging is used when available. Otherwise SeriesTasks loads the categories
        // for a single account.
        val merged = getMultiAccountSeriesForCategories(categoryIds)
        if (merged != null) return merged
        return withContext(dispatcher) { SeriesTasks.loadCategories(this@MediaRepository, categoryIds) }
    }

    suspend fun getMultiAccountSeriesForCategories(categoryIds: List<String>): List<Series>? {
        val accounts = apiService.getActiveAccounts()
        // Null signals fewer than two active accounts, so callers can fall back. An empty category
        // list gives an empty merged list.
        if (accounts.size < 2) return null
        if (categoryIds.isEmpty()) return emptyList()
        return withContext(dispatcher) {
            SeriesTasks.mergeCategories(this@MediaRepository, categoryIds, accounts)
        }
    }

    suspend fun getSeriesIdsInCategories(accountId: Long, categoryIds: List<String>): Set<Int> {
        if (categoryIds.isEmpty()) return emptySet()
        // Zero or a negative accountId means the current account, and with none the set is empty.
        val resolvedId = accountId.takeIf { it > 0L } ?: (apiService.getCurrentAccount()?.id ?: return emptySet())
        return db.getSeriesIdsInCategories(resolvedId, categoryIds).toSet()
    }

    suspend fun getMergedSeries(page: Int, includeAll: Boolean): List<Series> {
        // Null from the multi-account path means single-account paging through SeriesTasks.
        val merged = getMultiAccountSeries(page, includeAll = includeAll)
        if (merged != null) return merged
        return withContext(dispatcher) { SeriesTasks.loadPage(this@MediaRepository, page) }
    }

    suspend fun getMultiAccountSeries(
        page: Int,
        categoryIds: List<String> = emptyList(),
        includeAll: Boolean = true
    ): List<Series>? {
        val accounts = apiService.getActiveAccounts()
        // Null tells callers to use the single-account path.
        if (accounts.size < 2) return null
        return withContext(dispatcher) {
            SeriesTasks.mergePage(this@MediaRepository, accounts, categoryIds, page, includeAll)
        }
    }

    suspend fun getSeriesCount(accountId: Long?): Int {
        // No resolvable account counts as zero series.
        val account = apiService.getAccount(accountId) ?: return 0
        return db.countByAccount(account.id)
    }

    suspend fun hasSeriesForAccount(accountId: Long?): Boolean {
        val account = apiService.getAccount(accountId) ?: return false
        // Counts only playable series, unlike getSeriesCount.
        return db.countPlayable(account.id) > 0
    }

    /**
     * Uses the given id as is, without resolving an account.
     */
    suspend fun hasSeries(accountId: Long): Boolean =
        db.countPlayable(accountId) > 0

    /**
     * Restores from the file through SeriesTasks, passing replace and the listener through.
     */
    suspend fun importSeries(file: File, listener: ProgressListener, replace: Boolean, accountId: Long?): Result<Int> =
        withContext(dispatcher) { SeriesTasks.restore(this@MediaRepository, accountId, file, listener, replace) }
}
