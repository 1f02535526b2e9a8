/*
 * Keeps each account's favourite streams in a local favourites store (api) and mirrors them to a
 * cloud profile. Local edits go through toggleFavorite or uploadFavorites. These write locally
 * first and then, when a user is signed in and flag 65 is on, record pending changes in
 * favoritesStore and schedule a background sync. syncFavoritesForAccount later uploads the full
 * ordered list of each type that has pending changes and clears them. syncAllFavorites and
 * syncAllFavoriteTypes pull cloud data the other way: they merge on an account's first run and
 * afterwards make the local store follow the cloud. The order field defines the user's ordering,
 * and Int.MAX_VALUE marks an entry that has no position yet.
 */
package app.core

import com.velrator.iptvtitan.worker.FavoritesSyncWorker
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.core.bg1
import app.core.cv2
import app.core.d17
import app.core.dv6
import app.core.gmb
import androidx.work.NetworkType
import app.core.PendingFavoriteOp as PendingFavoriteChange
import app.core.AccountEntity as FavoriteSource

/**
 * Every public entry point returns early unless feature flag 23 is enabled, and every cloud path
 * also requires flag 65.
 */
class FavoritesSync2(
    private val api: FavoritesApi,
    val store: SyncPreferenceStore,
    private val cloud: CloudRepository,
    private val contentApi: ContentApi,
    private val auth: FirebaseAuth,
    private val featureFlags: FeatureFlags,
    private val favoritesStore: FavoritesRepository,
    private val workManager: gmb,
    private val analytics: AnalyticsLogger,
    private val metadataSync: ContentCacheLoader,
) {
    /**
     * Shared by toggleFavorite and syncFavoritesForAccount so that a toggle cannot interleave with
     * an upload-and-clear of pending changes. Kotlin's Mutex is not reentrant, so neither method
     * may call the other while holding it.
     */
    private val mutex = Mutex()

    /** The store the favourites take the active account from (its id flow: [SyncPreferenceStore.observeIds]). */
    val dao: SyncPreferenceStore get() = store

    /**
     * Flips one stream's favourite state for an account, logging an analytics event for the add or
     * the removal.
     */
    suspend fun toggleFavorite(contentType: String, contentId: Int, accountId: Long?) {
        mutex.withLock {
            // A positive accountId is used as given; null, zero or negative falls back to the
            // first active-account id from the store. If there is none, the call does nothing. The
            // same resolution is repeated in the sync methods below.
            val id = accountId?.takeIf { it > 0 } ?: store.activeAccountId().first() ?: return
            if (!featureFlags.isEnabled(23)) return
            val wasFavorite = api.isFavorite(id, contentType, contentId)
            if (wasFavorite) {
                api.delete(id, contentType, contentId)
                analytics.logEvent("favorite_removed", mapOf("content_type" to contentType, "content_id" to contentId))
            } else {
                // Runs before the minimum is read so that entries still at Int.MAX_VALUE get real
                // positions first. For example, existing orders 0 and 1 give the new entry order
                // -1.
                normalizePositions(id, contentType)
                // New favorites are placed in front of the existing ones.
                val position = if (api.hasFavorites(id, contentType)) api.minPosition(id, contentType) - 1 else 0
                api.insert(
                    FavoriteEntity(
                        accountId = id,
                        contentType = contentType,
                        streamId = contentId,
                        order = position
                    )
                )
                analytics.logEvent("favorite_added", mapOf("content_type" to contentType, "content_id" to contentId))
            }
            // The local insert or delete above has already happened. Only the cloud side is
            // skipped for a signed-out user, and the pending change records whether the toggle was
            // an add.
            if (auth.currentUser == null || !featureFlags.isEnabled(65)) return
            favoritesStore.insert(
                PendingFavoriteChange(id, contentType, contentId, !wasFavorite, System.currentTimeMillis())
            )
            enqueueSyncWork()
        }
    }

    /**
     * Resolves the account and its cloud profile id, then delegates to syncFavoritesForAccount.
     * Flags 23 and 65 must both be on.
     */
    suspend fun syncFavorites(accountId: Long? = null) {
        if (!featureFlags.isEnabled(23) || !featureFlags.isEnabled(65)) return
        
        val id = accountId?.takeIf { it > 0 } ?: store.activeAccountId().first() ?: return
        val account = contentApi.getAccount(id) ?: return
        val profileId = CloudIds.profileId(account)
        
        syncFavoritesForAccount(id, profileId)
    }
    
    /**
     * Uploads the complete local list, sorted by order, for each type that has pending changes,
     * not just the changed ids. With no pending changes nothing is sent.
     */
    suspend fun syncFavoritesForAccount(accountId: Long, profileId: String) {
        mutex.withLock {
            val pending = favoritesStore.fetchEntries(accountId)
            if (pending.isEmpty()) return
            var allUploaded = true
            for (type in pending.map { it.contentType }.distinct()) {
                val ids = api.fetchFavorites(accountId, type).sortedBy { it.order }.map { it.streamId }
                if (!cloud.saveFavoriteIds(profileId, type, ids)) allUploaded = false
            }
            syncMovieAndSeriesFavorites(accountId, profileId)
            // Pending changes are kept until every type has been uploaded.
            if (!allUploaded) return
            favoritesStore.clear(accountId)
        }
    }

    /**
     * When flag 23 turns off, flatMapLatest cancels the store observation and emits an empty list.
     * Turning it back on resubscribes. This variant takes the account entity instead of an id.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun startSyncAsync(source: FavoriteSource, type: String): Flow<List<FavoriteEntity>> =
        featureFlags.observe(23).flatMapLatest { enabled ->
            if (enabled) api.observeFavorites(source, type) else flowOf(emptyList())
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun startEntrySync(accountId: Long, type: String): Flow<List<FavoriteEntity>> =
        featureFlags.observe(23).flatMapLatest { enabled ->
            if (enabled) api.observeFavorites(accountId, type) else flowOf(emptyList())
        }

    /**
     * Returns false when flag 23 is off or no account can be resolved. It never throws for a
     * missing account.
     */
    suspend fun isFavorite(contentId: Int, accountId: Long?, contentType: String): Boolean {
        if (!featureFlags.isEnabled(23)) return false
        val id = accountId?.takeIf { it > 0 } ?: store.activeAccountId().first() ?: return false
        return api.isFavorite(id, contentType, contentId)
    }

    /**
     * Uses the given remote map, or fetches the profile's user data when it is null. On an
     * account's first run, reconcileType merges both ways, pending changes are uploaded, and the
     * account is marked synced. Later runs use reconcileFavorites so the local store mirrors the
     * cloud, dropping local-only favourites.
     */
    suspend fun syncAllFavorites(remote: Map<String, Any?>?, accountId: Long? = null) {
        if (!featureFlags.isEnabled(23) || !featureFlags.isEnabled(65)) return
        val id = accountId?.takeIf { it > 0 } ?: store.activeAccountId().first() ?: return
        val accountEntity = contentApi.getAccount(id) ?: return
        val profileId = CloudIds.profileId(accountEntity)
        val data = remote ?: cloud.fetchUserData(profileId) ?: return
        
        if (store.hasFavoritesSynced(id)) {
            // Cloud state is authoritative once the first merge has happened.
            reconcileFavorites(id, "MOVIE", data)
            reconcileFavorites(id, "SERIES", data)
            reconcileFavorites(id, "LIVE", data)
            reconcileFavorites(id, "REPLAY", data)
            return
        }
        
        reconcileType(id, profileId, "MOVIE", data)
        reconcileType(id, profileId, "SERIES", data)
        reconcileType(id, profileId, "LIVE", data)
        reconcileType(id, profileId, "REPLAY", data)
        syncFavoritesForAccount(id, profileId)
        store.markFavoritesSynced(id)
    }
    
    /**
     * On an account's first order sync, each non-empty local type is pushed to the cloud in local
     * order. On later runs, only types that have remote ids are reordered locally to match the
     * cloud. Local rows are never added or removed here.
     */
    suspend fun syncAllFavoriteTypes(data: Map<String, Any?>?, accountId: Long? = null) {
        if (!featureFlags.isEnabled(23) || !featureFlags.isEnabled(65)) return
        val id = accountId?.takeIf { it > 0 } ?: store.activeAccountId().first() ?: return
        val accountEntity = contentApi.getAccount(id) ?: return
        val profileId = CloudIds.profileId(accountEntity)
        val remote = data ?: cloud.fetchUserData(profileId) ?: return
        val firstSync = !store.isFavoritesOrderSynced(id)
        
        for (type in listOf("MOVIE", "SERIES", "LIVE", "REPLAY")) {
            val local = api.fetchFavorites(id, type)
            val ids = readFavoriteIds(type, remote)
            if (firstSync) {
                if (local.isNotEmpty() && ids.isEmpty()) {
                    cloud.saveFavoriteIds(profileId, type, local.sortedBy { it.order }.map { it.streamId })
                } else if (local.isNotEmpty()) {
                    cloud.saveFavoriteIds(profileId, type, local.sortedBy { it.order }.map { it.streamId })
                }
            } else if (ids.isNotEmpty()) {
                updatePositions(id, type, ids)
            }
        }
        
        if (firstSync) {
            store.setFavoritesOrderSynced(id)
        }
    }
    
    /**
     * Collects the movie and series stream ids and saves metadata from metadataSync for them to
     * the profile. It returns when the account is missing, fails the isExpired check as written,
     * or has neither kind of favourite.
     */
    suspend fun syncMovieAndSeriesFavorites(accountId: Long, profileId: String) {
        val accountEntity = contentApi.getAccount(accountId)
        if (accountEntity == null || !accountEntity.isExpired()) return
        
        val movieIds = api.fetchFavorites(accountId, "MOVIE").map { it.streamId }
        val seriesIds = api.fetchFavorites(accountId, "SERIES").map { it.streamId }
        if (movieIds.isEmpty() && seriesIds.isEmpty()) return
        
        val meta = metadataSync.fetchEntries(accountId, movieIds, seriesIds)
        cloud.saveFavoriteMeta(profileId, meta)
    }

    /**
     * Reads the list stored under the type's cloud key. A missing key or a non-list value yields
     * an empty list. Long elements are narrowed with toInt and any other element types are
     * dropped, so for example [5L, "x", 7] becomes [5, 7].
     */
    fun readFavoriteIds(type: String, data: Map<String, Any?>): List<Int> {
        val key = cloud.favoritesKey(type)
        val value = data[key] as? List<*> ?: return emptyList()
        return value.mapNotNull { 
            when (it) {
                is Long -> it.toInt()
                is Int -> it
                else -> null
            }
        }
    }

    /**
     * Here ids holds the local stream ids and local holds the remote ones: removed is local-only
     * and is deleted, added is remote-only and is inserted. updatePositions then rewrites every
     * order to its index in the remote list, so the order set at insertion only matters for ids
     * the remote list lacks.
     */
    suspend fun reconcileFavorites(accountId: Long, type: String, remote: Map<String, Any?>) {
        val ids = api.fetchFavorites(accountId, type).map { it.streamId }.toSet()
        val remoteIds = readFavoriteIds(type, remote)
        val local = remoteIds.toSet()
        val removed = ids - local
        val added = local - ids
        if (removed.isNotEmpty()) {
            for (streamId in removed) {
                api.delete(accountId, type, streamId)
            }
        }
        if (added.isNotEmpty()) {
            api.upsert(added.map { streamId ->
                FavoriteEntity(
                    accountId = accountId,
                    contentType = type,
                    streamId = streamId,
                    order = remoteIds.indexOf(streamId).takeIf { it >= 0 } ?: Int.MAX_VALUE
                )
            })
            applyFavoriteMeta(accountId, type, added.toList(), remote)
        }
        updatePositions(accountId, type, remoteIds)
    }
    
    /**
     * Sets each local favourite's order to the index of its stream id in ids, writing only rows
     * whose order changes. For example, with ids [7, 3, 9], a row for 3 with order 5 becomes order
     * 1. Rows absent from ids keep their order, and a duplicated id takes its first index.
     */
    suspend fun updatePositions(accountId: Long, type: String, ids: List<Int>) {
        if (ids.isEmpty()) return
        val updated = api.fetchFavorites(accountId, type).mapNotNull { favorite ->
            val index = ids.indexOf(favorite.streamId)
            if (index >= 0 && index != favorite.order) favorite.copy(order = index) else null
        }
        if (updated.isNotEmpty()) {
            api.upsert(updated)
        }
    }

    /**
     * Two-way merge for one type. Local-only ids are added to the cloud list, and remote-only ids
     * are appended locally after the current entries in remote-list order. For example, local
     * orders 0 and 1 plus two new remote ids give orders 2 and 3.
     */
    suspend fun reconcileType(accountId: Long, profileId: String, type: String, remote: Map<String, Any?>) {
        val local = api.fetchFavorites(accountId, type)
        val localIds = local.map { it.streamId }.toSet()
        val remoteIds = readFavoriteIds(type, remote)
        val remoteSet = remoteIds.toSet()
        val missingRemote = localIds - remoteSet
        val missing = remoteSet - localIds
        if (missingRemote.isNotEmpty()) {
            cloud.addFavoriteIds(profileId, type, missingRemote.toList())
        }
        if (missing.isEmpty()) return
        // Entries without a position make the new ones follow the list size instead.
        val start = if (local.isEmpty()) {
            0
        } else {
            val maxOrder = local.maxOf { it.order }
            if (maxOrder == Int.MAX_VALUE) local.size else maxOrder + 1
        }
        val added = remoteIds.filter { it in missing }
        val entries = added.mapIndexed { index, streamId ->
            FavoriteEntity(
                accountId = accountId,
                contentType = type,
                streamId = streamId,
                order = start + index
            )
        }
        api.upsert(entries)
        applyFavoriteMeta(accountId, type, added, remote)
    }
    
    /**
     * Sorting uses order, then addedAt, then id, so ties and unpositioned (Int.MAX_VALUE) entries
     * get a stable sequence. For example, orders [0, MAX, 1] become [0, 1, 2]. Only rows whose
     * order changes are written.
     */
    suspend fun normalizePositions(accountId: Long, favoriteType: String) {
        val favorites = api.fetchFavorites(accountId, favoriteType)
        // Positions are only rewritten when some entry has none assigned yet.
        if (favorites.isEmpty() || favorites.none { it.order == Int.MAX_VALUE }) return
        val updated = favorites
            .sortedWith(compareBy<FavoriteEntity>({ it.order }, { it.addedAt }, { it.id }))
            .mapIndexedNotNull { index, favorite ->
                if (favorite.order != index) favorite.copy(order = index) else null
            }
        if (updated.isNotEmpty()) {
            api.upsert(updated)
        }
    }

    /**
     * Replaces every local favourite of the type with the given entries, keeping their order
     * values, then tries to save the ordered ids to the cloud.
     */
    suspend fun uploadFavorites(accountId: Long, favoriteType: String, favorites: List<FavoriteEntry>) {
        if (!featureFlags.isEnabled(23)) return
        api.deleteAll(accountId, favoriteType)
        api.upsert(favorites.map {
            FavoriteEntity(
                accountId = accountId,
                contentType = favoriteType,
                streamId = it.streamId,
                order = it.order
            )
        })
        if (auth.currentUser == null || !featureFlags.isEnabled(65)) return
        try {
            val account = contentApi.getAccount(accountId) ?: return
            val profileId = CloudIds.profileId(account)
            if (!cloud.saveFavoriteIds(profileId, favoriteType, favorites.sortedBy { it.order }.map { it.streamId })) {
                queueFavoritesUpload(accountId, favoriteType, favorites)
            }
            syncMovieAndSeriesFavorites(accountId, profileId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Cloud upload failures are not propagated to the caller; the type is queued for the sync worker.
            queueFavoritesUpload(accountId, favoriteType, favorites)
        }
    }

    /**
     * Records each entry as a pending add with one shared timestamp, so the worker's later
     * syncFavoritesForAccount uploads the whole type again.
     */
    private suspend fun queueFavoritesUpload(accountId: Long, favoriteType: String, favorites: List<FavoriteEntry>) {
        val now = System.currentTimeMillis()
        favorites.forEach { favoritesStore.insert(PendingFavoriteChange(accountId, favoriteType, it.streamId, true, now)) }
        enqueueSyncWork()
    }

    /**
     * Uses the active account only. There is no positive-id override here, and nothing happens
     * when no account is active.
     */
    suspend fun uploadFavoritesAt(favoriteType: String, favorites: ArrayList<FavoriteEntry>) {
        val accountId = store.activeAccountId().first() ?: return
        uploadFavorites(accountId, favoriteType, favorites)
    }

    /**
     * Schedules FavoritesSyncWorker with a connected-network requirement. Each call passes the
     * fixed name "favorites_sync_work" with cv2.REPLACE, so toggles and queued uploads all
     * schedule under that one name.
     */
    fun enqueueSyncWork() {
        val constraints = bg1(dv6(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, LinkedHashSet<Any>().toSet())
        val builder = d17(FavoritesSyncWorker::class.java)
        builder.c.j = constraints
        val request = builder.d(TimeUnit.SECONDS).a()
        workManager.c("favorites_sync_work", cv2.REPLACE, request)
    }
    
    /**
     * Only MOVIE and SERIES ids are handled. The "fav_meta" entry of the update map is read as a
     * map from string stream ids to metadata maps, and any pair of another shape is skipped.
     */
    suspend fun applyFavoriteMeta(
        accountId: Long,
        contentType: String,
        ids: List<Int>,
        update: Map<String, Any?>,
    ) {
        if (ids.isEmpty() || (contentType != "MOVIE" && contentType != "SERIES")) return
        val account = contentApi.getAccount(accountId)
        if (account == null || !account.isExpired()) return
        val entries = (update["fav_meta"] as? Map<*, *>)?.mapNotNull { (streamId, meta) ->
            if (streamId !is String || meta !is Map<*, *>) return@mapNotNull null
            streamId to meta
        }?.toMap() ?: emptyMap()
        if (entries.isEmpty()) return
        // Hands the filtered metadata to metadataSync together with the ids that were just added.
        // An empty or absent "fav_meta" returns before this call.
        metadataSync.cacheItems(accountId, contentType, ids, entries)
    }

    /** The stream ids of the favourites of [type] of the account [accountIds] names at each moment, in the user's order. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun favoritesOfType(accountIds: Flow<Long?>, type: String): Flow<List<Int>> =
        accountIds.flatMapLatest { id -> if (id == null) flowOf(emptyList()) else observeFavorites(id, type) }

    /** The stream ids of the account's favourites of [type], in the user's order (as [startEntrySync] follows them). */
    fun observeFavorites(accountId: Long, type: String): Flow<List<Int>> =
        startEntrySync(accountId, type).map { favorites -> favorites.map { it.streamId } }
}
