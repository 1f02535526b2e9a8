/*
 * Keeps the set of device profiles and decides which one is active, whether it is locked by a PIN,
 * and how it merges with the profile and settings data kept in Firebase-backed cloud storage. The
 * activeProfile flow and the suspend lookups resolve the active id through pickDefaultProfile
 * whenever the stored id is missing or flag 109 is off. _syncState and uploadedAvatarPaths
 * together form the lock state: a profile with a pinHash stays locked until checkPin records its
 * id for this instance. Most reads and mergeRemoteConfig call ensureDefaultProfile first so at
 * least one profile exists. Cloud writes happen only while isSignedIn holds, and most of their
 * failures are swallowed.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import java.security.MessageDigest
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import app.core.AccountEntity as SelectedMediaStorage
import app.core.CloudResult as CloudFetchResult
import app.core.CachedImage as PickedAvatar

class ConfigRepository(
    val remote: CategoryRepository2,
    val settings: ContentApi,
    val pageStore: ChannelSyncRepository,
    val localDb: SyncPreferenceStore,
    val serverApi: SettingsRepository,
    val fileStore: CloudRepository,
    val flags: FeatureFlags,
    val auth: FirebaseAuth,
    val clock: MismatchHandler,
    val config: AvatarLoader,
) {

    companion object {
        /**
         * Prefers the profile whose cloudId is "default", otherwise the lowest position with ties
         * broken by lowest id. For positions [2, 0, 0] with ids [5, 3, 4] it returns id 3. An
         * empty list gives null.
         */
        fun pickDefaultProfile(list: List<ProfileEntity>): ProfileEntity? =
            list.firstOrNull { it.cloudId == "default" }
                ?: list.minWithOrNull(compareBy<ProfileEntity>({ it.position }, { it.id }))

        /**
         * Builds a profile from a cloud map with short keys. A missing or wrongly typed field
         * takes its default, so position falls back to Int.MAX_VALUE, sorting the profile last in
         * pickDefaultProfile, and a missing "pin" leaves the profile unlocked. createdAt is set to
         * now and lastUsedAt to 0 because the map carries neither.
         */
        fun parseProfileEntry(cloudId: String, map: Map<String, Any?>): ProfileEntity {
            val now = System.currentTimeMillis()
            return ProfileEntity(
                name         = map["n"]        as? String ?: "",
                avatarId     = map["av"]       as? String ?: "av_01",
                colorArgb    = (map["c"]       as? Number)?.toLong() ?: 0xFF7B4DFFL,
                position     = (map["pos"]     as? Number)?.toInt() ?: Int.MAX_VALUE,
                pinHash      = map["pin"]      as? String,
                isRestricted = map["k"]        as? String ?: "standard",
                cloudId      = cloudId,
                createdAt    = now,
                lastUsedAt   = 0L,
                updatedAt    = (map["upd"]     as? Number)?.toLong() ?: 0L,
            )
        }

        /**
         * Returns lowercase hex, two digits per byte, so 64 characters for the 32-byte digest.
         * updatePin stores this value and checkPin compares against it, so both must keep the same
         * encoding.
         */
        fun sha256Hex(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
            return digest.digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }
    }

    /**
     * Holds the avatar sync launched by scheduleSync, which cancels it before launching a new one.
     */
    var preloadJob: Job? = null
    /**
     * Serializes createProfile's count check and insert, so two concurrent calls cannot both pass
     * the profile limit.
     */
    val bitmapCache = Mutex()
    /**
     * With flag 109 on, the stored id wins when it matches a profile and the default is used
     * otherwise. With the flag off the default is used even when another id is stored. Equal
     * consecutive results are emitted once.
     */
    val activeProfile: Flow<ProfileEntity?> = combine(
        localDb.activeProfileId(),
        flags.observe(109),
        remote.observeProfiles(),
    ) { activeId, multiProfileEnabled, profiles ->
        val active = profiles.firstOrNull { it.id == activeId }
        if (multiProfileEnabled) active ?: pickDefaultProfile(profiles) else pickDefaultProfile(profiles)
    }.distinctUntilChanged()
    /**
     * Ids of profiles opened through checkPin. The set lives only in memory, so each new instance
     * starts with every PIN profile locked. It is synchronized because coroutines on different
     * threads may touch it.
     */
    val uploadedAvatarPaths: MutableSet<Long> = Collections.synchronizedSet(LinkedHashSet<Long>())
    /**
     * True while the active profile has a PIN that has not been opened yet.
     */
    val _syncState = MutableStateFlow(false)
    val syncState: StateFlow<Boolean> = _syncState.asStateFlow()

    /** The active profile's id (1, the default profile, while none is chosen). */
    val activeProfileId: Flow<Long> = localDb.activeProfileId().map { it ?: 1L }

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, which scheduleSync
     * reuses for later launches.
     */
    val stateScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Gates every cloud write in this class: flag 65 must be on and a Firebase user must be
     * present.
     */
    suspend fun isSignedIn(): Boolean =
        flags.isEnabled(65)
            && auth.currentUser != null

    /**
     * Settles the active profile (the default one made first when there is none) and whether its PIN
     * must still be entered: a profile with a PIN stays locked until checkPin has opened it.
     */
    suspend fun ensureAuthenticated() {
        // May also rewrite the stored active id when it no longer resolves.
        val active = fetchActiveProfile()
        _syncState.value = active.pinHash != null && !uploadedAvatarPaths.contains(active.id)
    }

    /**
     * Uploads the custom avatar stored on this device under [avatarKey] as the profile's picture
     * (through uploadPickedProfileAvatar, with its limits); false when no such file is stored.
     */
    suspend fun ensureUploaded(profileId: Long, avatarKey: String): Boolean {
        // Reads the file on the configured IO dispatcher. A missing entry or a path that is not a
        // regular file returns false before anything is uploaded.
        val bytes = withContext(config.ioDispatcher) { config.avatarFile(avatarKey)?.takeIf { it.isFile }?.readBytes() }
            ?: return false
        return uploadPickedProfileAvatar(profileId, PickedAvatar(avatarKey, bytes))
    }

    /**
     * True only when the lookup returns that exact id rather than the default fallback. With flag
     * 109 off this holds only for the default profile's id.
     */
    suspend fun isProfileActive(profileId: Long): Boolean =
        findProfileById(profileId)?.id == profileId

    suspend fun ensureUploaded(profileId: Long) {
        // An unknown id does nothing, not even the avatar refresh.
        val profile = remote.findByCloudId(profileId) ?: return
        if (isSignedIn()) {          // guests never write to cloud
            fileStore.uploadPending(profile.cloudId)
        }
        pushProfileNames()
    }

    suspend fun findServerProfile(
        profileId: Long,
    ): SelectedMediaStorage? {
        if (!isProfileActive(profileId)) return null
        // A stored 0 means no playlist. A key whose channel no longer exists falls through to the
        // profile's fallback channel.
        val playlistKey = localDb.readLastPlayedStream(profileId)
        if (playlistKey != null) {
            // 0 means the profile explicitly has no playlist selected
            if (playlistKey == 0L) return null
            pageStore.findChannel(profileId, playlistKey)?.let { return it }
        }
        return pageStore.findChannel(profileId, null)
    }

    suspend fun findProfileById(profileId: Long): ProfileEntity? {
        val profiles = remote.fetchProfiles()
        val match = profiles.firstOrNull { it.id == profileId }
        if (flags.isEnabled(109)) {
            return match ?: pickDefaultProfile(profiles)
        }
        return pickDefaultProfile(profiles)
    }

    /**
     * Deletes a profile with its playlists and settings. It refuses when one or no profile is
     * left. The cloud copy is removed best effort, and true is returned even if that removal
     * fails.
     */
    suspend fun runSync(profileId: Long): Boolean {
        // The last remaining profile is never deleted
        if (remote.count() <= 1) return false
        // Read before deleteById, because the row and its cloudId are gone afterwards.
        val cloudId = remote.findByCloudId(profileId)?.cloudId
        for (playlist in settings.getPlaylists(profileId)) {
            pageStore.deletePlaylist(playlist.id)
        }
        remote.deleteById(profileId)
        serverApi.deleteSettings(profileId)
        if (cloudId != null && isSignedIn()) {
            try {
                fileStore.deleteProfile(cloudId)
            } catch (e: Exception) {
            }
        }
        // A missing stored id counts as 1, matching the default profile's id.
        val activeId = localDb.activeProfileId().first() ?: 1L
        if (activeId != profileId) return true
        // The active profile was deleted: switch to the first remaining one
        val next = remote.fetchProfiles().firstOrNull() ?: return true
        // Switches the active profile, then restores that profile's last playlist as the current
        // stream. If it has none, the stream is set to null.
        selectProfile(next.id)
        val playlistId = findServerProfile(next.id)?.id
        localDb.setCurrentStream(playlistId)
        localDb.writeLastPlayedStream(next.id, playlistId)
        return true
    }

    suspend fun mergeRemoteConfig(result: CloudFetchResult<*>) {
        if (!isSignedIn()) return
        // Runs before a failed fetch returns, so a default profile exists either way.
        ensureDefaultProfile()
        @Suppress("UNCHECKED_CAST")
        val data = when (result) {
            is CloudFailure -> return
            is CloudSuccess -> result.value as Map<String, Any?>?
        }
        // Cloud entries whose key is not a string or whose value is not a map are dropped, as are
        // non-string field keys.
        val remoteProfiles: Map<String, Map<String, Any?>> =
            (data?.get("profiles") as? Map<*, *>)?.entries?.mapNotNull { (key, value) ->
                val cloudId = key as? String ?: return@mapNotNull null
                val fields = (value as? Map<*, *>)?.entries?.mapNotNull { (fieldKey, fieldValue) ->
                    (fieldKey as? String)?.let { it to fieldValue }
                }?.toMap() ?: return@mapNotNull null
                cloudId to fields
            }?.toMap() ?: emptyMap()

        // An empty cloud document is handled like a first sync, so local-only profiles are pushed
        // up instead of being treated as deleted elsewhere.
        val needsInitialSync = !localDb.isInitialSyncDone() || data == null
        val localProfiles = remote.fetchProfiles()
        val localByCloudId = localProfiles.associateBy { it.cloudId }
        // Profiles that exist only on this device
        val localOnly = localProfiles.filter { !remoteProfiles.containsKey(it.cloudId) }
        val uploadedCloudIds = LinkedHashSet<String>()
        val uploaded: Boolean
        if (!needsInitialSync) {
            uploaded = true
            val knownCloudIds = localDb.knownCloudIds()
            // remote.count() is read again on each pass because runSync shrinks it. With three
            // known local-only profiles, the first two are deleted and the third, now the last
            // one, is uploaded instead.
            for (profile in localOnly) {
                if (remote.count() <= 1) {
                    uploadProfile(profile)
                } else if (!knownCloudIds.contains(profile.cloudId)) {
                    if (fileStore.saveProfiles(listOf(profile))) {
                        uploadedCloudIds.add(profile.cloudId)
                    }
                } else {
                    // Was in the cloud before and is gone now: deleted elsewhere
                    runSync(profile.id)
                }
            }
        } else if (localOnly.isEmpty()) {
            uploaded = true
        } else {
            // A failed bulk save leaves uploaded false, so the initial sync is not marked done and
            // is retried on the next merge.
            uploaded = try {
                fileStore.saveProfiles(localOnly)
            } catch (e: Exception) {
                false
            }
            if (uploaded) {
                uploadedCloudIds.addAll(localOnly.map { it.cloudId })
            }
        }

        for ((cloudId, fields) in remoteProfiles) {
            val local = localByCloudId[cloudId]
            // The newer timestamp wins. With local 100 and remote 150, the remote fields overwrite
            // local ones, and a missing field keeps the local value, except pinHash, where a
            // missing pin clears the lock. Equal timestamps change nothing.
            val remoteUpdatedAt = (fields["upd"] as? Number)?.toLong() ?: 0L
            if (local == null) {
                remote.persist(parseProfileEntry(cloudId, fields))
            } else if (remoteUpdatedAt > local.updatedAt) {
                remote.persist(
                    local.copy(
                        name         = fields["n"] as? String ?: local.name,
                        avatarId     = fields["av"] as? String ?: local.avatarId,
                        colorArgb    = (fields["c"] as? Number)?.toLong() ?: local.colorArgb,
                        position     = (fields["pos"] as? Number)?.toInt() ?: local.position,
                        pinHash      = fields["pin"] as? String,
                        isRestricted = fields["k"] as? String ?: local.isRestricted,
                        updatedAt    = remoteUpdatedAt,
                    )
                )
            } else if (local.updatedAt > remoteUpdatedAt) {
                uploadProfile(local)
            }
        }
        // Marked done only once every local-only profile reached the cloud, or when there were
        // none.
        if (needsInitialSync && uploaded) {
            localDb.markInitialSyncDone()
        }

        try {
            // Avatar download failures are ignored so that the settings merge below still runs.
            syncProfiles()
        } catch (e: Exception) {
        }
        // Records the cloudIds now in the cloud: the remote keys plus those saved during this run.
        localDb.persistFavorites(remoteProfiles.keys + uploadedCloudIds)

        // Profiles are fetched again so that ones inserted or deleted above are reflected.
        for (profile in remote.fetchProfiles()) {
            val fields = remoteProfiles[profile.cloudId] ?: continue
            // Applied only when the cloud's settings timestamp is newer than the last one synced.
            // Null values are dropped. On a failed import the synced time stays unchanged, so the
            // next merge retries.
            val remoteSettingsAt = (fields["s_upd"] as? Number)?.toLong() ?: continue
            if (remoteSettingsAt > localDb.settingsSyncedAt(profile.id)) {
                val profileSettings = (fields["s"] as? Map<*, *>)?.entries?.mapNotNull { (key, value) ->
                    val name = key as? String
                    if (name == null || value == null) null else name to value
                }?.toMap() ?: continue
                try {
                    serverApi.importSettings(profile.id, profileSettings)
                    localDb.setSettingsSyncedAt(profile.id, remoteSettingsAt)
                } catch (e: Exception) {
                }
            }
        }

        for (profile in remote.fetchProfiles()) {
            val fields = remoteProfiles[profile.cloudId] ?: continue
            val remoteAppSettingsAt = (fields["sa_upd"] as? Number)?.toLong() ?: continue
            // The synced time advances even when no allowed key remains, so that remote version is
            // not looked at again.
            if (remoteAppSettingsAt > localDb.appSettingsSyncedAt(profile.id)) {
                // Only keys the app allows to be synced are applied
                val appSettings = (fields["sa"] as? Map<*, *>)?.entries?.mapNotNull { (key, value) ->
                    val name = key as? String
                    if (name == null || !SettingsRepository.APP_SETTING_KEYS.contains(name) || value == null) {
                        null
                    } else {
                        name to value
                    }
                }?.toMap() ?: emptyMap()
                try {
                    if (appSettings.isNotEmpty()) {
                        serverApi.importAppSettings(profile.id, appSettings)
                    }
                    localDb.setAppSettingsSyncedAt(profile.id, remoteAppSettingsAt)
                } catch (e: Exception) {
                }
            }
        }

        // With no stored active id, the lock state is left as it was.
        val activeId = localDb.activeProfileId().first() ?: return
        val active = remote.findByCloudId(activeId)
        _syncState.value = active?.pinHash != null && !uploadedAvatarPaths.contains(activeId)
    }

    /**
     * The Long is the remaining cooldown and is non-zero only for COOLDOWN. A profile whose export
     * throws is skipped. FAILED is returned only when no profile uploaded, and
     * markSettingsUploaded runs only after at least one success.
     */
    suspend fun uploadSettings(): Pair<SettingsUploadStatus, Long> {
        if (!flags.isEnabled(65)) return SettingsUploadStatus.UNAVAILABLE to 0L
        if (auth.currentUser == null) return SettingsUploadStatus.NOT_SIGNED_IN to 0L
        val cooldown = localDb.settingsUploadCooldown()
        if (cooldown > 0L) return SettingsUploadStatus.COOLDOWN to cooldown
        var anyUploaded = false
        for (profile in remote.fetchProfiles()) {
            val exported = try {
                serverApi.exportSettings(profile.id)
            } catch (e: Exception) {
                continue
            }
            val syncedAt = fileStore.uploadSettings(profile.cloudId, exported)
            if (syncedAt != null) {
                localDb.setSettingsSyncedAt(profile.id, syncedAt)
                anyUploaded = true
            }
        }
        if (!anyUploaded) return SettingsUploadStatus.FAILED to 0L
        localDb.markSettingsUploaded()
        return SettingsUploadStatus.SUCCESS to 0L
    }

    /**
     * Best effort: does nothing while signed out, and a failed save is swallowed, so callers never
     * learn of it.
     */
    suspend fun uploadProfile(profile: ProfileEntity) {
        if (!isSignedIn()) return
        try {
            fileStore.saveProfileMeta(profile)
        } catch (e: Exception) {
        }
    }

    /**
     * With flag 115 off, only the avatar and colour are copied onto the stored row. Otherwise the
     * whole entity replaces it. The fresh updatedAt makes this copy win over an older cloud copy
     * in mergeRemoteConfig.
     */
    suspend fun applyServerState(entity: ProfileEntity) {
        val existing = remote.findByCloudId(entity.id) ?: return
        val effective = if (!flags.isEnabled(115)) {
            existing.copy(avatarId = entity.avatarId, colorArgb = entity.colorArgb)
        } else {
            entity
        }
        val updated = effective.copy(updatedAt = System.currentTimeMillis())
        remote.persist(updated)
        uploadProfile(updated)
    }

    suspend fun ensureDefaultProfile() {
        try {
            // Inserts only when no profile exists. Errors are swallowed, so callers then rely on
            // the list not being empty.
            if (remote.count() == 0) {
                remote.persist(
                    ProfileEntity(
                        id      = 1L,
                        cloudId = "default",
                    )
                )
                // The new default profile is the active one, so per-profile settings are stored before any is picked.
                localDb.setActiveProfileId(1L)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun fetchActiveProfile(): ProfileEntity {
        ensureDefaultProfile()
        val activeId = localDb.activeProfileId().first() ?: 1L
        // first() throws on an empty list, so this depends on ensureDefaultProfile having left a
        // profile.
        val profile = findProfileById(activeId) ?: remote.fetchProfiles().first()
        // A stale id, or any non-default id while flag 109 is off, is replaced. Listeners are told
        // before the new id is stored.
        if (profile.id != activeId) {
            clock.onProfileChanged()
            localDb.setActiveProfileId(profile.id)
        }
        return profile
    }

    suspend fun fetchActiveProfileId(): Long = fetchActiveProfile().id

    /**
     * Unlike fetchActiveProfile, it ignores flag 109, never rewrites the stored id, and falls back
     * to the first profile in fetch order.
     */
    suspend fun getCurrentProfile(): ProfileEntity {
        ensureDefaultProfile()
        val activeId = localDb.activeProfileId().first()
        if (activeId != null) {
            remote.findByCloudId(activeId)?.let { return it }
        }
        return remote.fetchProfiles().first()
    }

    /**
     * Returns true only when the requested id itself was activated. It returns false both when
     * nothing matched, in which case nothing changes, and when the default was activated instead.
     */
    suspend fun selectProfile(profileId: Long): Boolean {
        ensureDefaultProfile()
        val previousId = localDb.activeProfileId().first()
        val profile = findProfileById(profileId)
        val exactMatch = profile != null && profile.id == profileId
        if (profile == null) return false
        // The change is signalled only when the active profile really changes.
        if (previousId == null || previousId != profile.id) {
            clock.onProfileChanged()
        }
        localDb.setActiveProfileId(profile.id)
        remote.updateLastUsed(profile.id, System.currentTimeMillis())
        _syncState.value = profile.pinHash != null && !uploadedAvatarPaths.contains(profile.id)
        return exactMatch
    }

    suspend fun createProfile(
        name:             String,
        avatarId:         String,
        colorArgb:        Long,
        copySettingsFrom: Long?,
    ): Long {
        val created = bitmapCache.withLock {
            val count = remote.count()
            // At most five profiles; more than one needs feature flag 109
            if (count >= 5 || (count >= 1 && !flags.isEnabled(109))) {
                null
            } else {
                val now      = System.currentTimeMillis()
                val trimmed  = name.trim()
                // One past the highest position, so a max of 3 gives 4 and no profiles gives 0.
                val position = (remote.maxPosition() ?: -1) + 1
                // "p_" plus the first 20 hex characters of a random UUID, 22 characters in all.
                val cloudId  = "p_" + UUID.randomUUID().toString().replace("-", "").take(20)
                val entity = ProfileEntity(
                    name       = trimmed,
                    avatarId   = avatarId,
                    colorArgb  = colorArgb,
                    position   = position,
                    cloudId    = cloudId,
                    createdAt  = now,
                    lastUsedAt = now,
                    updatedAt  = now,
                )
                // The id returned by persist, not the entity's own id, is used for copying
                // settings and for the upload.
                remote.persist(entity) to entity
            }
        } ?: return -1L

        val serverId = created.first
        val entity = created.second
        if (copySettingsFrom != null) {
            try {
                serverApi.copySettings(copySettingsFrom, serverId)
            } catch (e: Exception) {
            }
        }
        uploadProfile(entity.copy(id = serverId))
        return serverId
    }

    suspend fun updatePin(profileId: Long, pin: String?) {
        val profile = remote.findByCloudId(profileId) ?: return
        // A blank pin removes the lock
        val hash = pin?.takeUnless { it.isBlank() }?.let { sha256Hex(it) }
        val updated = profile.copy(pinHash = hash, updatedAt = System.currentTimeMillis())
        remote.persist(updated)
        uploadProfile(updated)
    }

    suspend fun checkPin(profileId: Long, pin: String): Boolean {
        val hash = remote.findByCloudId(profileId)?.pinHash
        if (hash != null) {
            // On success the profile is recorded as opened and the lock flag is cleared.
            val success = hash == sha256Hex(pin)
            if (success) {
                uploadedAvatarPaths.add(profileId)
                _syncState.value = false
            }
            return success
        }
        // no stored hash → open access
        uploadedAvatarPaths.add(profileId)
        _syncState.value = false
        return true
    }

    suspend fun syncProfiles() {
        if (!isSignedIn()) return
        // Download custom avatars that are missing on this device
        for (profile in remote.fetchProfiles()) {
            val avatarId = profile.avatarId
            // Only custom avatar keys are fetched, and only when the file is not already on the
            // device. A download that returns null is skipped.
            if (!isCustomAvatarKey(avatarId)) continue
            val file = config.avatarFile(avatarId)
            if (file != null && file.isFile) continue
            val bytes = fileStore.downloadAvatar(profile.cloudId, avatarId) ?: continue
            withContext(config.ioDispatcher) {
                config.saveAvatar(avatarId, bytes)
            }
        }
    }

    suspend fun syncProfilesSafely() {
        try {
            syncProfiles()
        } catch (e: Exception) {
        }
    }

    suspend fun pushProfileNames() {
        // Duplicate avatar ids across profiles collapse into one entry before the set is handed to
        // config.
        val avatarIds = remote.fetchProfiles()
            .map { it.avatarId }
            .toSet()
        config.updateAvatars(avatarIds)
    }

    suspend fun scheduleSync(profileIds: ArrayList<Long>) {
        if (!flags.isEnabled(115)) return
        val now = System.currentTimeMillis()
        // Each id's index in the list becomes its new position, and all of them share one
        // timestamp.
        profileIds.forEachIndexed { index, profileId ->
            remote.updatePosition(index, now, profileId)
        }
        if (isSignedIn()) {
            preloadJob?.cancel(null)
            preloadJob = stateScope.launch {
                syncProfiles()
            }
        }
    }

    /**
     * Returns false when flag 115 is off, the profile is unknown, or allowAvatarChange refuses.
     * While signed out, the bytes are not saved to the cloud, yet the call still returns true
     * after the profile upload and the avatar refresh.
     */
    suspend fun uploadPickedProfileAvatar(profileId: Long, avatar: PickedAvatar): Boolean {
        if (!flags.isEnabled(115)) return false
        val profile = remote.findByCloudId(profileId) ?: return false
        if (!localDb.allowAvatarChange(3, profileId)) return false
        if (isSignedIn()) {
            fileStore.saveProfileAvatar(profile.cloudId, avatar.key, avatar.bytes)
        }
        uploadProfile(profile)
        pushProfileNames()
        return true
    }
}
