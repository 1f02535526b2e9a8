/*
 * Keeps each account's provider categories (live, movie, series, replay) in Room and lays a saved
 * order and hidden state over them, which can be kept in step with a cloud store.
 * syncAllCategories fills the category tables from the provider API. saveCategories,
 * reorderCategories, resetCategoryOrder and syncFromCloud write or clear order entries in
 * orderDao. The observers combine both sources through mergeCategories. Shared state in
 * preferences is the active account id, the EPG timestamp that is reset when a live category stops
 * being hidden, and a per-account marker for the first cloud sync. Cloud writes happen only when
 * canSyncCategories allows them.
 */
package app.core

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import app.core.CategoryEntry as LiveCategory
import app.core.CloudRepository as CloudOrderStore
import app.core.AccountEntity as Account
import app.core.ChannelSyncRepository as AccountRepository2
import app.core.CategoryDao as CategoryDao2
import app.core.ContentApi as RemoteSource
import app.core.CategoryOrderEntity as CategoryEntry

/**
 * orderDao holds the entries that the save, reorder, reset and sync methods write. localOrderStore
 * is read only by the live, movie and series observers, and only when flag 169 is off.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class CategoryRepository3 @Inject constructor(
    val categoryDao: CategoryDao2,
    private val orderDao: DownloadDao,
    private val localOrderStore: DownloadDao,
    private val apiClients: AccountValidator,
    private val accountRepository: AccountRepository2,
    private val preferences: PreferenceStore,
    private val cloudOrderStore: CloudOrderStore,
    private val accountSource: RemoteSource,
    private val auth: FirebaseAuth,
    private val featureFlags: FeatureFlags
) {


    // ═══════════════════════════════════════════════════
    // Kategori kaydet
    // ═══════════════════════════════════════════════════

    /**
     * Buluttan gelen kategori listesini ("id", "pos", "h") Room'a yazar.
     * LIVE icin daha once gizli olan bir kategori acildiysa EPG freshness invalidate edilir.
     */
    suspend fun saveCategories(accountId: Long, type: String, categories: List<Map<String, Any?>>) {
        // Entries without a String id or a numeric pos are dropped; for example,
        // {"id":"7","pos":3} becomes sortOrder 3 and is not hidden, because "h" is absent.
        val entities = categories.mapNotNull { cat ->
            val id = cat["id"] as? String ?: return@mapNotNull null
            // Number accepts whatever numeric type the cloud map holds; toInt truncates, so a pos
            // of 2.9 becomes 2.
            val pos = (cat["pos"] as? Number)?.toInt() ?: return@mapNotNull null
            val h = cat["h"] as? Boolean ?: false
            CategoryEntry(accountId = accountId, type = type, categoryId = id, sortOrder = pos, isHidden = h)
        }
        // A payload with no usable entries returns here and leaves the stored order untouched
        // rather than wiping it.
        if (entities.isEmpty()) return

        // Hidden LIVE ids before the write; a failed read counts as none
        val previouslyHidden: Set<String> = if (type == "LIVE") {
            runCatching { orderDao.getHiddenIds(accountId, type).toSet() }.getOrDefault(emptySet())
        } else {
            emptySet()
        }

        // The hidden set must be read before this replace, since afterwards only the new state is
        // left to compare against.
        orderDao.replaceAll(accountId, type, entities)

        if (type == "LIVE" && previouslyHidden.isNotEmpty()) {
            val nowHidden = entities.filter { it.isHidden }.map { it.categoryId }.toSet()
            // Example: previously hidden {a, b} and now hidden {b} leaves {a}, so a category
            // became visible and its EPG must be refetched. Newly hidden categories alone never
            // trigger this.
            if ((previouslyHidden - nowHidden).isNotEmpty()) {
                invalidateEpgFreshness(accountId)
            }
        }
    }

    /**
     * Whether cloud category sync is allowed: both feature flags on and a signed-in user.
     */
    fun canSyncCategories(): Boolean =
        featureFlags.isEnabled(169) && featureFlags.isEnabled(65) && auth.currentUser != null

    /**
     * Removes all live, movie and series categories of the given account.
     */
    suspend fun clearCategories(accountId: Long?) {
        // Returns silently when no account is resolved. Only the provider category tables are
        // cleared; order entries in orderDao stay.
        val account = accountRepository.account(accountId) ?: return
        val id = account.id
        categoryDao.deleteLive(id)
        categoryDao.deleteMovies(id)
        categoryDao.deleteSeries(id)
    }

    // ═══════════════════════════════════════════════════
    // EPG freshness invalidation
    // ═══════════════════════════════════════════════════

    /**
     * Kategorilerdeki gizlilik degisince EPG tekrar cekilsin — cache stale kabul edilsin
     */
    suspend fun invalidateEpgFreshness(accountId: Long) {
        try {
            // Any failure here returns before logging, so errors never reach the caller and the
            // log line appears only after a successful write.
            preferences.setEpgUpdatedAt(0L, accountId)
        } catch (e: Throwable) {
            return
        }
        try {
            Log.d("CategoryRepository", "EPG freshness invalidated for account=$accountId (categories un-hidden)")
        } catch (_: Throwable) {
            // logging failures are ignored
        }
    }

    // ═══════════════════════════════════════════════════
    // Canli (LIVE) kategoriler Flow
    // ═══════════════════════════════════════════════════

    fun observeLiveCategories(accountId: Long): Flow<List<LiveCategory>> =
        combine(
            categoryDao.archivedLive(accountId),
            orderDao.observe(accountId, "LIVE"),
            localOrderStore.observe(accountId, "LIVE"),
            featureFlags.flag(169),
            featureFlags.flag(149)
        ) { xtreamCats, cloudEntries, localEntries, cloudSync, _ ->
            mergeCategories(xtreamCats, if (cloudSync) cloudEntries else localEntries) { it.categoryId }
        }

    /**
     * Re-emits whenever the provider list, either order store or a flag changes. Flag 169 selects
     * orderDao over localOrderStore as the source of order entries.
     */
    fun observeMovieCategories(accountId: Long): Flow<List<VodCategory>> =
        combine(
            categoryDao.movieFlow(accountId),
            orderDao.observe(accountId, "MOVIE"),
            localOrderStore.observe(accountId, "MOVIE"),
            featureFlags.flag(169),
            featureFlags.flag(149)
        ) { xtreamCats, cloudEntries, localEntries, cloudSync, _ ->
            mergeCategories(xtreamCats, if (cloudSync) cloudEntries else localEntries) { it.categoryId }
        }

    fun observeSeriesCategories(accountId: Long): Flow<List<SeriesCategory>> =
        combine(
            categoryDao.seriesFlow(accountId),
            orderDao.observe(accountId, "SERIES"),
            localOrderStore.observe(accountId, "SERIES"),
            featureFlags.flag(169),
            featureFlags.flag(149)
        ) { xtreamCats, cloudEntries, localEntries, cloudSync, _ ->
            mergeCategories(xtreamCats, if (cloudSync) cloudEntries else localEntries) { it.categoryId }
        }

    /**
     * Unlike the other three observers, replay reads only orderDao; with flag 169 off the provider
     * list is returned with no filtering or sorting.
     */
    fun observeReplayCategories(accountId: Long): Flow<List<ReplayCategory>> =
        combine(
            categoryDao.replayFlow(accountId),
            orderDao.observe(accountId, "REPLAY"),
            featureFlags.flag(169)
        ) { xtreamCats, entries, cloudSync ->
            if (cloudSync) mergeCategories(xtreamCats, entries) { it.categoryId } else xtreamCats
        }

    /**
     * flatMapLatest cancels the previous account's combine as soon as the active id changes, so
     * stale lists are not emitted; a null id yields one empty list.
     */
    fun observeActiveLiveCategories(): Flow<List<LiveCategory>> =
        preferences.activeAccountId().flatMapLatest { id ->
            if (id == null) flowOf(emptyList()) else observeLiveCategories(id)
        }

    fun observeActiveSeriesCategories(): Flow<List<SeriesCategory>> =
        preferences.activeAccountId().flatMapLatest { id ->
            if (id == null) flowOf(emptyList()) else observeSeriesCategories(id)
        }

    /**
     * The account here comes from accountRepository.observeActiveAccount rather than the
     * preferences id used by the live and series variants.
     */
    fun observeActiveMovieCategories(): Flow<List<VodCategory>> =
        observeForActiveAccount { account -> observeMovieCategories(account.id) }

    /**
     * transform runs again for every new account emission, and the flow it built for the previous
     * account is cancelled.
     */
    fun <T> observeForActiveAccount(transform: (Account) -> Flow<List<T>>): Flow<List<T>> =
        accountRepository.observeActiveAccount().flatMapLatest { account ->
            if (account == null) flowOf(emptyList()) else transform(account)
        }

    /** The live categories of the given playlists, each playlist's in its saved order, one after another. */
    fun observeCategories(playlists: List<Account>): Flow<List<LiveCategory>> =
        if (playlists.isEmpty()) flowOf(emptyList())
        else combine(playlists.map { observeLiveCategories(it.id) }) { lists -> lists.flatMap { it } }

    /** How many live channels each category of the active account holds, by category id. */
    fun categoryCounts(): Flow<Map<String, Int>> = preferences.activeAccountId().flatMapLatest { id ->
        if (id == null) flowOf(emptyMap())
        else androidx.room.coroutines.createFlow(categoryDao.database, false, arrayOf("channels")) { connection ->
            connection.prepare("SELECT categoryId, COUNT(*) FROM channels WHERE accountId = ? AND categoryId IS NOT NULL GROUP BY categoryId").use { st ->
                st.bindLong(1, id)
                // The query re-runs whenever Room invalidates the channels table, so counts follow
                // channel inserts and deletes.
                val counts = HashMap<String, Int>()
                // The WHERE clause excludes null category ids, so getText(0) always has a value;
                // categories without channels are absent from the map rather than mapped to 0.
                while (st.step()) counts[st.getText(0)] = st.getLong(1).toInt()
                counts
            }
        }
    }

    /** The saved playback positions (watch_progress), where the live TV screen's resume point is read. */
    val dao: ItemDao get() = ItemDao(categoryDao.database)

    /** The position saved last. */
    fun observeLatest(): Flow<WatchProgress?> = dao.observeLatest()

    /** The active account's category of that type with that (numeric) id; null when there is none. */
    suspend fun categoryById(categoryId: Long, type: String): Pair<String, String>? {
        // Reads the active id once; this is a one-shot lookup, not an observation.
        val id = preferences.activeAccountId().first() ?: return null
        // The numeric id is compared as text, so 7 matches "7" but not "07". The result pairs the
        // category id with its name.
        return getCategories(id, type).firstOrNull { it.id == categoryId.toString() }?.let { it.id to it.name }
    }

    // ═══════════════════════════════════════════════════
    // Kategori sirasini Firestore'dan lokal hesapla + Xtream ile merge
    // ═══════════════════════════════════════════════════

    companion object {
        /**
         * Drops categories marked hidden and orders the rest by their saved position;
         * categories without a saved entry go last.
         */
        @JvmStatic
        fun <T> mergeCategories(
            xtreamCats: List<T>,
            entries: List<CategoryEntry>,
            keyFn: (T) -> String
        ): List<T> {
            // Without saved entries the provider list is returned as is, in provider order and
            // with nothing hidden.
            if (entries.isEmpty()) return xtreamCats

            // If the same id appears twice, associateBy keeps the last entry.
            val matchedById = entries.associateBy { it.categoryId }
            val orderedHiddenIds = entries.filter { it.isHidden }.map { it.categoryId }.toSet()
            // filterNot keeps the provider order, which the stable sort below preserves for ties.
            val shown = xtreamCats.filterNot { keyFn(it) in orderedHiddenIds }

            // Example: A at pos 2, B unsaved and C at pos 0 give C, A, B; unsaved categories share
            // Int.MAX_VALUE and keep their relative provider order.
            return shown.sortedBy { matchedById[keyFn(it)]?.sortOrder ?: Int.MAX_VALUE }
        }
    }

    /**
     * Unlike mergeCategories, hidden categories are kept here and only flagged, so callers can
     * show and toggle them.
     */
    suspend fun getCategories(accountId: Long, type: String): List<CategoryItem> {
        // An id of zero or less means the active account; with no active account the result is
        // empty.
        val id = if (accountId > 0L) accountId else preferences.activeAccountId().first() ?: return emptyList()

        // first() takes a single snapshot of the Room flow. An unknown type returns an empty list
        // before any order entries are read.
        val xtreamCats = when (type) {
            "LIVE" -> categoryDao.archivedLive(id).first().map { c -> c.categoryId to c.categoryName }
            "MOVIE" -> categoryDao.movieFlow(id).first().map { c -> c.categoryId to c.categoryName }
            "SERIES" -> categoryDao.seriesFlow(id).first().map { c -> c.categoryId to c.categoryName }
            "REPLAY" -> categoryDao.replayFlow(id).first().map { c -> c.categoryId to c.categoryName }
            else -> return emptyList()
        }

        // Entries come from orderDao regardless of the cloud flag, unlike the observers.
        val hiddenMap = orderDao.getEntries(id, type).associateBy { it.categoryId }

        return xtreamCats.map { (catId, name) ->
            val firestoreCat = hiddenMap[catId]
            // Categories without an entry get Int.MAX_VALUE, so the stable sort places them last
            // in provider order.
            CategoryItem(
                catId,
                name,
                firestoreCat?.isHidden ?: false,
                firestoreCat?.sortOrder ?: Int.MAX_VALUE
            )
        }.sortedBy { it.position }
    }

    // ═══════════════════════════════════════════════════
    // Remote Categories Order (Cloud) Synchronize
    // ═══════════════════════════════════════════════════

    suspend fun uploadCategories(accountId: Long, type: String, cats: List<CategoryItem>) {
        // Returns without effect unless both flags are on and a user is signed in.
        if (!canSyncCategories()) return
        val account = accountSource.findAccount(accountId) ?: return
        val key = account.syncKey()

        // Convert CategoryItem list to map list
        val mapped = cats.mapIndexed { pos, cat ->
            mapOf("id" to cat.id, "pos" to pos, "h" to cat.isHidden)
        }
        // The uploaded pos is the list index, not CategoryItem.position; items at positions 5 and
        // Int.MAX_VALUE upload as 0 and 1.
        cloudOrderStore.saveCategoryOrder(key, type, ArrayList(mapped))
    }

    /**
     * Applies the cloud category order to Room. On the first sync of an account
     * local orders are uploaded and missing local orders are taken from the cloud.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncFromCloud(cloudData: Map<String, Any?>?, accountId: Long? = null) {
        // Every branch below, including the local deletes, is skipped when sync is not allowed.
        if (!canSyncCategories()) return

        // A positive explicit id wins; otherwise the active id is used, and if neither exists
        // nothing happens.
        val id = accountId?.takeIf { it > 0L } ?: preferences.activeAccountId().firstOrNull() ?: return
        val account = accountSource.findAccount(id) ?: return
        val key = account.syncKey()
        // A caller that already holds the cloud document passes it in to skip the fetch.
        val remote = cloudData ?: cloudOrderStore.getAccountData(key) ?: return
        // Read once before the loop and marked only after all four types, so every type of this
        // pass is treated as the first sync.
        val firstSync = !preferences.isCategorySyncDone(id)

        for (type in listOf("LIVE", "MOVIE", "SERIES", "REPLAY")) {
            val local = orderDao.getEntries(id, type)
            // Non-map elements are dropped, and a missing or non-list value counts as an empty
            // cloud list.
            val cloud = (remote[CloudOrderStore.categoryOrderKey(type)] as? List<*>)
                ?.filterIsInstance<Map<*, *>>()
                ?.map { it as Map<String, Any?> }
                ?: emptyList()

            // On the first sync: local only is uploaded, cloud only is saved locally, and when
            // both exist the local order wins and overwrites the cloud; when neither exists
            // nothing happens.
            if (firstSync) {
                if (local.isNotEmpty() && cloud.isEmpty()) {
                    // Names are blank because only id, pos and hidden are uploaded; pos comes from
                    // the order getEntries returns, not from sortOrder.
                    uploadCategories(id, type, local.map { CategoryItem(it.categoryId, "", it.isHidden, it.sortOrder) })
                } else if (local.isEmpty() && cloud.isNotEmpty()) {
                    saveCategories(id, type, cloud)
                } else if (local.isNotEmpty() && cloud.isNotEmpty()) {
                    uploadCategories(id, type, local.map { CategoryItem(it.categoryId, "", it.isHidden, it.sortOrder) })
                }
            } else if (cloud.isNotEmpty()) {
                // After the first sync the cloud decides; saveCategories still keeps local entries
                // if no cloud entry is usable.
                saveCategories(id, type, cloud)
            } else {
                // An empty cloud list for this type clears the local order, matching a reset made
                // on another device.
                orderDao.deleteAll(id, type)
            }
        }

        if (firstSync) {
            // Only a first sync sets the marker, so later passes take the cloud-wins branches.
            preferences.markCategorySyncDone(id)
        }
    }

    // ═══════════════════════════════════════════════════
    // Admin — Kategori Sirala (Drag & Drop)
    // ═══════════════════════════════════════════════════

    suspend fun reorderCategories(accountId: Long, type: String, cats: List<CategoryItem>) {
        // Only flag 169 is checked here; the final upload has its own canSyncCategories gate, so a
        // signed-out user still gets the local reorder.
        if (!featureFlags.isEnabled(169)) return
        val id = if (accountId > 0L) accountId else preferences.activeAccountId().first() ?: return

        val previouslyHidden: Set<String> = if (type == "LIVE") {
            runCatching { orderDao.getHiddenIds(id, type).toSet() }.getOrDefault(emptySet())
        } else {
            emptySet()
        }

        // List index becomes the stored position
        val entries = cats.mapIndexed { pos, cat ->
            CategoryEntry(accountId = id, type = type, categoryId = cat.id, sortOrder = pos, isHidden = cat.isHidden)
        }
        // As in saveCategories, the hidden set is read before this replace so the un-hide check
        // compares old against new.
        orderDao.replaceAll(id, type, entries)

        if (type == "LIVE" && previouslyHidden.isNotEmpty()) {
            val nowHidden = entries.filter { it.isHidden }.map { it.categoryId }.toSet()
            if ((previouslyHidden - nowHidden).isNotEmpty()) {
                invalidateEpgFreshness(id)
            }
        }
        // Uploads the same list, so the cloud positions equal the indices stored locally.
        uploadCategories(id, type, cats)
    }

    suspend fun resetCategoryOrder(accountId: Long, type: String) {
        if (!featureFlags.isEnabled(169)) return
        val id = if (accountId > 0L) accountId else preferences.activeAccountId().first() ?: return

        // Deleting all entries unhides every category, so any hidden live id means channels become
        // visible and the EPG needs a refetch.
        val hadHidden = if (type == "LIVE") {
            runCatching { orderDao.getHiddenIds(id, type).isNotEmpty() }.getOrDefault(false)
        } else {
            false
        }
        orderDao.deleteAll(id, type)
        if (hadHidden) {
            invalidateEpgFreshness(id)
        }
        // An empty upload makes the cloud order empty, which later syncs turn into a local
        // deleteAll on other devices.
        uploadCategories(id, type, emptyList())
    }

    // ═══════════════════════════════════════════════════
    // Sync Trigger Details
    // ═══════════════════════════════════════════════════

    suspend fun syncAllCategories(accountId: Long?): Result<CategorySyncResult> {
        try {
            // A missing account is reported as a failure, not thrown.
            val account = accountRepository.account(accountId)
                ?: return Result.failure(Exception("No active account"))
            val id = account.id

            // Demo accounts get fixed placeholder categories instead of an API call
            if (account.isDemo) {
                categoryDao.deleteLive(id)
                categoryDao.deleteMovies(id)
                categoryDao.deleteSeries(id)
                // The copy stamps each fixed demo category with this account's id; all three
                // tables are cleared first, so repeated calls do not pile up rows.
                categoryDao.insertLive(
                    listOf(LiveCategory(categoryId = "demo_live", categoryName = "Demo Live"))
                        .map { it.copy(accountId = id) }
                )
                categoryDao.insertMovies(
                    listOf(VodCategory(categoryId = "demo_vod", categoryName = "Demo Films"))
                        .map { it.copy(accountId = id) }
                )
                categoryDao.insertSeries(
                    listOf(SeriesCategory(categoryId = "demo_series", categoryName = "Demo S\u00e9ries"))
                        .map { it.copy(accountId = id) }
                )
                // Demo accounts report all three parts as successful without any network call.
                return Result.success(CategorySyncResult(true, true, true))
            }

            // A positive explicit id gets a client built for that account; otherwise the current
            // client is used.
            val client = if (accountId != null && accountId > 0L) {
                apiClients.clientFor(account)
            } else {
                apiClients.currentClient()
            }
            val username = account.username
            val password = account.password

            // At most two attempts with one 500 ms wait. Deleting happens only after the fetch
            // returns, so a failed fetch keeps the previous categories.
            val liveOk = retryWithBackoff(2, 500L, "Live") {
                val categories = client.getLiveCategories(username, password)
                categoryDao.deleteLive(id)
                categoryDao.insertLive(categories.map { it.copy(accountId = id) })
                true
            }
            // The short pause spaces the three provider requests apart.
            delay(100L)
            val vodOk = retryWithBackoff(2, 500L, "VOD") {
                val categories = client.getVodCategories(username, password)
                categoryDao.deleteMovies(id)
                categoryDao.insertMovies(categories.map { it.copy(accountId = id) })
                true
            }
            delay(100L)
            val seriesOk = retryWithBackoff(2, 500L, "Series") {
                val categories = client.getSeriesCategories(username, password)
                categoryDao.deleteSeries(id)
                categoryDao.insertSeries(categories.map { it.copy(accountId = id) })
                true
            }

            val result = CategorySyncResult(liveOk, vodOk, seriesOk)
            // A partial success is still a success with per-part flags; only three failures become
            // a failure.
            if (!liveOk && !vodOk && !seriesOk) {
                return Result.failure(Exception("API error while fetching categories"))
            }
            return Result.success(result)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops instead of turning it into a
            // Result.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Runs [block] up to [maxRetries] times, waiting [delayMs] before every retry.
     * A thrown exception counts as a failed attempt.
     */
    suspend fun retryWithBackoff(
        maxRetries: Int,
        delayMs: Long,
        tag: String,
        block: suspend () -> Boolean
    ): Boolean {
        // maxRetries is the total number of attempts, and zero or less returns false without
        // running block. Example with (2, 500): the first attempt runs at once and the second
        // after 500 ms. The wait is fixed, not growing.
        for (attempt in 1..maxRetries) {
            try {
                if (attempt > 1) delay(delayMs)
                // A block that returns false is retried just like one that throws.
                if (block()) return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // next attempt
            }
        }
        // Reached only after every attempt failed; the caller records this as a false part result.
        return false
    }
}
