/*
 * Keeps each profile's parental restrictions (enabled flag, PIN, blocked feature names, age limit,
 * unrated blocking and blocked categories) and exposes them as flows that follow the active
 * profile id. Each setter writes through remote, store or database and then calls
 * refreshAndNotify, which stamps a local update time and starts syncSettings in the background.
 * syncSettings compares that time with the cloud copy's "upd" value and either applies the cloud
 * map or uploads the local one. Category checks combine the stored blocked ids with cachedState,
 * an in-memory set of keys unlocked by PIN for the current session. Construction starts a one-time
 * copy of older per-playlist settings onto profiles.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.core.ParentalCategoryDao as Database
import app.core.CloudRepository
import app.core.CloudRepository as CloudSyncApi

/**
 * Apart from cachedState, every value read here comes from remote, store or database; cachedState
 * lives only in memory, so PIN unlocks last only as long as this instance.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ParentalControls(
    val remote: SettingsRepository,
    val store: SyncPreferenceStore,
    val database: Database,
    val dao: CategoryRepository,
    categories: CategoryRepository2,
    val profiles: ContentApi,
    val settings: CloudRepository,
    val cloud: CloudSyncApi,
    val auth: FirebaseAuth,
    val featureFlags: FeatureFlags,
    val syncClock: MismatchHandler,
) {
    init {
        // The launch returns at once, so the migration runs alongside whatever the caller does
        // next and early reads may still see values from before it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { migrateLegacySettings() }
    }

    /**
     * Emits the active profile id; null means no active profile, and the flows below map null to
     * no restriction.
     */
    val ioDispatcher = store.activeProfileIdFlow()

    /**
     * flatMapLatest drops the previous profile's subscription and switches to the new one whenever
     * the active profile changes.
     */
    val blockedCategoriesFlow: Flow<Set<String>> =
        ioDispatcher.flatMapLatest { profileId ->
            if (profileId == null) flowOf(emptySet<String>()) else remote.featuresFlow(profileId)
        }

    val ratingFlow: Flow<Int> =
        ioDispatcher.flatMapLatest { profileId ->
            if (profileId == null) flowOf(0) else store.ageLimitFlow(profileId)
        }

    /**
     * Pairs the raw restrictions whether or not control is enabled; stateFlow applies the enabled
     * gate.
     */
    val combinedFlowReal: Flow<Pair<Set<String>, Int>> =
        combine(blockedCategoriesFlow, ratingFlow) { features, ageLimit -> features to ageLimit }

    // Restrictions only apply while parental control is enabled for the active profile
    val stateFlow: Flow<Pair<Set<String>, Int>> =
        combine(
            ioDispatcher.flatMapLatest { profileId ->
                if (profileId == null) flowOf(false) else remote.enabledFlow(profileId)
            },
            combinedFlowReal,
        ) { enabled, restrictions ->
            if (enabled) restrictions else (emptySet<String>() to 0)
        }

    /**
     * True when any restriction is in force, e.g. no features but age 12 gives true; a disabled
     * profile yields (empty, 0) and so false.
     */
    val parentalFlow: Flow<Boolean> =
        stateFlow.map { (features, ageLimit) -> features.isNotEmpty() || ageLimit > 0 }

    // Categories unlocked for the current session, keyed by buildCategoryKey
    val cachedState = MutableStateFlow(CategoryState(null, emptySet()))

    /**
     * Used for background syncs; SupervisorJob keeps one failed sync from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Writes a cloud settings map into local storage field by field; missing or wrongly typed
     * values fall back to a null PIN, disabled, age 0, no unrated blocking and no categories.
     */
    suspend fun applyRemoteSettings(
        profileId: Long,
        settingsData: Map<*, *>,
    ) {
        syncClock.tick()
        remote.setPinHash(profileId, settingsData["pin"] as? String)
        remote.setEnabled(profileId, settingsData["enabled"] as? Boolean ?: false)
        // "features" takes precedence and non-string entries are dropped; only when it is absent
        // or not a list is the "block" flag used, with true meaning every feature.
        val featuresList = (settingsData["features"] as? List<*>)?.mapNotNull { it as? String }?.toSet()
        if (featuresList != null) {
            remote.setFeatures(profileId, featuresList)
        } else {
            val blockAll = settingsData["block"] as? Boolean ?: false
            remote.setFeatures(profileId, if (blockAll) ParentalFeatures.all() else emptySet())
        }
        // Any Number is accepted, so 12L or 12.0 both become 12.
        val ageLimit = (settingsData["age"] as? Number)?.toInt() ?: 0
        store.setAgeLimit(ageLimit, profileId)
        val blockUnrated = settingsData["blockUnrated"] as? Boolean ?: false
        store.setBlockUnrated(profileId, blockUnrated)
        // Entries that are not maps or lack a string id or type are skipped; an absent "cats"
        // passes an empty list to replaceAll.
        val entries = (settingsData["cats"] as? List<*>)?.mapNotNull { item ->
            val category = item as? Map<*, *> ?: return@mapNotNull null
            val cat = category["id"] as? String ?: return@mapNotNull null
            val type = category["type"] as? String ?: return@mapNotNull null
            ParentalBlockedCategory(
                accountId = profileId,
                categoryId = cat,
                contentType = type,
            )
        } ?: emptyList()
        database.replaceAll(profileId, entries)
        // The remote "upd" is stored last, so the local time then equals the remote one and a
        // later syncSettings neither applies nor pushes; if an earlier write throws, the timestamp
        // stays as it was.
        val updatedAt = (settingsData["upd"] as? Number)?.toLong() ?: 0L
        remote.setUpdatedAt(profileId, updatedAt)
    }

    /**
     * No duplicate check is made here; the insert is followed by a background sync.
     */
    suspend fun addCategory(profileId: Long, item: String, type: String) {
        val category = ParentalBlockedCategory(
            accountId = profileId,
            categoryId = item,
            contentType = type,
        )
        database.insert(category)
        refreshAndNotify(profileId)
    }

    /**
     * Returns (id, name) pairs; only the "REPLAY" source is a flow and its first emission is
     * taken. Unknown types give an empty list, which makes name matching in matchesBlockedCategory
     * return false.
     */
    suspend fun loadItemsByType(profileId: Long, type: String): List<Pair<String, String?>> =
        when (type) {
            "REPLAY" -> dao.replayCategories(profileId).first().map { item ->
                Pair(item.id, item.name)
            }
            "SERIES" -> dao.seriesCategories(profileId).map { item ->
                Pair(item.id, item.name)
            }
            "LIVE" -> dao.liveCategories(profileId).map { item ->
                Pair(item.id, item.name)
            }
            "MOVIE" -> dao.movieCategories(profileId).map { item ->
                Pair(item.id, item.name)
            }
            else -> emptyList()
        }

    /**
     * Resets every restriction of the active profile and returns silently when there is none.
     */
    suspend fun refreshBlocking() {
        val profileId = store.activeProfileIdFlow().firstOrNull() ?: return
        remote.clear(profileId)
        store.setAgeLimit(0, profileId)
        store.setBlockUnrated(profileId, false)
        database.deleteAll(profileId)
        refreshAndNotify(profileId)
    }

    /**
     * Produces the same keys applyRemoteSettings reads; "block" is true only when the features
     * contain every entry of ParentalFeatures.all(), and "features" is sorted so an equal set
     * always gives the same list.
     */
    suspend fun buildSettingsMap(profileId: Long): Map<String, Any?> {
        val cats = database.getAll(profileId).map { entry ->
            mapOf("id" to entry.categoryId, "type" to entry.contentType)
        }
        return mapOf(
            "pin" to remote.getPinHash(profileId),
            "enabled" to remote.enabledFlow(profileId).first(),
            "block" to remote.featuresFlow(profileId).map { it.containsAll(ParentalFeatures.all()) }.first(),
            "features" to remote.featuresFlow(profileId).first().sorted(),
            "age" to store.ageLimitFlow(profileId).first().toLong(),
            "blockUnrated" to store.blockUnratedFlow(profileId).first(),
            "cats" to cats,
            "upd" to remote.getUpdatedAt(profileId),
        )
    }

    // Copies the old per-playlist settings to every profile of that playlist, once
    suspend fun migrateLegacySettings() {
        // The flag is set only after the loop, so a failure partway leaves it unset and the next
        // construction repeats the copy for profiles already done.
        if (remote.isLegacyMigrated()) return
        for (playlist in profiles.getPlaylists()) {
            val (pin, enabled, blockAll) = remote.getLegacySettings(playlist.id)
            // Playlists with no PIN, not enabled and not blocking everything are skipped, leaving
            // their profiles untouched.
            if (!pin.isNullOrEmpty() || enabled || blockAll) {
                for (profile in settings.getProfiles(playlist.id)) {
                    remote.setPinHash(profile.id, pin)
                    remote.setEnabled(profile.id, enabled)
                    remote.setFeatures(profile.id, if (blockAll) ParentalFeatures.all() else emptySet())
                    // Stamping the current time makes the copied values count as newer than a
                    // cloud copy with a lower "upd".
                    remote.setUpdatedAt(profile.id, System.currentTimeMillis())
                }
            }
        }
        remote.markLegacyMigrated()
    }

    /**
     * Blocked and not unlocked: with an empty cache or a cache owned by another profile the answer
     * is true; when the cache holds this category's key it is false.
     */
    suspend fun isCategoryBlocked(
        profileId: Long,
        category: String,
        type: String,
    ): Boolean {
        if (!matchesBlockedCategory(profileId, category, type)) return false
        val state = cachedState.value
        if (state.blockedKeys.isEmpty()) return true
        // The cache counts only when it belongs to the active profile, or to the argument when no
        // profile is active.
        val activeProfileId = ioDispatcher.firstOrNull() ?: profileId
        if (state.profileId == null || state.profileId != activeProfileId) return true
        return !state.blockedKeys.contains(buildCategoryKey(type, category))
    }

    suspend fun matchesBlockedCategory(
        profileId: Long,
        category: String,
        type: String,
    ): Boolean {
        // A blank category is never blocked.
        if (category.isBlank()) return false
        val activeProfileId = ioDispatcher.firstOrNull() ?: profileId
        // The blocked list is always the active profile's, or the argument's when none is active.
        val blockedIds = database.categoryIds(activeProfileId, type).toSet()
        if (blockedIds.isEmpty()) return false
        // The same profile shares ids, so the id is matched directly.
        if (profileId == activeProfileId) return blockedIds.contains(category)
        // Other profiles use their own ids, so blocked categories are matched by normalized name
        val blockedNames = loadItemsByType(activeProfileId, type).asSequence()
            .filter { it.first in blockedIds }
            .map { normalizeName(it.second.orEmpty()) }
            .filter { it.isNotEmpty() }
            .toSet()
        if (blockedNames.isEmpty()) return false
        // E.g. "Sports HD" blocked on the active profile and "sports-hd" on this one both
        // normalize to "sports hd" and match; an id absent from this profile's list gives false.
        val name = loadItemsByType(profileId, type).firstOrNull { it.first == category }?.second ?: return false
        return blockedNames.contains(normalizeName(name))
    }

    /**
     * Matches feature.name against the stored strings; a disabled profile yields an empty set and
     * so false.
     */
    fun isFeatureBlocked(feature: ParentalFeatures): Flow<Boolean> =
        stateFlow.map { (features, _) -> feature.name in features }

    fun observeBlockedCategory(profileId: Long, type: String): Flow<Set<String>> =
        database.observeIds(profileId, type)

    /**
     * Follows the active profile and uses the argument only while none is active.
     */
    fun blockedCategoryFlow(profileId: Long, type: String): Flow<Set<String>> =
        ioDispatcher.flatMapLatest { activeProfileId ->
            observeBlockedCategory(activeProfileId ?: profileId, type)
        }

    fun observeCategoryState(
        profileId: Long,
        type: String,
    ): Flow<Set<String>> =
        combine(
            blockedCategoryFlow(profileId, type),
            ioDispatcher,
            cachedState,
        ) { blockedIds, activeProfileId, state ->
            if (state.profileId != (activeProfileId ?: profileId)) {
                // The cache belongs to another profile, so every blocked id stays locked.
                blockedIds
            } else {
                // E.g. blocked ids {5, 7} with the key built from type and 5 in the cache give
                // {7}.
                blockedIds.filterNot { state.blockedKeys.contains(buildCategoryKey(type, it)) }.toSet()
            }
        }

    /**
     * The timestamp is set before the sync starts, so local data normally wins the comparison and
     * is uploaded; the null map makes syncSettings fetch the cloud copy, and the caller does not
     * wait for it.
     */
    suspend fun refreshAndNotify(profileId: Long) {
        syncClock.tick()
        remote.setUpdatedAt(profileId, System.currentTimeMillis())
        scope.launch { syncSettings(null, profileId) }
    }

    /**
     * Does nothing when the profile cannot be found.
     */
    suspend fun pushSettings(profileId: Long) {
        val profile = settings.findProfile(profileId) ?: return
        val documentId = cloudDocumentId(profile)
        val map = buildSettingsMap(profileId)
        cloud.saveParentalSettings(documentId, map)
    }

    suspend fun setBlockUnrated(
        profileId: Long,
        value: Boolean,
    ) {
        store.setBlockUnrated(profileId, value)
        refreshAndNotify(profileId)
    }

    suspend fun applyFeatureSet(features: Set<String>) {
        val profileId = store.activeProfileIdFlow().firstOrNull() ?: return
        // intersect drops any name not in ParentalFeatures.all().
        remote.setFeatures(profileId, features.intersect(ParentalFeatures.all()))
        refreshAndNotify(profileId)
    }

    suspend fun setEnabled(
        enabled: Boolean,
    ) {
        val profileId = store.activeProfileIdFlow().firstOrNull() ?: return
        remote.setEnabled(profileId, enabled)
        refreshAndNotify(profileId)
    }

    suspend fun setAgeLimit(
        limit: Int,
        profileId: Long,
    ) {
        store.setAgeLimit(limit, profileId)
        refreshAndNotify(profileId)
    }

    suspend fun setPin(
        raw: String,
    ) {
        val profileId = store.activeProfileIdFlow().firstOrNull() ?: return
        remote.changePin(profileId, raw)
        // Setting a PIN also turns parental control on.
        remote.setEnabled(profileId, true)
        refreshAndNotify(profileId)
    }

    // Newer side wins: remote settings are applied locally, local settings are uploaded
    suspend fun syncSettings(
        settingsMap: Map<String, Any?>?,
        profileId: Long? = null,
    ) {
        // Cloud sync needs the feature flag and a signed-in user
        if (!(featureFlags.isEnabled(65) && auth.currentUser != null)) return
        // Ids of zero or below count as absent and fall back to the active profile.
        val resolvedProfileId = profileId?.takeIf { it > 0L }
            ?: store.activeProfileIdFlow().firstOrNull()
            ?: return
        val profile = settings.findProfile(resolvedProfileId) ?: return
        // A passed map is used as is; otherwise the cloud document is fetched, and a null result
        // ends the sync.
        val data = settingsMap ?: cloud.getAccountData(cloudDocumentId(profile)) ?: return
        val settingsData = data["parental"] as? Map<*, *>
        val remoteUpdated = (settingsData?.get("upd") as? Number)?.toLong() ?: 0L
        val localUpdated = remote.getUpdatedAt(resolvedProfileId)
        // Equal timestamps do nothing; with no "parental" block the remote time is 0, so any
        // positive local time is pushed.
        if (remoteUpdated > localUpdated && settingsData != null) {
            applyRemoteSettings(resolvedProfileId, settingsData)
        } else if (localUpdated > remoteUpdated) {
            pushSettings(resolvedProfileId)
        }
    }

    suspend fun removeBlockedCategory(
        profileId: Long,
        category: String,
        type: String,
    ) {
        database.delete(profileId, category, type)
        refreshAndNotify(profileId)
    }

    /**
     * Records a PIN unlock; switching to another profile discards earlier unlocks, so the cache
     * only ever holds one profile's keys.
     */
    fun updateCategoryState(
        profileId: Long,
        category: String,
        type: String,
    ) {
        if (category.isBlank()) return
        val current = cachedState.value
        val base = if (current.profileId == null || current.profileId != profileId) {
            emptySet()
        } else {
            current.blockedKeys
        }
        cachedState.value = CategoryState(profileId, base + buildCategoryKey(type, category))
    }

    // The live TV screen's reads (LiveChannelViewModel).

    /** Whether parental control is on for the active profile (off without one). */
    val isEnabled: Flow<Boolean>
        get() = ioDispatcher.flatMapLatest { profileId -> if (profileId == null) flowOf(false) else remote.enabledFlow(profileId) }

    /** Whether the PIN unlocked a category in this session (for the active profile). */
    val pinVerified: Flow<Boolean>
        get() = combine(ioDispatcher, cachedState) { profileId, state -> state.profileId != null && state.profileId == profileId && state.blockedKeys.isNotEmpty() }

    /** Parental control blocks whole categories (see lockedCategoryIds), no single channel: no channel id is blocked on its own. */
    val blockedChannelIds: Flow<Set<Int>> get() = flowOf(emptySet())

    /** The live categories still locked: those blocked, less the ones the PIN unlocked in this session. */
    fun lockedCategoryIds(playlistId: Long?): Flow<Set<String>> = observeCategoryState(playlistId ?: 0L, "LIVE")

    /** Whether the category of that type is blocked for the active profile (and not unlocked in this session); the account's id stands in when no profile is active. */
    suspend fun isBlocked(accountId: Long, categoryId: String, type: String): Boolean = isCategoryBlocked(ioDispatcher.firstOrNull() ?: accountId, categoryId, type)

    /**
     * Returns false with no active profile; otherwise the result is whatever verifyPin returns.
     */
    suspend fun isDeviceLocked(pin: String): Boolean {
        val profileId = store.activeProfileIdFlow().firstOrNull() ?: return false
        return remote.verifyPin(profileId, pin)
    }

    companion object {
        /**
         * Builds "type|id", using CategoryNames.canonicalId when it returns non-null and the raw
         * id otherwise; unlocks and checks both use it, so their keys agree.
         */
        @JvmStatic
        fun buildCategoryKey(type: String, category: String): String =
            type + "|" + (CategoryNames.canonicalId(category) ?: category)

        /**
         * E.g. "Café-Noir!" becomes "Cafe-Noir!" once NFD splits off the accent and marks are
         * removed, then "cafe-noir!", then "cafe noir " after symbol runs turn into spaces, and
         * "cafe noir" after trim.
         */
        @JvmStatic
        fun normalizeName(name: String): String =
            Normalizer.normalize(name, Normalizer.Form.NFD)
                .replace(Regex("\\p{M}+"), "")
                .lowercase(Locale.ROOT)
                .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
                .trim()
    }
}
