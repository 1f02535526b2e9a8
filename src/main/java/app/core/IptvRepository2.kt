package app.core

import android.content.Context
import com.velrator.iptvtitan.data.IPTVDatabase
import okhttp3.OkHttpClient

class IptvRepository2(
    val database: IPTVDatabase,
    val dataStore: ChannelSyncRepository,
    val apiService: TitleRepository,
    val remoteSource: PreferenceStore,
    val epgSource: RemoteChannelApi,
    val channelSource: SyncPreferenceStore,
    val playlistSource: EpgSyncScheduler,
    val cacheSource: HttpHolder,
    val httpClient: OkHttpClient,
    val downloadClient: OkHttpClient,
    val context: Context,
    val dispatcher: IoDispatcher
) {

    // Runs the refresh steps one after another on the dispatcher.
    suspend fun refreshAll() {
        // Steps run in the order written; RefreshStep runs twice, with 1 near the start and 0
        // last.
        CoroutineLauncher.runOn(dispatcher, ResumableTask(this))
        CoroutineLauncher.runOn(dispatcher, ReloadAction(this, 1))
        CoroutineLauncher.runOn(dispatcher, RefreshStep(this, 1))
        CoroutineLauncher.runOn(dispatcher, IptvSyncRoutine(this))
        CoroutineLauncher.runOn(dispatcher, SyncStep(this, 22))
        CoroutineLauncher.runOn(dispatcher, RefreshStep(this, 0))
    }

    suspend fun refreshEpg() {
        // When loadFallback returns null, nothing is collected.
        dataStore.loadFallback()?.let { entity ->
            playlistSource.collectAccountIds(entity.id, true)
        }
    }
}

// The refresh steps refreshAll runs (coroutine bodies in no file of the first commit: each refuses to run).
private fun ResumableTask(owner: IptvRepository2) = AbsentStep("IptvRepository2 ResumableTask", 0)
private fun ReloadAction(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 ReloadAction", kind)
private fun RefreshStep(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 RefreshStep", kind)
private fun IptvSyncRoutine(owner: IptvRepository2) = AbsentStep("IptvRepository2 IptvSyncRoutine", 0)
private fun SyncStep(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 SyncStep", kind)
