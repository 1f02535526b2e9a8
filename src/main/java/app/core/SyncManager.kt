/*
 * Exposes a provider id, read from the SyncPreferenceStore flow, as shared state, derives the
 * category list from it, and offers suspend helpers that query channel and EPG data for that
 * provider. syncPages, fetchLatestId, insertInBatches and refreshLatest use the cached
 * latestVersion value and fall back to the first emission of buildSyncStatusFlow. Each returns
 * early when neither yields an id. loadMatchingItems and fetchByIds read only the cached value.
 * The public mutable flows are also offered through StateFlow-typed getters.
 */
package app.core

import java.io.Serializable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.EpgChannelMapping as ChannelMapping

class SyncManager(
    val api: EpgCache,
    val localStore: ChannelRepository,
    val pageSource: ChannelDao,
    val settings: CategoryRepository,
    val dispatchers: SyncPreferenceStore,
    settingsRepository: SettingsRepository,
    val pageLoader: EpgSyncScheduler,
) : CloseableViewModel() {

    /**
     * The upstream stays collected until 5 seconds after the last subscriber leaves, and the value
     * is false before the first emission.
     */
    val pageCount: StateFlow<Boolean> = settingsRepository.settingsCache.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    val latestVersion: StateFlow<Long?> = dispatchers.buildSyncStatusFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Each new provider id cancels the previous category observation, and a null id yields an
     * empty list.
     */
    val pendingItems: StateFlow<List<Any>> = latestVersion.flatMapLatest { providerId ->
        if (providerId == null) flowOf(emptyList<Any>()) else settings.observeCategories(providerId)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val syncProgress = MutableStateFlow<List<Any>>(emptyList())
    val syncProgressView: StateFlow<List<Any>> get() = syncProgress
    val isSyncing = MutableStateFlow(false)
    val syncingView: StateFlow<Boolean?> get() = isSyncing
    val syncError = MutableStateFlow<String?>(null)
    val syncErrorView: StateFlow<String?> get() = syncError
    val syncingSource = MutableStateFlow<Long?>(null)

    suspend fun syncPages(id: Long, name: String, externalId: String?) {
        // Falls back to the flow's first emission because the cached value stays null until a
        // subscriber starts the state flow.
        val versionId = latestVersion.value
            ?: dispatchers.buildSyncStatusFlow().first()
            ?: return
        val chunks = api.dao.loadChannelsFor(versionId)
        // Returning here means that with no channels, neither the source selection nor the local
        // selection is saved.
        if (chunks.isEmpty()) return
        api.saveSourceSelection(name)
        if (externalId != null) {
            // A chunk whose id equals the given id is preferred. Otherwise storeSource supplies
            // one, and if that is null the method returns before reporting a match or saving
            // locally.
            val group = chunks.firstOrNull { it.id == id }
                ?: api.storeSource(externalId, chunks)
                ?: return
            api.reportMatch(ChannelMapping(group.id, externalId, name, true))
        }
        // The local save runs on the repository's own I/O dispatcher, after the match is reported.
        withContext(localStore.ioDispatcher) {
            localStore.saveSelection(name, externalId)
        }
    }

    suspend fun fetchSummary(key: String): String? {
        val sum = api.dao.getChannelName(key) ?: return null
        // For example, sourceId 3 and externalChannelId "abc" give "3|abc".
        return sum.sourceId + "|" + sum.externalChannelId
    }

    suspend fun fetchLatestId(versionId: Long): Any {
        val provider = latestVersion.value
            ?: dispatchers.buildSyncStatusFlow().first()
            ?: return emptyList<Any>()
        return api.fetchLatest(versionId, provider)
    }

    suspend fun loadMatchingItems(versionId: Long): Serializable {
        val chunks = api.dao.loadItems(versionId)
        if (chunks.isEmpty()) return emptyList<Any>() as Serializable
        // Only the cached value is used here, so this returns empty while latestVersion has no
        // subscriber.
        val providerId = latestVersion.value ?: return emptyList<Any>() as Serializable
        val channels = pageSource.getChannelsForProvider(providerId)
        // Keeps the channels whose accountId appears among the loaded items. Their ids go into an
        // ArrayList, which satisfies the Serializable return type.
        val channel = channels.filter { it.accountId in chunks.toSet() }
        val ids = ArrayList(channel.map { it.id })
        return ids
    }

    suspend fun fetchByIds(ids: List<Long>): Set<Any> {
        val providerId = latestVersion.value ?: return emptySet()
        return pageSource.getChannelsByStreamIds(providerId, ids).toSet()
    }

    suspend fun insertInBatches(list: List<Long>): List<Any> {
        val providerId = latestVersion.value
            ?: dispatchers.buildSyncStatusFlow().first()
            ?: return emptyList()
        val results: MutableList<Any> = ArrayList()
        // With 1,200 ids, this makes three queries of 500, 500 and 200 ids, and the results are
        // appended in that order.
        for (chunk in list.chunked(500)) {
            val fetched = pageSource.fetchInChunks(providerId, chunk)
            results.addAll(fetched)
        }
        return results
    }

    suspend fun refreshLatest(): Any {
        val id = latestVersion.value ?: dispatchers.buildSyncStatusFlow().first()
        ?: return emptyList<Any>()
        return api.refreshLatest(id)
    }

    fun scheduleSync(versionId: Long) {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared,
        // and this call returns at once.
        viewModelScope.launch {
            pageLoader.collectAccountIds(versionId, false)
        }
    }

    suspend fun flushPending() {
        // Unlike the other helpers, this one always reads the flow directly rather than the cached
        // value.
        val providerId = dispatchers.buildSyncStatusFlow().first() ?: return
        pageLoader.collectAccountIds(providerId, false)
    }
}
