/*
 * Keeps per-playlist overrides of channel names, channel logos and category names in Room, writes
 * their effective values into the content tables, and exchanges them with a cloud document found
 * by the playlist's cloud key. editChannel, editCategory and resetChannel save or remove an
 * override row and write the content tables in one transaction, then clear the store's caches when
 * a logo changed and upload when sync is enabled. applyEdits reads the cloud map through the
 * companion parsers. On a playlist's first sync it merges local and cloud edits by timestamp and
 * uploads the result; afterwards it makes local overrides match the cloud. Each override keeps
 * originalName and originalLogo so a reset can write the provider's values back, and local logo
 * paths beginning with "/" are never uploaded.
 */
package app.core

import android.content.Context
import androidx.room.withTransaction
import com.velrator.iptvtitan.data.IPTVDatabase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
// The cloud document's channel entry (parseChannelEdits); the Room row is ChannelOverride here.
import app.core.CloudChannelEdit as ChannelEditEntity

/** Keeps user edits of channel names/logos and category names in sync between the local database and the cloud. */
class ContentEditSync(
    private val channelDao: ChannelDao,
    private val categoryDao: PlaylistStore,
    private val remoteSource: ContentApi,
    private val database: IPTVDatabase,
    private val settingsStore: SyncPreferenceStore,
    private val remoteApi: CloudRepository,
    private val auth: FirebaseAuth,
    private val featureFlags: FeatureFlags,
    private val store: EpgCache,
    private val analytics: AnalyticsLogger,
    private val context: Context,
) {
    /** Writes a category name into the content tables of the given type. */
    suspend fun applyCategoryName(playlistId: Long, type: String, categoryId: String, name: String?) {
        // Only "SERIES", "MOVIE" and "LIVE" write anything; any other type is ignored, so callers
        // turn "REPLAY" into "LIVE" before storing or applying an edit.
        when (type) {
            "SERIES" -> categoryDao.renameSeriesCategory(name, playlistId, categoryId)
            "MOVIE" -> categoryDao.renameMovieCategory(name, playlistId, categoryId)
            "LIVE" -> {
                // A live category name is also stored on the live channel rows, so both tables are
                // renamed to keep them consistent.
                categoryDao.renameLiveCategory(name, playlistId, categoryId)
                categoryDao.renameLiveChannelsCategory(name, playlistId, categoryId)
            }
        }
    }

    /** Writes a channel name into the content tables. */
    suspend fun applyChannelName(channelId: Int, playlistId: Long, name: String?) {
        channelDao.updateChannelName(name, playlistId, channelId)
        // The recently played table is given an empty string instead of null when no name is
        // passed.
        channelDao.updateRecentChannelName(name ?: "", playlistId, channelId)
    }

    /** Writes a channel logo into the content tables. */
    suspend fun applyChannelLogo(channelId: Int, playlistId: Long, logo: String?) {
        // This schema keeps a channel's logo in channels.streamIcon alone (no cache-key columns, no
        // logo in the recently played list).
        channelDao.updateChannelLogo(logo, playlistId, channelId)
    }

    /** Re-applies all stored edits of a playlist to its content. */
    suspend fun applyAllEdits(playlistId: Long, fullRefresh: Boolean = true) {
        val channelEdits = channelDao.getChannelEdits(playlistId)
        val categoryEdits = categoryDao.getCategoryEdits(playlistId)
        // Returning early skips an empty transaction and the cache check below.
        if (channelEdits.isEmpty() && categoryEdits.isEmpty()) return

        database.withTransaction {
            for (edit in channelEdits) {
                // With fullRefresh false only overridden fields are written; with true a null
                // field writes the original, e.g. name null and originalName "News 24" writes
                // "News 24", while false leaves the current name as it is.
                if (fullRefresh || edit.name != null) {
                    applyChannelName(edit.channelId, playlistId, edit.name ?: edit.originalName)
                }
                if (fullRefresh || edit.logo != null) {
                    applyChannelLogo(edit.channelId, playlistId, edit.logo ?: edit.originalLogo)
                }
            }
            for (edit in categoryEdits) {
                // Category edits are written whatever fullRefresh is.
                applyCategoryName(playlistId, edit.type, edit.categoryId, edit.name)
            }
        }

        // Runs after the transaction commits; caches are cleared only when at least one override
        // sets a logo.
        if (channelEdits.any { it.logo != null }) {
            store.clearCaches()
        }
    }

    /** Sync needs both feature flags (169, 65) and a signed-in user. */
    fun isSyncEnabled(): Boolean {
        // Both flags are checked before the signed-in user.
        return featureFlags.isEnabled(169) &&
            featureFlags.isEnabled(65) &&
            auth.currentUser != null
    }

    /** Restores a channel's original name and logo and removes its edit. */
    suspend fun resetChannel(playlistId: Long, channelId: Int, edit: ChannelOverride?) {
        // Without a stored edit there is nothing to restore, so no analytics event is logged and
        // nothing is uploaded.
        if (edit == null) return
        database.withTransaction {
            applyChannelName(channelId, playlistId, edit.originalName)
            applyChannelLogo(channelId, playlistId, edit.originalLogo)
            // The edit row is deleted in the same transaction that restores the originals, so the
            // content tables never show originals while the override still exists.
            channelDao.deleteChannelEdit(edit)
        }
        // The old logo file is removed only after the commit, and deleteLocalLogo itself ignores
        // URLs and paths outside the logo cache.
        deleteLocalLogo(edit.logo)
        if (edit.logo != null) {
            store.clearCaches()
        }
        analytics.logEvent("content_edit_channel_reset", null)
        // The upload sends the remaining edits, which no longer include this channel.
        syncIfEnabled(playlistId)
    }

    /** Deletes a logo file, but only when it lies inside the app's channel logo cache. */
    suspend fun deleteLocalLogo(path: String?) {
        // Null values and anything not starting with "/", such as an http URL, are never treated
        // as files.
        if (path == null || !hasPathSeparator(path)) return
        val insideCache = runCatching {
            // The trailing separator stops a sibling such as "channel_logos2" from passing the
            // prefix test.
            val cacheDir = File(context.filesDir, "channel_logos").canonicalPath + File.separator
            // canonicalPath resolves ".." segments and links, so "channel_logos/../other.png"
            // resolves outside the cache and is not deleted; if resolving throws, runCatching
            // treats the file as outside.
            File(path).canonicalPath.startsWith(cacheDir)
        }.getOrDefault(false)
        if (insideCache) {
            // The file is deleted on the IO dispatcher, and the Boolean result is not used.
            withContext(Dispatchers.IO) { File(path).delete() }
        }
    }

    /** Deletes all cached logos of a playlist. */
    fun deleteChannelLogo(playlistId: Long) {
        try {
            // Logos of a playlist live in a subfolder named after its id; a missing folder is not
            // an error, and any exception thrown is caught and dropped.
            File(context.filesDir, "channel_logos/${playlistId}").deleteRecursively()
        } catch (_: Throwable) {
        }
    }

    /**
     * An id of zero or less falls back to the active playlist, and "REPLAY" reads the "LIVE" edit,
     * matching how editCategory stores it.
     */
    suspend fun getCategoryEdit(playlistId: Long, type: String, categoryId: String): CategoryOverride? {
        val resolvedId = resolvePlaylistId(playlistId) ?: return null
        val resolvedType = if (type == "REPLAY") "LIVE" else type
        return categoryDao.getCategoryEdit(resolvedId, resolvedType, categoryId)
    }

    /**
     * Returns null when no playlist id can be resolved or no edit exists.
     */
    suspend fun getChannelEdit(channelId: Int, playlistId: Long): ChannelOverride? {
        val resolvedId = resolvePlaylistId(playlistId) ?: return null
        return channelDao.getChannelEdit(resolvedId, channelId)
    }

    /** Uploads all local edits of a playlist to the cloud. */
    suspend fun uploadEdits(playlistId: Long): Boolean {
        // Without a stored playlist no cloud key can be built, so false is returned and nothing is
        // sent.
        val playlist = remoteSource.getPlaylist(playlistId) ?: return false
        val key = playlistCloudKey(playlist)

        // Each channel entry is keyed by the channel id as text and holds "n" for the name, "i"
        // for a remote logo and "t" for updatedAt.
        val channels = HashMap<String, Any>()
        for (edit in channelDao.getChannelEdits(playlistId)) {
            val entry = HashMap<String, Any>()
            val name = edit.name
            if (name != null) {
                entry["n"] = name
            }
            val logo = edit.logo
            // Local logo files are device specific and are not uploaded.
            if (logo != null && !hasPathSeparator(logo)) {
                entry["i"] = logo
            }
            entry["t"] = edit.updatedAt
            channels[edit.channelId.toString()] = entry
        }

        val categories = HashMap<String, Any>()
        for (edit in categoryDao.getCategoryEdits(playlistId)) {
            // A key such as "LIVE:7" is split again at its first colon by parseCategoryEdits.
            categories["${edit.type}:${edit.categoryId}"] = mapOf("n" to edit.name, "t" to edit.updatedAt)
        }

        // The Boolean result tells applyEdits whether the playlist may be marked as synced.
        return remoteApi.uploadContentEdits(key, channels, categories)
    }

    /** Uploads local edits when sync is enabled. */
    suspend fun syncIfEnabled(playlistId: Long) {
        if (isSyncEnabled()) {
            // An exception from the upload does not reach the edit method that called this, so a
            // local edit still completes.
            try {
                uploadEdits(playlistId)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /** Looks up the provider's own name of a category. */
    suspend fun getOriginalCategoryName(playlistId: Long, type: String, categoryId: String): String? {
        // "REPLAY" and any other type return null.
        return when (type) {
            "MOVIE" -> categoryDao.getMovieCategoryName(playlistId, categoryId)
            "LIVE" -> categoryDao.getLiveCategoryName(playlistId, categoryId)
            "SERIES" -> categoryDao.getSeriesCategoryName(playlistId, categoryId)
            else -> null
        }
    }

    /** Renames a category; a blank name resets it to the original. */
    suspend fun editCategory(playlistId: Long, type: String, categoryId: String, name: String?) {
        // With flag 169 off this call does nothing at all.
        if (!featureFlags.isEnabled(169)) return
        val resolvedId = resolvePlaylistId(playlistId) ?: return
        val resolvedType = if (type == "REPLAY") "LIVE" else type
        // A name that is only whitespace, like "   ", becomes null and takes the reset path.
        val newName = name?.trim()?.takeIf { it.isNotEmpty() }
        val existing = categoryDao.getCategoryEdit(resolvedId, resolvedType, categoryId)

        if (newName == null) {
            // A blank name with no stored edit leaves nothing to reset.
            if (existing == null) return
            database.withTransaction {
                applyCategoryName(resolvedId, resolvedType, categoryId, existing.originalName)
                categoryDao.deleteCategoryEdit(existing)
            }
            analytics.logEvent("content_edit_category_reset", null)
            syncIfEnabled(resolvedId)
            return
        }

        // This read only matters for a new override; once a category is renamed, the content table
        // holds the edited name, so an existing originalName is kept in preference. Example:
        // provider "Sports", renamed "Sport HD" and then "Football", keeps originalName "Sports".
        val originalName = getOriginalCategoryName(resolvedId, resolvedType, categoryId)
        // Reusing the existing id makes the upsert replace that row rather than add a second
        // override for the same category.
        val edit = CategoryOverride(
            id = existing?.id ?: 0L,
            playlistId = resolvedId,
            type = resolvedType,
            categoryId = categoryId,
            name = newName,
            originalName = existing?.originalName ?: originalName,
            updatedAt = System.currentTimeMillis(),
        )
        // The override and the content table change commit together.
        database.withTransaction {
            categoryDao.upsertCategoryEdit(edit)
            applyCategoryName(resolvedId, resolvedType, categoryId, newName)
        }
        analytics.logEvent("content_edit_category", mapOf("type" to resolvedType))
        syncIfEnabled(resolvedId)
    }

    /** Returns [playlistId] when it is valid, otherwise the active playlist's id. */
    suspend fun resolvePlaylistId(playlistId: Long): Long? {
        // Ids of zero or less mean "use the active playlist", whose first emitted value may be
        // null and makes callers return.
        if (playlistId > 0L) return playlistId
        return settingsStore.activePlaylistId().first()
    }

    /** Changes a channel's name and/or logo; both blank resets the channel. */
    suspend fun editChannel(channelId: Int, playlistId: Long, name: String?, logo: String?) {
        if (!featureFlags.isEnabled(169)) return
        val resolvedId = resolvePlaylistId(playlistId) ?: return
        val newName = name?.trim()?.takeIf { it.isNotEmpty() }
        // Each field is trimmed and blank becomes null, so a name-only edit has a null logo and
        // the logo falls back to the original.
        val newLogo = logo?.trim()?.takeIf { it.isNotEmpty() }
        val existing = channelDao.getChannelEdit(resolvedId, channelId)

        if (newName == null && newLogo == null) {
            // Both fields blank means a reset; resetChannel returns at once when no edit exists.
            resetChannel(resolvedId, channelId, existing)
            return
        }

        // The provider values are read here, but stored originals from an existing edit take
        // precedence because the content table may already hold edited values.
        val original = channelDao.getOriginalChannel(channelId, resolvedId)
        val edit = ChannelOverride(
            id = existing?.id ?: 0L,
            playlistId = resolvedId,
            channelId = channelId,
            name = newName,
            logo = newLogo,
            originalName = existing?.originalName ?: original?.name,
            originalLogo = existing?.originalLogo ?: original?.logo,
            updatedAt = System.currentTimeMillis(),
        )
        database.withTransaction {
            channelDao.upsertChannelEdit(edit)
            // A null field writes its original, e.g. a name-only edit writes the new name and
            // restores originalLogo.
            applyChannelName(channelId, resolvedId, newName ?: edit.originalName)
            applyChannelLogo(channelId, resolvedId, newLogo ?: edit.originalLogo)
        }

        // This also holds when there was no edit before and a logo is now set; the previous file
        // is deleted only if it is a cached local logo.
        if (existing?.logo != newLogo) {
            deleteLocalLogo(existing?.logo)
            store.clearCaches()
        }

        analytics.logEvent(
            "content_edit_channel",
            mapOf(
                "has_name" to (newName != null),
                "has_logo" to (newLogo != null),
                "logo_local" to hasPathSeparator(newLogo),
            )
        )
        syncIfEnabled(resolvedId)
    }

    /**
     * Applies cloud edits to local data. On the first sync of a playlist local and cloud edits are
     * merged (newest wins) and uploaded; afterwards the cloud state replaces the local one.
     */
    suspend fun applyEdits(cloudContents: Map<String, Any?>?, playlistId: Long? = null) {
        if (!isSyncEnabled()) return
        // A null or non-positive id falls back to the active playlist; no id means nothing to
        // apply.
        val resolvedId = playlistId?.takeIf { it > 0L }
            ?: settingsStore.activePlaylistId().first()
            ?: return
        val playlist = remoteSource.getPlaylist(resolvedId) ?: return
        val key = playlistCloudKey(playlist)
        // Contents passed in by the caller are used before fetching from the cloud.
        val contents = cloudContents ?: remoteApi.fetchContents(key) ?: return

        val channelEdits = parseChannelEdits(contents)
        val categoryEdits = parseCategoryEdits(contents)
        val localChannels = channelDao.getChannelEdits(resolvedId)
        val localCategories = categoryDao.getCategoryEdits(resolvedId)
        // This per-playlist flag selects between the merge below and the cloud-authoritative pass
        // further down.
        val alreadySynced = settingsStore.hasSyncedContentEdits(resolvedId)
        var logosChanged = false

        if (!alreadySynced) {
            val localById = localChannels.associateBy { it.channelId }
            for ((channelId, cloud) in channelEdits) {
                val local = localById[channelId]
                if (local == null) {
                    // Cloud entries with neither name nor remote logo, such as a local-logo-only
                    // edit uploaded from another device, create no row.
                    if (cloud.cloudName == null && cloud.cloudImageUrl == null) continue
                    val original = channelDao.getOriginalChannel(channelId, resolvedId)
                    // New rows only get the override here; applyAllEdits below writes them into
                    // the content tables.
                    channelDao.upsertChannelEdit(
                        ChannelOverride(
                            playlistId = resolvedId,
                            channelId = channelId,
                            name = cloud.cloudName,
                            logo = cloud.cloudImageUrl,
                            originalName = original?.name,
                            originalLogo = original?.logo,
                            updatedAt = cloud.recent,
                        )
                    )
                    if (cloud.cloudImageUrl != null) {
                        logosChanged = true
                    }
                } else if (cloud.recent > local.updatedAt) {
                    // A remote cloud logo wins; otherwise only a local file path is kept, so a
                    // local http logo becomes null when the cloud entry has none.
                    val logo = cloud.cloudImageUrl ?: local.logo?.takeIf { hasPathSeparator(it) }
                    channelDao.upsertChannelEdit(local.copy(name = cloud.cloudName, logo = logo, updatedAt = cloud.recent))
                    // Content is written at once for updated rows; equal timestamps keep the local
                    // edit.
                    applyChannelName(channelId, resolvedId, cloud.cloudName ?: local.originalName)
                    applyChannelLogo(channelId, resolvedId, logo ?: local.originalLogo)
                    if (logo != local.logo) {
                        logosChanged = true
                    }
                }
            }

            // Keys are (type, categoryId) pairs, the same shape parseCategoryEdits produces.
            val localByKey = localCategories.associateBy { it.type to it.categoryId }
            for ((categoryKey, cloud) in categoryEdits) {
                val local = localByKey[categoryKey]
                if (local == null) {
                    val originalName = getOriginalCategoryName(resolvedId, categoryKey.first, categoryKey.second)
                    categoryDao.upsertCategoryEdit(
                        CategoryOverride(
                            playlistId = resolvedId,
                            type = categoryKey.first,
                            categoryId = categoryKey.second,
                            name = cloud.cloudName,
                            originalName = originalName,
                            updatedAt = cloud.cloudSyncedDay,
                        )
                    )
                } else if (cloud.cloudSyncedDay > local.updatedAt) {
                    // Only the override row changes here; applyAllEdits writes the new name into
                    // the content tables.
                    categoryDao.upsertCategoryEdit(local.copy(name = cloud.cloudName, updatedAt = cloud.cloudSyncedDay))
                }
            }

            // fullRefresh false writes only fields that carry an override.
            applyAllEdits(resolvedId, false)
            if (logosChanged) {
                store.clearCaches()
            }
            // The synced mark is set only after a successful upload, so a failed upload repeats
            // the merge on the next call.
            if (uploadEdits(resolvedId)) {
                settingsStore.markContentEditsSynced(resolvedId)
            }
            return
        }

        // From here on the cloud decides: local edits are reverted, updated or kept to match it.
        for (local in localChannels) {
            val cloud = channelEdits[local.channelId]
            // A local edit missing from the cloud is reverted to its originals and deleted, along
            // with its cached logo file.
            if (cloud == null) {
                database.withTransaction {
                    applyChannelName(local.channelId, resolvedId, local.originalName)
                    applyChannelLogo(local.channelId, resolvedId, local.originalLogo)
                    channelDao.deleteChannelEdit(local)
                }
                deleteLocalLogo(local.logo)
                if (local.logo != null) {
                    logosChanged = true
                }
                continue
            }
            // The same logo rule as the merge: remote cloud logo first, otherwise keep only a
            // local file path.
            val logo = cloud.cloudImageUrl ?: local.logo?.takeIf { hasPathSeparator(it) }
            // An unchanged edit is skipped, so its timestamp is not rewritten.
            if (cloud.cloudName == local.name && logo == local.logo) continue
            database.withTransaction {
                channelDao.upsertChannelEdit(local.copy(name = cloud.cloudName, logo = logo, updatedAt = cloud.recent))
                applyChannelName(local.channelId, resolvedId, cloud.cloudName ?: local.originalName)
                applyChannelLogo(local.channelId, resolvedId, logo ?: local.originalLogo)
            }
            if (logo != local.logo) {
                // Only a local file path can be deleted; a replaced URL just marks the caches for
                // clearing.
                if (hasPathSeparator(local.logo)) {
                    deleteLocalLogo(local.logo)
                }
                logosChanged = true
            }
        }

        val localChannelIds = localChannels.map { it.channelId }.toSet()
        for ((channelId, cloud) in channelEdits) {
            // Cloud edits without a local row are added unless they carry neither a name nor a
            // remote logo.
            if (channelId in localChannelIds || (cloud.cloudName == null && cloud.cloudImageUrl == null)) continue
            val original = channelDao.getOriginalChannel(channelId, resolvedId)
            channelDao.upsertChannelEdit(
                ChannelOverride(
                    playlistId = resolvedId,
                    channelId = channelId,
                    name = cloud.cloudName,
                    logo = cloud.cloudImageUrl,
                    originalName = original?.name,
                    originalLogo = original?.logo,
                    updatedAt = cloud.recent,
                )
            )
            if (cloud.cloudImageUrl != null) {
                logosChanged = true
            }
        }

        for (local in localCategories) {
            val cloud = categoryEdits[local.type to local.categoryId]
            // A category edit missing from the cloud is reverted to its original name and removed
            // in one transaction.
            if (cloud == null) {
                database.withTransaction {
                    applyCategoryName(resolvedId, local.type, local.categoryId, local.originalName)
                    categoryDao.deleteCategoryEdit(local)
                }
            } else if (cloud.cloudName != local.name) {
                // Only the override changes here; applyAllEdits writes the name into the content
                // tables.
                categoryDao.upsertCategoryEdit(local.copy(name = cloud.cloudName, updatedAt = cloud.cloudSyncedDay))
            }
        }

        val localCategoryKeys = localCategories.map { it.type to it.categoryId }.toSet()
        for ((categoryKey, cloud) in categoryEdits) {
            if (categoryKey in localCategoryKeys) continue
            val originalName = getOriginalCategoryName(resolvedId, categoryKey.first, categoryKey.second)
            categoryDao.upsertCategoryEdit(
                CategoryOverride(
                    playlistId = resolvedId,
                    type = categoryKey.first,
                    categoryId = categoryKey.second,
                    name = cloud.cloudName,
                    originalName = originalName,
                    updatedAt = cloud.cloudSyncedDay,
                )
            )
        }

        // Writes newly added or changed overrides into the content tables.
        applyAllEdits(resolvedId, false)
        if (logosChanged) {
            store.clearCaches()
        }
        // This pass uploads nothing, so the playlist is marked synced without checking an upload
        // result.
        settingsStore.markContentEditsSynced(resolvedId)
    }

    companion object {
        /** Returns true when [path] is a local absolute file path. */
        fun hasPathSeparator(path: String?): Boolean = path != null && path.startsWith("/")

        /** Parses category name edits ("type:categoryId" keys) from the cloud contents map. */
        fun parseCategoryEdits(contents: Map<String, Any?>): Map<Pair<String, String>, ChannelEdit> {
            // A missing or non-map "category_edits" value yields an empty map.
            val edits = contents["category_edits"] as? Map<*, *>
                ?: return emptyMap()

            return buildMap {
                edits.forEach { entry ->
                    val key = entry.key as? String ?: return@forEach
                    val colonIdx = key.indexOf(':')
                    // Keys with the colon first or last, like ":7" or "LIVE:", are skipped;
                    // "LIVE:7:a" splits at the first colon into ("LIVE", "7:a").
                    if (colonIdx <= 0 || colonIdx == key.length - 1) return@forEach
                    val map = entry.value as? Map<*, *> ?: return@forEach
                    // Entries without a text name are skipped; a missing "t" becomes 0, so in the
                    // merge any local edit with a later timestamp wins.
                    val cloudName = map["n"] as? String ?: return@forEach
                    val cloudSyncedDay = (map["t"] as? Number)?.toLong() ?: 0L
                    put(
                        key.substring(0, colonIdx) to key.substring(colonIdx + 1),
                        ChannelEdit(cloudName, cloudSyncedDay)
                    )
                }
            }
        }

        /** Parses channel name/logo edits from the cloud contents map. */
        fun parseChannelEdits(contents: Map<String, Any?>): Map<Int, ChannelEditEntity> {
            val channelEdits = contents["channel_edits"] as? Map<*, *>
                ?: return emptyMap()

            return buildMap {
                channelEdits.forEach { entry ->
                    val id = (entry.key as? String)?.toIntOrNull() ?: return@forEach
                    val map = entry.value as? Map<*, *> ?: return@forEach
                    put(id, ChannelEditEntity(
                        cloudName = map["n"] as? String,
                        cloudImageUrl = (map["i"] as? String)?.takeIf { it.startsWith("http", ignoreCase = true) },
                        recent = (map["t"] as? Number)?.toLong() ?: 0L
                    ))
                }
            }
        }
    }
}
