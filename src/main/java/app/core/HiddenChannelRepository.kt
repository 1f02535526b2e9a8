/*
 * Keeps each account's set of hidden channel stream ids in a local table and pushes that set to a
 * cloud repository. Edits come from saveHiddenChannels (a whole screen's list), setChannelHidden
 * (one toggle) and updateHiddenChannels (full replacement), while importFromMap pulls the server
 * copy and either replaces or merges the local one. Any path that un-hides a channel calls
 * invalidateFreshness. Pushes to the cloud go through syncEpg and run only when isAvailable
 * allows. Where no usable account id is given, most entry points fall back to the first value of
 * the preference store's sync status flow.
 */
package app.core

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.firstOrNull
import app.core.HiddenChannelWrite as LambdaDispatcher

class HiddenChannelRepository(
    private val remoteSource: BatchProcessor,
    private val database: ChannelDao,
    private val accountProvider: ContentApi,
    private val preferenceStore: SyncPreferenceStore,
    private val epgRepository: CloudRepository,
    private val auth: FirebaseAuth,
    private val featureFlags: FeatureFlags,
) {

    // Requires feature flags 169 and 65 and a non-null auth state
    fun isAvailable(): Boolean {
        if (!featureFlags.isEnabled(169)) return false
        if (!featureFlags.isEnabled(65)) return false
        if (auth.e() == null) return false
        return true
    }

    /**
     * Wraps a reactive query on the hidden_channels table for one account, so collectors should
     * get a new result after writes to that table.
     */
    fun observeHiddenChannels(accountId: Long): HiddenChannelsFlow {
        val query = DatabaseQuery(20, accountId)
        val flow = CollectionUtils.createFlow(remoteSource.loader, false, arrayOf("hidden_channels"), query)
        return HiddenChannelsFlow(flow, 5)
    }

    /**
     * The existing ids are read before the transaction runs, because the removed set is computed
     * from the old contents. For example, existing {1,2,3} and new {2,3,4} give removed {1}, so
     * freshness is invalidated. Adding ids without removing any leaves it untouched.
     */
    suspend fun updateHiddenChannels(accountId: Long, hiddenStreamIds: Set<Int>) {
        val existingIds = remoteSource.awaitLoop(accountId).toSet()
        val entities = hiddenStreamIds.map {
            HiddenChannelEntity(accountId = accountId, streamId = it)
        }
        CoroutineBuilders.withTransaction(SaveHiddenChannelsTransaction(remoteSource, accountId, entities, null, 3), remoteSource.loader)
        val removedIds = existingIds.minus(hiddenStreamIds)
        if (removedIds.isNotEmpty()) {
            invalidateFreshness(accountId)
        }
    }

    /**
     * Only channels whose stream id appears in the account's list for screenType are applied, so
     * ids the list does not know are dropped. A channel's hidden flag decides whether it is
     * inserted or deleted.
     */
    suspend fun saveHiddenChannels(accountId: Long, screenType: String, channels: List<ChannelInfo>) {
        if (!featureFlags.isEnabled(169)) return

        // An id of zero or less falls back to the stored sync account, and the method returns if
        // that flow emits nothing.
        val resolvedAccountId = if (accountId > 0) accountId
            else preferenceStore.buildSyncStatusFlow().firstOrNull() ?: return

        val channelDbIds = CoroutineBuilders.performSuspending(database.database, true, false, SqlTask(resolvedAccountId, screenType, 16)) as List<Channel2>
        val validStreamIds = channelDbIds.map { it.getStreamId() }.toSet()

        val newHiddenIds = channels
            .filter { it.hidden && it.streamId in validStreamIds }
            .map { it.streamId }
        val newVisibleIds = channels
            .filter { !it.hidden && it.streamId in validStreamIds }
            .map { it.streamId }

        if (newVisibleIds.isNotEmpty()) {
            // This is read before the deletes, so the check below still sees which of these ids
            // were hidden.
            val currentHiddenIds = remoteSource.awaitLoop(resolvedAccountId).toSet()
            // Deletes are split into batches of at most 500 placeholders per statement. For
            // example, 1200 ids run as three statements of 500, 500 and 200.
            newVisibleIds.chunked(500).forEach { chunk ->
                val builder = StringBuilder()
                builder.append("DELETE FROM hidden_channels WHERE accountId = ? AND streamId IN (")
                MediaScreenUtils.appendPlaceholders(chunk.size, builder)
                val sql = builder.append(")").toString()
                CoroutineBuilders.performSuspending(remoteSource.loader, false, true, StreamQuery(sql, resolvedAccountId, chunk, 4))
            }
            // Freshness is invalidated only if at least one id being made visible was actually
            // hidden before.
            if (newVisibleIds.any { it in currentHiddenIds }) {
                invalidateFreshness(resolvedAccountId)
            }
        }

        if (newHiddenIds.isNotEmpty()) {
            val entities = newHiddenIds.map { HiddenChannelEntity(accountId = resolvedAccountId, streamId = it) }
            CoroutineBuilders.performSuspending(remoteSource.loader, false, true, LambdaDispatcher(12, remoteSource, entities))
        }

        // The local save above stands whether or not the cloud push runs, and exceptions from
        // syncEpg are caught here.
        if (!isAvailable()) return
        try { syncEpg(resolvedAccountId) } catch (e: Exception) { val msg = e.message }
    }

    suspend fun setChannelHidden(streamId: Int, accountId: Long?) {
        if (!featureFlags.isEnabled(169)) return

        // A null id, or one of zero or less, uses the stored sync account instead. The method
        // stops if there is none.
        val resolvedAccountId = accountId?.takeIf { it > 0 }
            ?: preferenceStore.buildSyncStatusFlow().firstOrNull()
            ?: return

        // Toggle: insert when not hidden yet, otherwise delete and invalidate EPG freshness
        val currentlyHidden = CoroutineBuilders.performSuspending(remoteSource.loader, true, false, ContentQuery(resolvedAccountId, streamId, 10)) as Boolean
        if (!currentlyHidden) {
            CoroutineBuilders.performSuspending(remoteSource.loader, false, true, LambdaDispatcher(13, remoteSource, HiddenChannelEntity(accountId = resolvedAccountId, streamId = streamId)))
        } else {
            CoroutineBuilders.performSuspending(remoteSource.loader, false, true, ContentQuery(resolvedAccountId, streamId, 9))
            invalidateFreshness(resolvedAccountId)
        }

        if (!isAvailable()) return
        try { syncEpg(resolvedAccountId) } catch (e: Exception) { val msg = e.message }
    }

    /**
     * Passes no account id, so importFromMap resolves the account from the preference store.
     */
    suspend fun importFromRouteA(data: Map<String, Any>?) {
        importFromMap(data, null)
    }

    suspend fun importFromMap(data: Map<String, Any>?, accountId: Long?) {
        if (!isAvailable()) return

        val resolvedAccountId = accountId?.takeIf { it > 0 }
            ?: preferenceStore.buildSyncStatusFlow().firstOrNull()
            ?: return

        val account = accountProvider.getAccount(resolvedAccountId) ?: return
        val accountJson = AccountJsonSerializer.toJson(account)
        // Data passed in is used as it is. Otherwise it is fetched from the cloud for the
        // serialized account, and the import stops if that returns null.
        val accountData = data ?: epgRepository.getAccountData(
            accountJson
        ) ?: return

        val localHiddenIds = remoteSource.awaitLoop(resolvedAccountId).toSet()
        val serverHiddenIds = extractStreamIds(accountData, "hidden_channels")

        if (preferenceStore.isMovieSyncNeeded(resolvedAccountId)) {
            // The server list replaces the local one
            updateHiddenChannels(resolvedAccountId, serverHiddenIds)
            return
        } else {
            // Otherwise restore the union of local and server lists
            if (localHiddenIds.isNotEmpty() && serverHiddenIds.isEmpty()) {
                // A server list with no entries is filled from the local list. When both lists are
                // empty, no branch runs.
                syncEpg(resolvedAccountId)
            } else if (localHiddenIds.isEmpty() && serverHiddenIds.isNotEmpty()) {
                updateHiddenChannels(resolvedAccountId, serverHiddenIds)
            } else if (localHiddenIds.isNotEmpty() && serverHiddenIds.isNotEmpty()) {
                val merged = localHiddenIds.union(serverHiddenIds)
                val mergedEntities = merged.map { HiddenChannelEntity(accountId = resolvedAccountId, streamId = it) }
                CoroutineBuilders.withTransaction(SaveHiddenChannelsTransaction(remoteSource, resolvedAccountId, mergedEntities, null, 3), remoteSource.loader)
                syncEpg(resolvedAccountId)
            }
        }

        // The replace path returns before this call, so the window is cleared only after the merge
        // branches.
        preferenceStore.clearBidirectionalWindow(resolvedAccountId)
    }

    /**
     * Each channel is marked hidden when its stream id is in the account's stored hidden set. With
     * no resolvable account, the method returns an empty list.
     */
    suspend fun loadChannelList(accountId: Long, screenType: String): List<ChannelInfo> {
        val resolvedAccountId = if (accountId > 0) accountId
            else preferenceStore.buildSyncStatusFlow().firstOrNull() ?: return emptyList()

        val channels = CoroutineBuilders.performSuspending(database.database, true, false, SqlTask(resolvedAccountId, screenType, 16)) as List<Channel2>
        val hiddenStreamIds = remoteSource.awaitLoop(resolvedAccountId).toSet()

        return channels.map { channel ->
            ChannelInfo(
                streamId = channel.getStreamId(),
                name = channel.getNameOrUnknown(),
                logoUrl = channel.getStreamIcon(),
                hidden = channel.getStreamId() in hiddenStreamIds
            )
        }
    }

    /**
     * Uploads the whole local hidden set for the account, not a difference. It does nothing if the
     * account cannot be loaded.
     */
    suspend fun syncEpg(accountId: Long) {
        val account = accountProvider.getAccount(accountId) ?: return
        val accountJson = AccountJsonSerializer.toJson(account)
        val streamIds = remoteSource.awaitLoop(accountId)
        epgRepository.saveHiddenChannels(accountJson, streamIds)
    }

    suspend fun invalidateFreshness(accountId: Long) {
        // If this call throws, the method returns before logging.
        try { preferenceStore.computeResumePosition(0L, accountId) } catch (e: Throwable) { return }
        try { val msg = "EPG freshness invalidated for account=$accountId (channels un-hidden)"; PointerBinder.discard(Log.d("HiddenChannelRepo", msg)) } catch (_: Throwable) { }
    }

    /** The account's channels in the category, in the channel list's order (number, then name). */
    @Suppress("UNCHECKED_CAST")
    suspend fun channels(accountId: Long, categoryId: String): List<Channel2> =
        CoroutineBuilders.performSuspending(database.database, true, false, SqlTask(accountId, categoryId, 16)) as List<Channel2>

    /**
     * The list may hold Long or Int values. Long values are narrowed with toInt, and any other
     * element is dropped. For example, [5L, 7, "x"] gives {5, 7}. A missing key or a value that is
     * not a list gives an empty set.
     */
    private fun extractStreamIds(data: Map<String, Any?>, key: String): Set<Int> {
        val list = data[key] as? List<*> ?: return emptySet()
        return list.mapNotNull { (it as? Long)?.toInt() ?: it as? Int }.toSet()
    }
}
