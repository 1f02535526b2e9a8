package app.core

import android.content.Context
import com.velrator.iptvtitan.data.IPTVDatabase
import okhttp3.OkHttpClient
import app.core.IptvRepository2Steps.ResumableTask
import app.core.IptvRepository2Steps.ReloadAction
import app.core.IptvRepository2Steps.RefreshStep
import app.core.IptvRepository2Steps.IptvSyncRoutine
import app.core.IptvRepository2Steps.SyncStep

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

// The refresh steps refreshAll runs (coroutine bodies in no file of the first commit: each refuses to run). Imported
// explicitly by name above, so they take precedence over the same-named classes of the package.
object IptvRepository2Steps {
    fun ResumableTask(owner: IptvRepository2) = AbsentStep("IptvRepository2 ResumableTask", 0)
    fun ReloadAction(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 ReloadAction", kind)
    fun RefreshStep(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 RefreshStep", kind)
    fun IptvSyncRoutine(owner: IptvRepository2) = AbsentStep("IptvRepository2 IptvSyncRoutine", 0)
    fun SyncStep(owner: IptvRepository2, kind: Int) = AbsentStep("IptvRepository2 SyncStep", kind)
}
