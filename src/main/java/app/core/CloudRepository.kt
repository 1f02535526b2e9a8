/*
 * Reads and writes a signed-in user's profiles, saved accounts, watch progress, favourites,
 * orderings, edits and avatars in Firestore, all under the uid document taken from firestore.a().
 * Each method that reaches Firestore first suspends on awaitUserId; when that yields null it
 * returns without touching the store, handing back false, null, CloudFailure or an empty list as
 * its type allows. Remote calls run through dispatcher.await. Many writes try update with dotted
 * field paths first, because that rewrites only the named entries, and fall back to a merged set
 * when the update fails. Per-account data lives in saved_accounts/<accountDocId>, with watch
 * progress in its "wp" map keyed by contentDocId.
 */
package app.core

import android.util.Base64
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.DocumentSnapshot as DeviceSnapshot
import com.google.firebase.firestore.QuerySnapshot
import app.core.AesCodec as PasswordCrypto
import app.core.FeatureFlags as PlainMarker
import com.google.firebase.firestore.FieldValue.Delete as NullSentinel
import com.google.firebase.firestore.FirebaseFirestoreException as StoreException
import com.google.firebase.firestore.FirebaseFirestoreException.Code as StoreErrorCode

/**
 * Syncs accounts, profiles, watch progress and per-account settings with Firestore.
 * Watch progress lives in the "wp" map of each saved account document
 * (map: contentDocId → compact progress map).
 */
class CloudRepository(
    val auth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    val profileStore: CategoryRepository2,
    val logger: FeatureService,
    val dispatcher: TaskAwaiter,
    val accountSource: PlainMarker
) {

    // ── Public read — get current Firebase UID ───────────────────────────────

    fun getUserId(): String? {
        // Synchronous check: a uid comes back only when accountSource.isReady(65) holds and
        // auth.e() is non-null; otherwise the result is null.
        if (accountSource.isReady(65)) {
            val user = auth.e()
            if (user != null) return user.info.uid
        }
        return null
    }

    /**
     * Suspending form of getUserId. It waits on accountSource.awaitState(65) and yields a uid only
     * when that state is MarkerReady and auth.e() is non-null. Callers treat null as a signal to
     * skip the cloud.
     */
    suspend fun awaitUserId(): String? {
        if (accountSource.awaitState(65) is MarkerReady) {
            val user = auth.e()
            if (user != null) return user.info.uid
        }
        return null
    }

    // ── Profile metadata ─────────────────────────────────────────────────────

    suspend fun saveProfileMeta(profile: ProfileEntity) {
        val uid = awaitUserId() ?: return
        val docRef = firestore.a().document(uid)
        val id  = profile.cloudId
        val ts  = System.currentTimeMillis()
        // In update, dotted keys are field paths, so only these fields of profiles.<id> change and
        // the other profiles stay as they are. For cloudId "p1" the name lands at profiles.p1.n. A
        // null pin hash is sent as NullSentinel, the FieldValue.Delete alias, rather than as a
        // plain null.
        val data = hashMapOf<String, Any?>(
            "profiles.$id.n"   to profile.name,
            "profiles.$id.av"  to profile.avatarId,
            "profiles.$id.c"   to profile.colorArgb,
            "profiles.$id.pos" to profile.position,
            "profiles.$id.pin" to (profile.pinHash ?: NullSentinel),
            "profiles.$id.k"   to profile.kind,
            "profiles.$id.upd" to profile.updatedAt,
            "profiles_upd"     to ts
        )
        // update fails when the uid document does not exist yet, and any failure of the update
        // takes the merged-set path below.
        try {
            dispatcher.await { docRef.update(data) }
            return
        } catch (e: Exception) {
            // falls back to a merged set of the whole profile entry below
        }
        // The merged set writes the nested map from profileToMap, so on this path a null pin hash
        // is stored as plain null instead of NullSentinel. A failure of this second write is only
        // logged.
        try {
            dispatcher.await {
                docRef.set(
                    mapOf(
                        "profiles"     to mapOf(id to profileToMap(profile)),
                        "profiles_upd" to ts
                    ),
                    SetOptions.merge()
                )
            }
        } catch (e: Exception) {
            Log.w("CloudRepo", "saveProfileMetaToCloud failed for $id: ${e.message}")
        }
    }

    // ── Parental settings ────────────────────────────────────────────────────

    suspend fun saveParentalSettings(profileId: String, settings: Map<String, Any?>) {
        val uid = awaitUserId() ?: return
        // Null values become NullSentinel so that the map given to Firestore holds only non-null
        // values, as its HashMap<String, Any> type requires.
        val sanitized = HashMap<String, Any>()
        for ((key, value) in settings) {
            sanitized[key] = value ?: NullSentinel
        }
        // With SetOptions.merge the nested "parental" map is merged key by key, so settings left
        // out of this call keep their stored values.
        val data = hashMapOf<String, Any>("parental" to sanitized)
        try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(profileId)
                    .set(data, SetOptions.merge())
            }
        } catch (e: Exception) { e.message }
    }

    /**
     * Returns true only when the update succeeds. A missing uid document, any other error, or no
     * user gives false.
     */
    suspend fun deleteProfile(profileId: String): Boolean {
        val uid = awaitUserId() ?: return false
        return try {
            dispatcher.await {
                // As a field path, profiles.<id> targets only this profile's entry in the shared
                // profiles map.
                firestore.a().document(uid).update(mapOf("profiles.$profileId" to NullSentinel))
            }
            true
        } catch (e: Exception) {
            e.message
            false
        }
    }

    // ── Profile positions ────────────────────────────────────────────────────

    suspend fun saveProfilePositions(updates: LinkedHashMap<String, Int>) {
        // An empty map returns before the user is awaited, so nothing is written, not even
        // profiles_upd.
        if (updates.isEmpty()) return
        val uid = awaitUserId() ?: return
        // Every entry shares one timestamp. For {"a" to 2, "b" to 0} the update sets
        // profiles.a.pos=2, profiles.a.upd=ts, profiles.b.pos=0, profiles.b.upd=ts and
        // profiles_upd=ts in a single call.
        val ts  = System.currentTimeMillis()
        val data = hashMapOf<String, Any>("profiles_upd" to ts)
        for ((id, pos) in updates) {
            data["profiles.$id.pos"] = pos
            data["profiles.$id.upd"] = ts
        }
        // This method has no merged-set fallback: when the uid document is missing, the update
        // fails and the error is dropped.
        try {
            dispatcher.await { firestore.a().document(uid).update(data) }
        } catch (e: Exception) { e.message }
    }

    suspend fun saveProfilesBatch(profiles: List<ProfileEntity>): Boolean {
        // An empty list counts as success without waiting for a user.
        if (profiles.isEmpty()) return true
        val uid = awaitUserId() ?: return false
        return try {
            dispatcher.await {
                // associate keys by cloudId, so when two profiles share a cloudId only the later
                // one is kept. The merge leaves stored profiles that are not in the list
                // untouched.
                firestore.a().document(uid).set(
                    mapOf(
                        "profiles"     to profiles.associate { it.cloudId to profileToMap(it) },
                        "profiles_upd" to System.currentTimeMillis()
                    ),
                    SetOptions.merge()
                )
            }
            true
        } catch (e: Exception) {
            logger.logFailure("saveProfilesBatchToCloud", e)
            false
        }
    }

    // ── Profile avatar storage ────────────────────────────────────────────────

    suspend fun saveProfileAvatar(localProfileId: String, avatarId: String, bytes: ByteArray): Boolean {
        val uid = awaitUserId() ?: return false
        return try {
            // NO_WRAP keeps the Base64 text on one line; downloadProfileAvatar decodes it with the
            // same flag.
            val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            dispatcher.await {
                // A plain set without merge replaces the whole avatar document, so d, id and
                // upd_at always describe the same image.
                profileAvatarRef(uid, localProfileId)
                    .set(
                        mapOf(
                            "d"      to encoded,
                            "id"     to avatarId,
                            "upd_at" to System.currentTimeMillis()
                        )
                    )
            }
            true
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * Bytes come back only when the stored id equals avatarId, so an avatar saved under another id
     * reads as null. Any exception, including malformed Base64, also gives null.
     */
    suspend fun downloadProfileAvatar(localProfileId: String, avatarId: String): ByteArray? {
        val uid = awaitUserId() ?: return null
        return try {
            val snap = dispatcher.await {
                profileAvatarRef(uid, localProfileId).get()
            } as DeviceSnapshot
            if (!snap.exists()) return null
            if (snap.getString("id") != avatarId) return null
            val encoded = snap.getString("d") ?: return null
            Base64.decode(encoded, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Avatars sit in profile_avatars/<localProfileId> under the uid document, keyed by the local
     * profile id rather than the cloud id.
     */
    fun profileAvatarRef(uid: String, localProfileId: String) =
        firestore.a().document(uid)
            .collection("profile_avatars").document(localProfileId)

    // ── Watch Progress ────────────────────────────────────────────────────────

    suspend fun saveWatchProgress(accountId: String, progressMap: Map<String, Any?>) {
        // The caller's map is merged as-is into the top level of the account document; unlike
        // saveWatchProgressBatch, it is not placed under "wp".
        if (progressMap.isEmpty()) return
        val uid = awaitUserId() ?: return
        try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountId)
                    .set(progressMap, SetOptions.merge())
            }
        } catch (e: Exception) { e.message }
    }

    suspend fun saveWatchProgressBatch(accountId: String, items: List<WatchProgress>): Boolean {
        if (items.isEmpty()) return true
        val uid = awaitUserId() ?: return false
        val docRef = firestore.a().document(uid)
            .collection("saved_accounts").document(accountId)
        // The map is keyed by contentDocId, so when two items share an id only the later one is
        // kept.
        val updates = HashMap<String, Any?>()
        for (item in items) {
            // In the update, each "wp.<id>" path replaces its entry whole. A field that
            // watchProgressToMap dropped for being null therefore disappears from the stored
            // entry.
            updates["wp." + contentDocId(item)] = watchProgressToMap(item)
        }
        // update fails when the account document does not exist; the fallback below then creates
        // it.
        try {
            dispatcher.await { docRef.update(updates) }
            logger.logSuccess()
            return true
        } catch (e: Exception) {
            // falls back to a merged set of the whole "wp" map below
        }
        // The merged set folds each entry into any stored one. Unlike the update path, fields
        // missing from the new map keep their old values.
        return try {
            val entries = HashMap<String, Any?>()
            for (item in items) {
                entries[contentDocId(item)] = watchProgressToMap(item)
            }
            dispatcher.await { docRef.set(mapOf("wp" to entries), SetOptions.merge()) }
            logger.logSuccess()
            true
        } catch (e: Exception) {
            logger.logFailure("saveWatchProgressBatch", e)
            false
        }
    }

    /**
     * Writes on the uid document itself rather than under saved_accounts: a top-level field named
     * by accountId holds the map, next to the shared _ts field. Returns the timestamp written, or
     * null when there is no user or both writes fail.
     */
    suspend fun saveProgressTimestamp(accountId: String, progressMap: Map<String, Any?>): Long? {
        val uid = awaitUserId() ?: return null
        val ref = firestore.a().document(uid)
        val ts  = System.currentTimeMillis()
        // Set values are turned into lists before the write; for example, setOf(1, 2) is stored as
        // [1, 2].
        val sanitizedMap = progressMap.mapValues { (_, v) ->
            if (v is Set<*>) v.toList() else v
        }
        // update fails when the uid document is missing, and the merged set then creates it with
        // the same fields.
        try {
            dispatcher.await { ref.update(mapOf(accountId to sanitizedMap, "_ts" to ts)) }
            return ts
        } catch (e: Exception) {
            // falls back to a merged set below
        }
        return try {
            dispatcher.await { ref.set(mapOf(accountId to sanitizedMap, "_ts" to ts), SetOptions.merge()) }
            ts
        } catch (e: Exception) {
            e.message
            null
        }
    }

    suspend fun removeWatchProgress(accountId: String, items: List<WatchProgress>) {
        // An empty list returns before the user is awaited.
        if (items.isEmpty()) return
        val uid = awaitUserId() ?: return
        val docRef = firestore.a().document(uid)
            .collection("saved_accounts").document(accountId)
        // Each item's "wp.<contentDocId>" path is set to NullSentinel. The ids come from
        // contentDocId, so they match the ones saveWatchProgressBatch writes.
        val data = HashMap<String, Any>()
        for (item in items) {
            data["wp." + contentDocId(item)] = NullSentinel
        }
        // Update only: when the account document is missing, the failure is dropped.
        try {
            dispatcher.await { docRef.update(data) }
        } catch (e: Exception) { e.message }
    }

    /** The item the watch history is on now (null until one is set). */
    val currentItem = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    fun setCurrentItem(itemId: String) {
        // Assigning to the StateFlow notifies collectors only when itemId differs from the current
        // value.
        currentItem.value = itemId
    }

    /**
     * Removes a title's progress: the account's local movie row (what the player's exit would record), then its cloud
     * entries (movie and series) from the account's "wp" map; no user or account: the cloud is left alone.
     */
    suspend fun removeItem(contentId: Int, accountId: Long?) {
        // If the database is not of that type, the method returns before any local or cloud step.
        val db = profileStore.database as? com.velrator.iptvtitan.data.IPTVDatabase ?: return
        // The local row is deleted only when accountId is given. The cloud steps below also need
        // that account to resolve.
        accountId?.let { db.itemDao().deleteMovie(it, contentId) }
        val account = accountId?.let { db.contentApi().resolve(it) } ?: return
        val uid = awaitUserId() ?: return
        val docRef = firestore.a().document(uid).collection("saved_accounts").document(account.cloudDocId())
        try {
            // Only the numeric id is known, so both m_<id> and sg_<id> are cleared, while episode
            // entries keyed e_<episodeId> stay. For contentId 42 the paths are wp.m_42 and
            // wp.sg_42.
            dispatcher.await { docRef.update(mapOf<String, Any>("wp.m_$contentId" to NullSentinel, "wp.sg_$contentId" to NullSentinel)) }
        } catch (e: Exception) { e.message }
    }

    /**
     * Reads the cloud copy of the account document [uid]'s watch history and hands it to [onlineChange] (null data when the
     * document is absent). Null without a signed-in user: nothing is read.
     */
    suspend fun observeOnline(uid: Any?, onlineChange: (Event<WatchHistoryData?>) -> Unit): Unit? {
        // The signed-in user is only checked here. The uid argument itself is passed to
        // getAccountData as an account document id.
        awaitUserId() ?: return null
        // A null argument, a missing document or a failed read all lead to Event(null).
        val doc = uid?.let { getAccountData(it.toString()) }
        // extractWatchProgress adds _key and sorts by ts, newest first. associate keeps that
        // order, and _key is stripped again, so each contentDocId maps to its stored fields.
        val entries = doc?.let { d -> extractWatchProgress(d).associate { (it["_key"] as String) to (it - "_key") } }
        onlineChange(Event(entries?.let { WatchHistoryData(it) }))
        return Unit
    }

    /** Pulls the account's progress into its document's "wp" map (the legacy layout's move); false without a user. */
    suspend fun pullWatchProgress(accountDocId: String): Boolean = migrateLegacyWatchProgress(accountDocId)

    /** Moves progress documents of the old per-document layout into the "wp" map. */
    suspend fun migrateLegacyWatchProgress(accountDocId: String): Boolean {
        val uid = awaitUserId() ?: return false
        // A non-empty "wp" map means the move has already happened, so nothing more is read. A
        // failed account read gives null here, and the move is then attempted.
        val wp = getAccountData(accountDocId)?.get("wp") as? Map<*, *>
        if (wp != null && wp.isNotEmpty()) return true
        // Errors from this read, and from the write at the end, are not caught and reach the
        // caller.
        val snap = dispatcher.await {
            firestore.a().document(uid)
                .collection("saved_accounts").document(accountDocId)
                .collection("watch_progress").get()
        } as QuerySnapshot
        // When there are no legacy documents, the move counts as done.
        if (snap.isEmpty()) return true
        val migrated = HashMap<String, Any?>()
        for (doc in snap.getDocuments()) {
            val snapshot = doc as DeviceSnapshot
            val data = snapshot.getData() ?: continue
            // Old document ids get the contentDocId prefixes: movie_42 becomes m_42, episode_99
            // becomes e_99 and series_global_7 becomes sg_7. Any other id is kept as it is.
            var docId = snapshot.getId()
            if (docId.startsWith("movie_")) {
                docId = "m_" + docId.removePrefix("movie_")
            } else if (docId.startsWith("episode_")) {
                docId = "e_" + docId.removePrefix("episode_")
            } else if (docId.startsWith("series_global_")) {
                docId = "sg_" + docId.removePrefix("series_global_")
            }
            // Long field names map to the short keys that watchProgressToMap writes; a name not
            // listed here keeps its original form.
            val compactKeys = mapOf(
                "contentType"            to "ct",
                "contentId"              to "cid",
                "position"               to "p",
                "duration"               to "d",
                "timestamp"              to "ts",
                "isCompleted"            to "ic",
                "episodeId"              to "eid",
                "seasonNumber"           to "sn",
                "episodeNumber"          to "en",
                "keepInContinueWatching" to "k",
                "title"                  to "t",
                "lastEpisodeNum"         to "le",
                "lastSeasonNum"          to "ls"
            )
            // Null values are dropped to match watchProgressToMap, which never writes nulls.
            val renamed = data.mapKeys { compactKeys[it.key] ?: it.key }
            migrated[docId] = renamed.filterValues { it != null }
        }
        // One merged set adds every migrated entry to "wp"; the legacy documents are left in
        // place.
        dispatcher.await {
            firestore.a().document(uid)
                .collection("saved_accounts").document(accountDocId)
                .set(mapOf("wp" to migrated), SetOptions.merge())
        }
        return true
    }

    // ── Fetch watch progress from cloud ──────────────────────────────────────

    suspend fun fetchAccountDoc(accountDocId: String): CloudResult<Map<String, Any?>?> {
        // There are three outcomes: CloudFailure when there is no user or an error occurs,
        // CloudSuccess(null) when the document does not exist, and CloudSuccess(map) otherwise.
        val uid = awaitUserId() ?: return CloudFailure
        return try {
            val snap = dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountDocId).get()
            } as DeviceSnapshot
            CloudSuccess(snap.getData())
        } catch (e: Exception) {
            logger.logFailure("getAccountDoc", e)
            CloudFailure
        }
    }

    /**
     * A supplied fromDoc is parsed without another read. The user check still runs first, so with
     * no user even a given fromDoc yields an empty list.
     */
    suspend fun fetchWatchProgress(accountDocId: String, fromDoc: Map<String, Any?>?): List<Map<String, Any?>> {
        awaitUserId() ?: return emptyList()
        if (fromDoc != null) return extractWatchProgress(fromDoc)
        val doc = getAccountData(accountDocId) ?: return emptyList()
        return extractWatchProgress(doc)
    }

    suspend fun fetchCloudAccounts(): CloudResult<List<Map<String, Any?>>> {
        val uid = awaitUserId() ?: return CloudFailure
        return try {
            val snap = dispatcher.await {
                firestore.a().document(uid).collection("saved_accounts").get()
            } as QuerySnapshot
            logger.logSuccess()
            // mapNotNull drops documents whose getData is null. Success has already been logged
            // before the list is built.
            val list = snap.getDocuments().mapNotNull { (it as DeviceSnapshot).getData() }
            CloudSuccess(list)
        } catch (e: Exception) {
            logger.logFailure("getCloudAccounts", e)
            CloudFailure
        }
    }

    /**
     * Same result shape as fetchAccountDoc, applied to the uid document that holds profiles and
     * profiles_upd.
     */
    suspend fun fetchRootDoc(): CloudResult<Map<String, Any?>?> {
        val uid = awaitUserId() ?: return CloudFailure
        return try {
            val snap = dispatcher.await { firestore.a().document(uid).get() } as DeviceSnapshot
            CloudSuccess(snap.getData())
        } catch (e: Exception) {
            logger.logFailure("getRootDoc", e)
            CloudFailure
        }
    }

    // ── Favourites ────────────────────────────────────────────────────────────

    suspend fun addFavorites(accountId: String, contentType: String, contentIds: List<Int>) {
        // An empty id list returns before the user is awaited.
        if (contentIds.isEmpty()) return
        val uid = awaitUserId() ?: return
        val key = favoritesKey(contentType)
        val docRef = firestore.a().document(uid)
            .collection("saved_accounts").document(accountId)
        val ids = contentIds.toTypedArray()
        try {
            // arrayUnion appends only ids that are not already in the array and keeps the existing
            // order. It needs the document to exist.
            dispatcher.await { docRef.update(key, FieldValue.arrayUnion(*ids)) }
            return
        } catch (e: Exception) {
            // only a missing document falls back to a merged set below
            if ((e as? StoreException)?.code != StoreErrorCode.NOT_FOUND) throw e
        }
        // Reached only on NOT_FOUND. The new field gets the list exactly as given, duplicates
        // included, and a failure here reaches the caller.
        val data = hashMapOf<String, Any>(key to contentIds)
        dispatcher.await { docRef.set(data, SetOptions.merge()) }
    }

    suspend fun replaceFavoritesOrdered(accountId: String, contentType: String, items: List<Any>): Boolean {
        val uid = awaitUserId() ?: return false
        // A merged set replaces an array field whole instead of merging it, so the stored list
        // becomes items, in this order.
        val data = hashMapOf<String, Any>(favoritesKey(contentType) to items)
        return try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountId)
                    .set(data, SetOptions.merge())
            }
            items.size
            logger.logSuccess()
            true
        } catch (e: Exception) {
            logger.logFailure("replaceFavoritesOrdered", e)
            false
        }
    }

    // ── Category order ────────────────────────────────────────────────────────

    suspend fun saveCategoryOrder(accountId: String, channelKey: String, orderedItems: ArrayList<Any>) {
        val uid = awaitUserId() ?: return
        val key = categoryOrderKey(channelKey)
        // The key comes from categoryOrderKey, so "LIVE" gives category_order_live.
        // category_order_updated_at is a single field shared by all content types.
        val data = hashMapOf<String, Any>(key to orderedItems, "category_order_updated_at" to System.currentTimeMillis())
        try {
            dispatcher.await { firestore.a().document(uid).collection("saved_accounts").document(accountId).set(data, SetOptions.merge()) }
            orderedItems.size
        } catch (e: Exception) { e.message }
    }

    // ── Account save ──────────────────────────────────────────────────────────

    suspend fun saveAccount(account: AccountEntity): Boolean {
        val uid        = awaitUserId() ?: return false
        val docId      = account.cloudDocId()
        // Encryption runs before the try, so an exception from PasswordCrypto.encrypt reaches the
        // caller instead of turning into false.
        val encPwd     = PasswordCrypto.encrypt(account.password)
        // An empty or null stalker password is stored as null and is not encrypted.
        val encStalker = account.stalkerPassword?.takeIf { it.isNotEmpty() }?.let { PasswordCrypto.encrypt(it) }

        // Null values are written as nulls, so under merge a cleared property overwrites the
        // stored one. cloudDocId is stored inside the document as well as being its id.
        val data = hashMapOf<String, Any?>(
            "accountType"        to account.accountType.name,
            "displayName"        to account.displayName,
            "serverProtocol"     to account.serverProtocol,
            "host"               to account.host,
            "port"               to account.port,
            "username"           to account.username,
            "password"           to encPwd,
            "httpsPort"          to account.httpsPort,
            "m3uUrl"             to account.m3uUrl,
            "epgUrl"             to account.epgUrl,
            "portalUrl"          to account.portalUrl,
            "stalkerApiBasePath" to account.stalkerApiBasePath,
            "macAddress"         to account.macAddress,
            "stbSerial"          to account.stbSerial,
            "deviceId1"          to account.deviceId1,
            "deviceId2"          to account.deviceId2,
            "stalkerSignature"   to account.stalkerSignature,
            "stalkerUsername"    to account.stalkerUsername,
            "stalkerPassword"    to encStalker,
            "cloudDocId"         to account.cloudDocId(),
            "profileId"          to resolveProfileId(account),
            "updatedAt"          to System.currentTimeMillis()
        )

        return try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(docId)
                    .set(data, SetOptions.merge())
            }
            logger.logSuccess(); true
        } catch (e: Exception) { logger.logFailure("saveAccountToCloud", e); false }
    }

    /**
     * Gives the found profile's id as text, so id 3 becomes "3". A missing profile or any lookup
     * error gives "default".
     */
    suspend fun resolveProfileId(account: AccountEntity): String = try {
        profileStore.getProfile(account.profileId)?.id?.toString() ?: "default"
    } catch (e: Exception) { "default" }

    suspend fun saveAccountsBatch(accounts: List<AccountEntity>): Boolean {
        if (accounts.isEmpty()) return true
        val uid = awaitUserId() ?: return false
        return try {
            dispatcher.await {
                // One WriteBatch holds a merged set for each account. Firestore applies a
                // committed batch all or nothing, so a single failing write fails every account.
                val batch = firestore.batch()
                for (account in accounts) {
                    // Unlike saveAccount, encryption and resolveProfileId run inside the try here,
                    // so their errors produce false.
                    val encPwd     = PasswordCrypto.encrypt(account.password)
                    val encStalker = account.stalkerPassword?.takeIf { it.isNotEmpty() }?.let { PasswordCrypto.encrypt(it) }
                    val docRef   = firestore.a().document(uid)
                        .collection("saved_accounts").document(account.cloudDocId())
                    // Each set merges into its document, as in saveAccount.
                    batch.set(docRef, mapOf(
                        "accountType"        to account.accountType.name,
                        "displayName"        to account.displayName,
                        "username"           to account.username,
                        "serverProtocol"     to account.serverProtocol,
                        "host"               to account.host,
                        "port"               to account.port,
                        "password"           to encPwd,
                        "httpsPort"          to account.httpsPort,
                        "m3uUrl"             to account.m3uUrl,
                        "epgUrl"             to account.epgUrl,
                        "portalUrl"          to account.portalUrl,
                        "stalkerApiBasePath" to account.stalkerApiBasePath,
                        "macAddress"         to account.macAddress,
                        "stbSerial"          to account.stbSerial,
                        "deviceId1"          to account.deviceId1,
                        "deviceId2"          to account.deviceId2,
                        "stalkerSignature"   to account.stalkerSignature,
                        "stalkerUsername"    to account.stalkerUsername,
                        "stalkerPassword"    to encStalker,
                        "cloudDocId"         to account.cloudDocId(),
                        "profileId"          to resolveProfileId(account),
                        "updatedAt"          to System.currentTimeMillis()
                    ), SetOptions.merge())
                }
                batch.commit()
            }
            logger.logSuccess(); true
        } catch (e: Exception) { logger.logFailure("saveAccountsBatch", e); false }
    }

    // ── Delete account ────────────────────────────────────────────────────────

    suspend fun cleanUpAccount(accountDocId: String) {
        val uid = awaitUserId() ?: return
        try {
            dispatcher.await {
                // Sets the top-level field named accountDocId on the uid document to NullSentinel,
                // which is the kind of field saveProgressTimestamp writes under its accountId.
                firestore.a().document(uid).update(mapOf(accountDocId to NullSentinel))
            }
        } catch (e: Exception) { e.message }
    }

    suspend fun deleteAccount(accountDocId: String) {
        val uid = awaitUserId() ?: return
        try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountDocId)
                    .delete()
            }
        } catch (e: Exception) { e.message }
        // Runs even when the delete above failed, because the two steps do not depend on each
        // other.
        cleanUpAccount(accountDocId)
    }

    // ── Content Edits (Channel/Category edits, hidden channels, parental controls) ──

    suspend fun saveContentEdits(
        accountDocId: String,
        channelEdits: HashMap<String, Any>,
        categoryEdits: HashMap<String, Any>
    ): Boolean {
        val uid = awaitUserId() ?: return false
        val docRef = firestore.a().document(uid)
            .collection("saved_accounts").document(accountDocId)
        // update replaces channel_edits and category_edits whole. On the NOT_FOUND fallback, the
        // merged set instead merges these nested maps key by key.
        val data = mapOf(
            "channel_edits"    to channelEdits,
            "category_edits"   to categoryEdits,
            "content_edits_updated_at" to System.currentTimeMillis()
        )
        try {
            dispatcher.await { docRef.update(data) }
            logger.logSuccess()
            return true
        } catch (e: Exception) {
            // only a missing document is retried with a merged set
            if ((e as? StoreException)?.code != StoreErrorCode.NOT_FOUND) {
                logger.logFailure("saveContentEditsToCloud", e)
                e.message
                return false
            }
        }
        return try {
            dispatcher.await { docRef.set(data, SetOptions.merge()) }
            logger.logSuccess()
            true
        } catch (e: Exception) {
            logger.logFailure("saveContentEditsToCloud", e)
            e.message
            false
        }
    }

    suspend fun saveCustomCategoriesOrder(
        accountDocId: String,
        channelKey: String,
        customCategories: List<Any>
    ) {
        val uid = awaitUserId() ?: return
        val key = customCategoriesKey(channelKey)
        // LIVE's timestamp key has no type suffix, although its data key does. Other types get a
        // lowercase suffix, so "REPLAY" writes custom_categories_replay and
        // custom_categories_replay_updated_at.
        val updatedAtKey = when (channelKey) {
            "LIVE" -> "custom_categories_updated_at"
            "SERIES" -> "custom_categories_series_updated_at"
            "MOVIE" -> "custom_categories_movie_updated_at"
            else -> "custom_categories_${channelKey.lowercase()}_updated_at"
        }
        val data = hashMapOf<String, Any>(
            key to customCategories,
            updatedAtKey to System.currentTimeMillis()
        )
        try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountDocId)
                    .set(data, SetOptions.merge())
            }
            customCategories.size
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun saveHiddenChannels(accountDocId: String, hiddenChannels: List<Any>) {
        val uid = awaitUserId() ?: return
        // A merged set replaces the hidden_channels array whole.
        val data = hashMapOf<String, Any>("hidden_channels" to hiddenChannels)
        try {
            dispatcher.await {
                firestore.a().document(uid)
                    .collection("saved_accounts").document(accountDocId)
                    .set(data, SetOptions.merge())
            }
            hiddenChannels.size
        } catch (e: Exception) {
            e.message
        }
    }

    // ── Reorder channels ──────────────────────────────────────────────────────

    suspend fun saveChannelOrder(accountDocId: String, ordersMap: Map<String, Any?>) {
        val uid = awaitUserId() ?: return
        // channel_orders is a nested map, so the merge keeps stored entries whose keys are not in
        // ordersMap.
        val data = hashMapOf<String, Any>("channel_orders" to ordersMap, "channel_orders_updated_at" to System.currentTimeMillis())
        try {
            dispatcher.await { firestore.a().document(uid).collection("saved_accounts").document(accountDocId).set(data, SetOptions.merge()) }
            ordersMap.size
        } catch (e: Exception) { e.message }
    }

    // ── Internal ──────────────────────────────────────────────────────────────

    suspend fun getAccountData(accountDocId: String): Map<String, Any?>? =
        fetchAccountDoc(accountDocId).getOrNull()

    /**
     * Pure helpers that define the short keys and document ids shared by the writes and reads
     * above.
     */
    companion object {

        // Null values are filtered out, and the LinkedHashMap keeps the listed order. Progress
        // with no title or episode data holds only ct, cid, p, d, ts, ic and k, plus any other
        // non-null fields.
        @JvmStatic
        fun watchProgressToMap(progress: WatchProgress): LinkedHashMap<String, Any?> =
            mapOf(
                "ct"  to progress.contentType.name,
                "cid" to progress.contentId,
                "p"   to progress.position,
                "d"   to progress.duration,
                "ts"  to progress.timestamp,
                "ic"  to progress.isCompleted,
                "k"   to progress.keepInContinueWatching,
                "t"   to progress.title,
                "eid" to progress.episodeId,
                "sn"  to progress.seasonNumber,
                "en"  to progress.episodeNumber,
                "le"  to progress.lastEpisodeNum,
                "ls"  to progress.lastSeasonNum,
                "pu"  to progress.posterUrl,
                "ce"  to progress.containerExtension,
                "cmd" to progress.cmd
            ).filterTo(LinkedHashMap<String, Any?>()) { it.value != null }

        @JvmStatic
        fun contentDocId(progress: WatchProgress): String {
            // Movies use m_<contentId>; other types use e_<episodeId> when an episode id is set,
            // and sg_<contentId> otherwise. A series episode 1001 gives e_1001, and after
            // stripping, an episode id written as s1-e2 gives e_s1e2.
            val raw = when {
                progress.contentType == ContentType.MOVIE -> "m_${progress.contentId}"
                progress.episodeId != null -> "e_${progress.episodeId}"
                else -> "sg_${progress.contentId}"
            }
            // Firestore field paths only get plain characters
            return Regex("[^a-zA-Z0-9_]").replace(raw, "")
        }

        // Every content type not listed shares category_order_other.
        @JvmStatic
        fun categoryOrderKey(contentType: String): String = when (contentType) {
            "REPLAY" -> "category_order_replay"
            "SERIES" -> "category_order_series"
            "LIVE" -> "category_order_live"
            "MOVIE" -> "category_order_movie"
            else -> "category_order_other"
        }

        // Unlike categoryOrderKey, an unknown type gets its own key from its lowercased name, so
        // "REPLAY" gives custom_categories_replay.
        @JvmStatic
        fun customCategoriesKey(contentType: String): String = when (contentType) {
            "MOVIE" -> "custom_categories_movie"
            "LIVE" -> "custom_categories_live"
            "SERIES" -> "custom_categories_series"
            else -> "custom_categories_" + contentType.lowercase()
        }

        // LIVE maps to favorite_channels, and every unrecognised type shares favorite_others.
        @JvmStatic
        fun favoritesKey(contentType: String): String = when (contentType) {
            "REPLAY" -> "favorite_replay"
            "SERIES" -> "favorite_series"
            "LIVE" -> "favorite_channels"
            "MOVIE" -> "favorite_movies"
            else -> "favorite_others"
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun extractWatchProgress(doc: Map<String, Any?>): List<Map<String, Any?>> {
            // Entries come out newest first by ts, and a missing or non-numeric ts sorts last as
            // 0. Each entry carries its map key under _key, so {a: {ts 5}, b: {ts 9}, c: {}} comes
            // out as b, a, c.
            return try {
                // The cast is unchecked, so a non-map entry fails during sorting. That exception
                // is caught, and the whole document then yields an empty list.
                val wp = doc["wp"] as? Map<String, Map<String, Any?>> ?: return emptyList()
                wp.entries
                    .sortedByDescending { (it.value["ts"] as? Number)?.toLong() ?: 0L }
                    .map { (key, value) -> value + ("_key" to key) }
            } catch (e: Exception) {
                e.message
                emptyList()
            }
        }

        // Uses the same short keys as the dotted paths in saveProfileMeta, except that a null pin
        // hash stays a plain null here.
        @JvmStatic
        fun profileToMap(profile: ProfileEntity): Map<String, Any?> = mapOf(
            "n"   to profile.name,
            "av"  to profile.avatarId,
            "c"   to profile.colorArgb,
            "pos" to profile.position,
            "pin" to profile.pinHash,
            "k"   to profile.kind,
            "upd" to profile.updatedAt
        )
    }
}
