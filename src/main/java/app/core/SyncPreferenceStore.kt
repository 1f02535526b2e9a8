package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll

private val Context.preferencesFile: DataStore<Preferences> by preferencesDataStore(name = "sync_preferences")

/** The app's preference store for sync bookkeeping, one per process. */
val Context.dataStore: DataStore<Preferences> get() = RereadingDataStore(preferencesFile)

/** How many writes went through [dataStore] in this process, and how many began storing (their transform returned). */
private val preferenceWrites = MutableStateFlow(0L)
private val preferenceWritesBegun = java.util.concurrent.atomic.AtomicLong()

/**
 * DataStore 1.1's data flow, when collecting starts while a write is being stored, can pair the old
 * value with the write's version and then drop the written value as not newer: that collector stays
 * on the old value until the next write. It also reads the file without its lock then, and the write
 * replaces the file by deleting it before moving the new one in (Files.move with REPLACE_EXISTING):
 * a read in between finds no file and gives empty preferences (or, missing it twice, fails). So every
 * finished write has each collector read the store again (a repeated equal value is not passed on), and
 * a value or failure that arrives while a write is being stored (one began storing and has not finished)
 * is not passed on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private class RereadingDataStore(private val store: DataStore<Preferences>) : DataStore<Preferences> {
    override val data: Flow<Preferences> =
        preferenceWrites.flatMapLatest { done -> store.data.filter { preferenceWritesBegun.get() == done }.catch { if (preferenceWritesBegun.get() == done) throw it } }.distinctUntilChanged()

    /** The transform runs off the caller's thread: DataStore's one writer waits on it (a main looper never run would hold it). */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            var storing = false
            try {
                store.updateData { transform(it).also { storing = true; preferenceWritesBegun.incrementAndGet() } }
            } finally {
                if (storing) preferenceWrites.update { it + 1 }
            }
        }
}

/**
 * The sync bookkeeping of the app in DataStore preferences: what was synced when, per account or
 * profile (the key names carry the id), the parental limits, and the flags of the cloud sync.
 */
class SyncPreferenceStore(val context: Context) {
    private val dataStore: DataStore<Preferences> get() = context.applicationContext.dataStore

    val preferencesFlow: Flow<Preferences> get() = dataStore.data

    /** The active account's id (null before one is chosen), the id the watch-history sync reads. */
    fun preferencesFlow(): Flow<Long?> = activeAccountId()

    fun activeProfileIdFlow(): Flow<Long?> = dataStore.data.map { it[ACTIVE_PROFILE_ID] }

    /** The profile's parental age limit; 0 (the default) means no limit. */
    fun ageLimitFlow(profileId: Long): Flow<Int> = dataStore.data.map { it[parentalMaxAgeRatingKey(profileId)] ?: 0 }

    /** Whether the profile's parental control hides content without an age rating (default: no). */
    fun blockUnratedFlow(profileId: Long): Flow<Boolean> = dataStore.data.map { it[parentalBlockUnratedKey(profileId)] ?: false }

    suspend fun loadPreferences(): Preferences = dataStore.data.first()

    /** The channel profile [profileId] last played (PreferenceFlow's case 5), null when none is stored. */
    suspend fun readAutoSyncResetTimestamp(profileId: Long): ProfileSettings? =
        kotlinx.coroutines.flow.flow<Any?> { dataStore.data.collect(PreferenceFlow(this, null, profileId, 5)) }.first() as ProfileSettings?

    val activeProfileId: Flow<Long?> get() = activeProfileIdFlow()

    fun activeProfileId(): Flow<Long?> = activeProfileIdFlow()

    /** The active account (playlist) id; null when none is chosen. Callers also name it as below. */
    fun activeAccountId(): Flow<Long?> = dataStore.data.map { it[ACTIVE_ACCOUNT_ID] }
    fun observeSelectedAccountId(): Flow<Long?> = activeAccountId()

    fun activePlaylistId(): Flow<Long?> = activeAccountId()

    /** The active account's id as the three Java player view models keep it (MediaPlayerViewModel, PlayerViewModel4, VlcPlayerViewModel). */
    @JvmField val syncFlow: Flow<Long?> = kotlinx.coroutines.flow.flow { emitAll(activeAccountId()) }
    @JvmField val audioFlow: Flow<Long?> = syncFlow
    @JvmField val favoritesFlow: Flow<Long?> = syncFlow

    fun currentPlaylistId(): Flow<Long?> = activeAccountId()

    fun observeIds(): Flow<Long?> = activeAccountId()

    /** The active account's id, as the favourites rows follow it (FavoritesSync2.favoritesOfType). */
    fun observeAll(): Flow<Long?> = activeAccountId()

    /** The account whose sync status the sync screens follow: the active one. */
    fun buildSyncStatusFlow(): Flow<Long?> = activeAccountId()

    /** The sync status the live TV screen shows, as buildSyncStatusFlow gives it. */
    val syncStatus: Flow<Long?> get() = buildSyncStatusFlow()

    /** The time of the last catalogue sync (0 or absent: none yet). */
    val lastSyncKey: Preferences.Key<Long> = CATALOG_LAST_SYNC

    /** The catalogue sync an account without its own falls back to, and the ids whose changes await the cloud (SettingsFilterCollector's keys). */
    val defaultSyncKey: Preferences.Key<Long> get() = CATALOG_LAST_SYNC
    val activeIdsKey: Preferences.Key<Set<String>> get() = CLOUD_DIRTY_IDS

    /** When the account's catalogue was last synced (its own sync, else the catalogue's; 0 when never), a Long. */
    fun accountLastSyncFlow(accountId: Long): Flow<Any?> =
        kotlinx.coroutines.flow.flow { preferencesFlow.collect(SettingsFilterCollector(this, this@SyncPreferenceStore, accountId, 0)) }

    /** Hours between catalogue auto-syncs: 0 is off, -1 is nightly at 04:00 (the default). */
    suspend fun getAutoSyncIntervalHours(): Long = loadPreferences()[AUTO_SYNC_INTERVAL_HOURS] ?: -1L

    suspend fun setAutoSyncIntervalHours(hours: Long) {
        dataStore.edit { it[AUTO_SYNC_INTERVAL_HOURS] = hours }
    }

    /** The catalogue worker's gate: the auto-sync interval, where 0 means no scheduled sync runs. */
    suspend fun readTmdbCount(): Long = getAutoSyncIntervalHours()

    /** Records [time] as the last catalogue sync, the baseline the next catch-up is measured from. */
    suspend fun scheduleCatalogSync(time: Long) {
        dataStore.edit { it[CATALOG_LAST_SYNC] = time }
    }

    /** The account's cached content is stale [maxAgeMs] (a day) after its last update (or when never updated). */
    suspend fun isContentCacheStale(accountId: Long, maxAgeMs: Long = DAY_MS): Boolean =
        System.currentTimeMillis() - (loadPreferences()[lastContentUpdateTimestampKey(accountId)] ?: 0L) >= maxAgeMs

    suspend fun hasFavoritesSynced(id: Long): Boolean = loadPreferences()[favoritesKey(id)] ?: false

    suspend fun markFavoritesSynced(id: Long) = setFlag(favoritesKey(id))

    suspend fun isFavoritesOrderSynced(id: Long): Boolean = loadPreferences()[favoriteOrderKey(id)] ?: false

    suspend fun setFavoritesOrderSynced(id: Long) = setFlag(favoriteOrderKey(id))

    suspend fun isChannelOrderSynced(id: Long): Boolean = loadPreferences()[channelOrdersKey(id)] ?: false

    suspend fun markChannelOrderSynced(id: Long) = setFlag(channelOrdersKey(id))

    suspend fun hasSyncedContentEdits(id: Long): Boolean = loadPreferences()[contentEditsKey(id)] ?: false

    suspend fun markContentEditsSynced(id: Long) = setFlag(contentEditsKey(id))

    suspend fun isInitialSyncDone(): Boolean = loadPreferences()[INITIAL_SYNC_DONE] ?: false

    suspend fun markInitialSyncDone() = setFlag(INITIAL_SYNC_DONE)

    private suspend fun setFlag(key: Preferences.Key<Boolean>) {
        dataStore.edit { it[key] = true }
    }

    suspend fun setActiveProfileId(profileId: Long) {
        dataStore.edit { it[ACTIVE_PROFILE_ID] = profileId }
    }

    suspend fun setAgeLimit(age: Int, profileId: Long) {
        dataStore.edit { it[parentalMaxAgeRatingKey(profileId)] = age }
    }

    suspend fun setBlockUnrated(profileId: Long, block: Boolean) {
        dataStore.edit { it[parentalBlockUnratedKey(profileId)] = block }
    }

    /** The profile's age limit, or [fallback] when none is stored. */
    suspend fun readMaxAgeRating(profileId: Long, fallback: Int?): Int? =
        loadPreferences()[parentalMaxAgeRatingKey(profileId)] ?: fallback

    /** Categories are fetched again once a day. */
    suspend fun isNeedingCategoryRefresh(accountId: Long): Boolean {
        val last = loadPreferences()[longPreferencesKey("last_category_refresh_$accountId")] ?: 0L
        if (System.currentTimeMillis() - last < DAY_MS) return false
        dataStore.edit { it[longPreferencesKey("last_category_refresh_$accountId")] = System.currentTimeMillis() }
        return true
    }

    /** Whether the account's watch progress was pulled from the cloud (its time is stored). */
    suspend fun isPremiumCacheValid(accountId: Long): Boolean = readProfileSettingsCount(accountId) > 0L

    /** Stores now as the time the account's watch progress was pulled from the cloud. */
    suspend fun refreshFusionMembers(accountId: Long) {
        dataStore.edit { it[longPreferencesKey("watch_progress_pulled_at_$accountId")] = System.currentTimeMillis() }
    }

    /** When the account's watch progress was last pulled from the cloud (0 before it ever was). */
    suspend fun readProfileSettingsCount(accountId: Long): Long =
        loadPreferences()[longPreferencesKey("watch_progress_pulled_at_$accountId")] ?: 0L

    /** Movies of an account are synced when never synced or when the last sync is a day old. */
    suspend fun isMovieSyncNeeded(accountId: Long): Boolean {
        val last = loadPreferences()[lastSyncKey(accountId)] ?: return true
        return System.currentTimeMillis() - last >= DAY_MS
    }

    /** The variant grouping is stale when the content changed after it was last computed. */
    suspend fun isGroupingStale(accountId: Long): Boolean {
        val prefs = loadPreferences()
        val updated = prefs[lastContentUpdateTimestampKey(accountId)] ?: 0L
        val computed = prefs[lastGroupingComputedAtKey(accountId)] ?: 0L
        return computed == 0L || updated > computed
    }

    suspend fun fetchCachedPremium(): Boolean = loadPreferences()[PREMIUM_CACHED] ?: false

    /** The cached premium state counts for a week after it was last confirmed. */
    suspend fun isPremiumValid(now: Long): Boolean {
        val prefs = loadPreferences()
        val checkedAt = prefs[PREMIUM_CHECKED_AT] ?: return false
        return (prefs[PREMIUM_CACHED] ?: false) && now - checkedAt < 7 * DAY_MS
    }

    suspend fun setDeviceRegistered(timestamp: Long, registered: Boolean) {
        dataStore.edit {
            it[DEVICE_REGISTERED] = registered
            it[DEVICE_REGISTERED_AT] = timestamp
        }
    }

    suspend fun updateLastSeen(timestamp: Long, deviceId: String?) {
        dataStore.edit {
            it[LAST_SEEN_AT] = timestamp
            if (deviceId != null) it[LAST_SEEN_DEVICE] = deviceId
        }
    }

    suspend fun fetchCloudDirtyIds(): Set<String> = loadPreferences()[CLOUD_DIRTY_IDS] ?: emptySet()

    suspend fun setCategoryOrder(order: String?) {
        dataStore.edit { if (order == null) it.remove(CATEGORY_ORDER) else it[CATEGORY_ORDER] = order }
    }

    /** Records the start of a sync of the account and answers whether the last one is over an hour old. */
    suspend fun runSync(accountId: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = loadPreferences()[lastSyncKey(accountId)] ?: 0L
        if (now - last < HOUR_MS) return false
        dataStore.edit { it[lastSyncKey(accountId)] = now }
        return true
    }

    suspend fun markReviewRequested() {
        dataStore.edit { it[REVIEW_REQUESTED_AT] = System.currentTimeMillis() }
    }

    /** Whether cloud sync is on in [preferences] (off until [setEnabled] turns it on). */
    fun isSyncEnabled(preferences: Preferences): Boolean = preferences[SYNC_ENABLED] ?: false

    suspend fun setEnabled(enabled: Boolean) {
        dataStore.edit { it[SYNC_ENABLED] = enabled }
    }

    suspend fun setWatchedFlag(accountId: Long, contentId: Long) {
        dataStore.edit { it[booleanPreferencesKey("watched_${accountId}_$contentId")] = true }
    }

    suspend fun storeLastWatched(accountId: Long, streamId: Int?) {
        val profileId = loadPreferences()[ACTIVE_PROFILE_ID] ?: 1L
        dataStore.edit {
            it[lastPlayedChannelAccountKey(profileId)] = accountId
            if (streamId == null) it.remove(lastPlayedChannelStreamKey(profileId)) else it[lastPlayedChannelStreamKey(profileId)] = streamId
        }
    }

    suspend fun writeLastEpgUpdate(timestamp: Long) {
        dataStore.edit { it[LAST_EPG_UPDATE] = timestamp }
    }

    suspend fun readLastEpgUpdate(): Long = loadPreferences()[LAST_EPG_UPDATE] ?: 0L

    /**
     * Automatic syncs are limited to [AUTO_SYNC_LIMIT] a day per profile; true (and counted) when
     * one more fits in the current window. [kind] "manual" counts against the manual limit.
     */
    suspend fun checkAutoSyncWindow(kind: String?): Boolean {
        val now = System.currentTimeMillis()
        var allowed = false
        dataStore.edit {
            val profileId = it[ACTIVE_PROFILE_ID] ?: 1L
            val manual = kind == "manual"
            val resetKey = if (manual) manualSyncResetTimestampKey(profileId) else autoSyncResetTimestampKey(profileId)
            val countKey = if (manual) manualSyncCountKey(profileId) else autoSyncCountKey(profileId)
            val count = if (now - (it[resetKey] ?: 0L) >= DAY_MS) {
                it[resetKey] = now
                0
            } else it[countKey] ?: 0
            allowed = count < (if (manual) MANUAL_SYNC_LIMIT else AUTO_SYNC_LIMIT)
            if (allowed) it[countKey] = count + 1
        }
        return allowed
    }

    /** The account the profile played last: its id, 0 when the profile chose none, null when never set. */
    suspend fun readLastPlayedStream(profileId: Long): Long? = loadPreferences()[lastPlayedChannelAccountKey(profileId)]

    suspend fun writeLastPlayedStream(profileId: Long, accountId: Long?) {
        dataStore.edit { it[lastPlayedChannelAccountKey(profileId)] = accountId ?: 0L }
    }

    /** Makes [accountId] the active account (null: none). */
    suspend fun setCurrentStream(accountId: Long?) {
        dataStore.edit { if (accountId == null) it.remove(ACTIVE_ACCOUNT_ID) else it[ACTIVE_ACCOUNT_ID] = accountId }
    }

    /** The cloud ids of the profiles this device has seen in the cloud (a profile gone from there was deleted elsewhere). */
    suspend fun knownCloudIds(): Set<String> = loadPreferences()[KNOWN_CLOUD_IDS] ?: emptySet()

    suspend fun persistFavorites(cloudIds: Set<String>) {
        dataStore.edit { it[KNOWN_CLOUD_IDS] = cloudIds }
    }

    /** When the profile's settings were last synced with the cloud (0: never). */
    suspend fun settingsSyncedAt(profileId: Long): Long = loadPreferences()[settingsSyncedAtKey(profileId)] ?: 0L

    suspend fun setSettingsSyncedAt(profileId: Long, time: Long) {
        dataStore.edit { it[settingsSyncedAtKey(profileId)] = time }
    }

    suspend fun appSettingsSyncedAt(profileId: Long): Long = loadPreferences()[appSettingsSyncedAtKey(profileId)] ?: 0L

    suspend fun setAppSettingsSyncedAt(profileId: Long, time: Long) {
        dataStore.edit { it[appSettingsSyncedAtKey(profileId)] = time }
    }

    /** How long until the settings may be uploaded again (0: now). */
    suspend fun settingsUploadCooldown(): Long {
        val last = loadPreferences()[SETTINGS_UPLOADED_AT] ?: return 0L
        return (last + SETTINGS_UPLOAD_COOLDOWN_MS - System.currentTimeMillis()).coerceIn(0L, SETTINGS_UPLOAD_COOLDOWN_MS)
    }

    suspend fun markSettingsUploaded() {
        dataStore.edit { it[SETTINGS_UPLOADED_AT] = System.currentTimeMillis() }
    }

    /** Counts an avatar change of the profile; false once [perDay] changes were made within a day. */
    suspend fun allowAvatarChange(perDay: Int, profileId: Long): Boolean {
        val now = System.currentTimeMillis()
        var allowed = false
        dataStore.edit {
            val windowStart = it[avatarChangeWindowKey(profileId)] ?: 0L
            val count = if (now - windowStart >= DAY_MS) 0 else it[avatarChangeCountKey(profileId)] ?: 0
            if (count == 0) it[avatarChangeWindowKey(profileId)] = now
            allowed = count < perDay
            if (allowed) it[avatarChangeCountKey(profileId)] = count + 1
        }
        return allowed
    }

    /** The time of the last cloud profile sync, as stored (null: none yet). */
    fun syncTimeFlow(): Flow<Long?> = dataStore.data.map { it[PROFILE_SYNC_TIME] }

    companion object {
        const val DAY_MS = 24L * 60 * 60 * 1000
        const val HOUR_MS = 60L * 60 * 1000
        const val AUTO_SYNC_LIMIT = 6
        const val MANUAL_SYNC_LIMIT = 20

        @JvmField val ACTIVE_PROFILE_ID = longPreferencesKey("active_profile_id")
        @JvmField val ACTIVE_ACCOUNT_ID = longPreferencesKey("active_account_id")
        private val KNOWN_CLOUD_IDS = stringSetPreferencesKey("known_profile_cloud_ids")
        private val SETTINGS_UPLOADED_AT = longPreferencesKey("settings_uploaded_at")
        private val PROFILE_SYNC_TIME = longPreferencesKey("profile_sync_time")
        const val SETTINGS_UPLOAD_COOLDOWN_MS = 60_000L
        private val PREMIUM_CACHED = booleanPreferencesKey("premium_cached")
        private val PREMIUM_CHECKED_AT = longPreferencesKey("premium_checked_at")
        private val DEVICE_REGISTERED = booleanPreferencesKey("device_registered")
        private val DEVICE_REGISTERED_AT = longPreferencesKey("device_registered_at")
        private val LAST_SEEN_AT = longPreferencesKey("last_seen_at")
        private val LAST_SEEN_DEVICE = stringPreferencesKey("last_seen_device")
        private val CLOUD_DIRTY_IDS = stringSetPreferencesKey("cloud_dirty_ids")
        private val CATEGORY_ORDER = stringPreferencesKey("category_order")
        private val REVIEW_REQUESTED_AT = longPreferencesKey("review_requested_at")
        private val SYNC_ENABLED = booleanPreferencesKey("sync_enabled")
        private val LAST_EPG_UPDATE = longPreferencesKey("last_epg_update")
        private val AUTO_SYNC_INTERVAL_HOURS = longPreferencesKey("catalog_auto_sync_interval_hours")
        private val CATALOG_LAST_SYNC = longPreferencesKey("catalog_last_sync")
        private val INITIAL_SYNC_DONE = booleanPreferencesKey("initial_sync_done")

        fun movieTmdbIdsKey(id: Long) = stringPreferencesKey("movie_tmdb_ids_$id")
        fun seriesTmdbIdsKey(id: Long) = stringPreferencesKey("series_tmdb_ids_$id")
        fun lastContentUpdateTimestampKey(id: Long) = longPreferencesKey("last_content_update_$id")
        fun lastGroupingComputedAtKey(id: Long) = longPreferencesKey("last_grouping_computed_at_$id")
        fun lastPlayedChannelAccountKey(id: Long) = longPreferencesKey("last_played_channel_account_$id")
        fun lastPlayedChannelStreamKey(id: Long) = intPreferencesKey("last_played_channel_stream_$id")
        fun lastWatchProgressUpdateKey(id: Long) = longPreferencesKey("last_watch_progress_update_$id")
        fun lastSyncKey(id: Long) = longPreferencesKey("last_sync_$id")
        fun categoryOrderKey(id: Long) = booleanPreferencesKey("synced_category_order_$id")
        fun channelOrdersKey(id: Long) = booleanPreferencesKey("synced_channel_orders_$id")
        fun contentEditsKey(id: Long) = booleanPreferencesKey("synced_content_edits_$id")
        fun customCategoriesPrefixKey(id: Long) = booleanPreferencesKey("synced_custom_categories_$id")
        fun favoriteOrderKey(id: Long) = booleanPreferencesKey("synced_favorite_order_$id")
        fun favoritesKey(id: Long) = booleanPreferencesKey("synced_favorites_$id")
        fun hiddenChannelsKey(id: Long) = booleanPreferencesKey("synced_hidden_channels_$id")
        fun watchProgressKey(id: Long) = booleanPreferencesKey("synced_watch_progress_$id")
        fun wpMigratedToMapKey(id: Long) = booleanPreferencesKey("wp_migrated_to_map_$id")
        fun parentalBlockUnratedKey(id: Long) = booleanPreferencesKey("parental_block_unrated_$id")
        fun parentalMaxAgeRatingKey(id: Long) = intPreferencesKey("parental_max_age_rating_$id")
        fun settingsSyncedAtKey(id: Long) = longPreferencesKey("settings_synced_at_$id")
        fun appSettingsSyncedAtKey(id: Long) = longPreferencesKey("app_settings_synced_at_$id")
        fun avatarChangeWindowKey(id: Long) = longPreferencesKey("avatar_change_window_$id")
        fun avatarChangeCountKey(id: Long) = intPreferencesKey("avatar_change_count_$id")
        fun fusionMembersKey(id: Long) = stringPreferencesKey("fusion_members_$id")
        fun autoSyncResetTimestampKey(id: Long) = longPreferencesKey("auto_sync_reset_$id")
        fun autoSyncCountKey(id: Long) = intPreferencesKey("auto_sync_count_$id")
        fun manualSyncResetTimestampKey(id: Long) = longPreferencesKey("manual_sync_reset_$id")
        fun manualSyncCountKey(id: Long) = intPreferencesKey("manual_sync_count_$id")

        /** "1,2,3" to [1, 2, 3]; blanks and non-numbers are skipped, null gives an empty list. */
        fun parseIdList(text: String?): List<Long> =
            text?.split(',')?.mapNotNull { it.trim().toLongOrNull() } ?: emptyList()
    }
}
