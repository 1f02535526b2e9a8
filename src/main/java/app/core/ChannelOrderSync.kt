/*
 * Keeps per-category channel orderings for an account in a local store and mirrors them to a cloud
 * document keyed by the account. Writes go to channelRepo first. When isSyncEnabled holds,
 * pullChannelOrders then reads the full local map back and uploads it. mergeChannelOrders
 * reconciles a cloud snapshot with local data, and a synced marker in localStore decides whether
 * the cloud copy simply overwrites. Account ids are resolved the same way throughout: a positive
 * id is used as given, otherwise the first active id from localStore, and a null result ends the
 * call quietly.
 */
package app.core

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first

class ChannelOrderSync(
    private val channelRepo: SyncQueue,
    private val channelApi: ContentApi,
    private val localStore: SyncPreferenceStore,
    private val cloudStore: CloudRepository,
    private val auth: FirebaseAuth,
    private val featureFlags: FeatureFlags,
) {
    companion object {
        private const val TAG = "ChannelOrderRepo"
    }

    suspend fun saveChannelOrders(
        accountId: Long,
        channelOrders: Map<String, List<Int>>,
    ) {
        // Clearing runs before the empty check, so an empty map, or one whose lists are all empty,
        // wipes the account's stored order and writes nothing.
        channelRepo.clearChannelOrder(accountId)
        // Each category's list index becomes sortOrder, restarting at 0 per category; {"a": [7,
        // 9]} yields (a, 7, 0) and (a, 9, 1).
        val entities = channelOrders.flatMap { (category, ids) ->
            ids.mapIndexed { sortOrder, vodId ->
                ChannelOrderEntity(
                    accountId = accountId,
                    category = category,
                    vodId = vodId,
                    sortOrder = sortOrder,
                )
            }
        }
        if (entities.isEmpty()) return
        channelRepo.store(entities)
    }

    /**
     * Rebuilds the shape saveChannelOrders takes: rows grouped by category, each list sorted by
     * sortOrder and then reduced to vodIds.
     */
    suspend fun loadChannelOrders(accountId: Long): Map<String, List<Int>> {
        val entries = channelRepo.getChannelOrder(accountId)
        if (entries.isEmpty()) return emptyMap()
        return entries.groupBy { it.category }
            .mapValues { (_, items) ->
                items.sortedBy { it.sortOrder }.map { it.vodId }
            }
    }

    /**
     * Needs both flags and a signed-in user, while flag 169 alone gates the local writes below.
     */
    suspend fun isSyncEnabled(): Boolean = featureFlags.isEnabled(169) &&
        featureFlags.isEnabled(65) &&
        auth.currentUser != null

    suspend fun syncChannelOrder(accountId: Long, category: String) {
        if (!featureFlags.isEnabled(169)) return
        val resolvedAccountId = accountId.takeIf { it > 0 }
            ?: localStore.activeAccountId().first()
            ?: return
        // The local call comes before the sync check, so it runs even when uploading is off.
        channelRepo.clearCategoryOrder(resolvedAccountId, category)
        if (!isSyncEnabled()) return
        // Upload errors are only logged, so callers never see them once the local change is done.
        try {
            pullChannelOrders(resolvedAccountId)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to sync channel order to cloud: ${e.message}")
        }
    }

    suspend fun fetchChannelOrders(
        accountId: Long,
        category: String,
    ): List<Int> {
        val resolvedAccountId = accountId.takeIf { it > 0 }
            ?: localStore.activeAccountId().first()
            ?: return emptyList()
        return channelRepo.getCategoryOrder(resolvedAccountId, category)
            .sortedBy { it.sortOrder }
            .map { it.vodId }
    }

    /**
     * Uploads the whole local map for the account, not just one category; a missing account ends
     * it silently, and exceptions reach the caller.
     */
    suspend fun pullChannelOrders(accountId: Long) {
        val account = channelApi.getAccount(accountId) ?: return
        val documentKey = AccountJsonSerializer.cloudKey(account)
        val channelOrders = loadChannelOrders(accountId)
        cloudStore.uploadChannelOrders(documentKey, channelOrders)
    }

    suspend fun saveChannelOrderEntries(
        accountId: Long,
        category: String,
        orderedVodIds: List<Int>,
    ) {
        if (!featureFlags.isEnabled(169)) return
        val resolvedAccountId = accountId.takeIf { it > 0 }
            ?: localStore.activeAccountId().first()
            ?: return
        val entities = orderedVodIds.mapIndexed { sortOrder, vodId ->
            ChannelOrderEntity(
                accountId = resolvedAccountId,
                category = category,
                vodId = vodId,
                sortOrder = sortOrder,
            )
        }
        // The replace runs even for an empty list, and the upload follows only if isSyncEnabled.
        channelRepo.replaceCategoryOrder(resolvedAccountId, category, entities)
        if (!isSyncEnabled()) return
        try {
            pullChannelOrders(resolvedAccountId)
        } catch (e: Exception) {
            // Upload failures are logged here.
            Log.e(TAG, "Failed to sync channel order to cloud: ${e.message}")
        }
    }

    suspend fun mergeChannelOrders(
        cloudData: Map<String, Any?>?,
        accountId: Long? = null,
    ) {
        // Unlike the writers, this checks the full sync conditions before resolving the account.
        if (!isSyncEnabled()) return
        val resolvedAccountId = accountId?.takeIf { it > 0 }
            ?: localStore.activeAccountId().first()
            ?: return
        val account = channelApi.getAccount(resolvedAccountId) ?: return
        val documentKey = AccountJsonSerializer.cloudKey(account)
        // A passed snapshot avoids a fetch; if both are null the merge ends without marking the
        // account synced.
        val data = cloudData ?: cloudStore.fetchUserData(documentKey) ?: return
        val localOrders = loadChannelOrders(resolvedAccountId)
        // Ids are kept when they are Long or Int and anything else is dropped, so [3L, "x", 5]
        // becomes [3, 5]; a non-map field gives an empty remote map.
        @Suppress("UNCHECKED_CAST")
        val remoteOrders: Map<String, List<Int>> =
            (data["channel_orders"] as? Map<String, List<*>>)?.mapValues { (_, ids) ->
                ids.mapNotNull { (it as? Long)?.toInt() ?: it as? Int }
            } ?: emptyMap()
        // Once synced, the cloud copy replaces the local order.
        if (localStore.isChannelOrderSynced(resolvedAccountId)) {
            saveChannelOrders(resolvedAccountId, remoteOrders)
            return
        }
        when {
            // Local only is uploaded and remote only is stored locally; when both are empty
            // nothing is written, but the account is still marked synced.
            localOrders.isNotEmpty() && remoteOrders.isEmpty() ->
                pullChannelOrders(resolvedAccountId)
            localOrders.isEmpty() && remoteOrders.isNotEmpty() ->
                saveChannelOrders(resolvedAccountId, remoteOrders)
            localOrders.isNotEmpty() && remoteOrders.isNotEmpty() -> {
                // Keep the local order and append channels only known remotely.
                val merged = LinkedHashMap<String, List<Int>>()
                for (category in localOrders.keys + remoteOrders.keys) {
                    val localIds = localOrders[category]
                    val remoteIds = remoteOrders[category]
                    merged[category] = when {
                        // Local {a: [1, 2]} with remote {a: [2, 3], b: [4]} gives {a: [1, 2, 3],
                        // b: [4]}, with local categories first.
                        localIds != null && remoteIds != null ->
                            localIds + remoteIds.filter { it !in localIds.toSet() }
                        else -> localIds ?: remoteIds ?: emptyList()
                    }
                }
                saveChannelOrders(resolvedAccountId, merged)
                // The merged result is stored and then uploaded so both copies match.
                pullChannelOrders(resolvedAccountId)
            }
        }
        // Every path that gets past the early returns reaches this, so later merges take the
        // overwrite path.
        localStore.markChannelOrderSynced(resolvedAccountId)
    }
}
