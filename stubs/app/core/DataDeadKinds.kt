// Targets that only unconstructed kinds reach (DispatchTask6 19/26, DeferredAction2 3, AccountActionHandler 12, UrlInputHandler, ViewModelAction): declared, never run.
package app.core

val ProviderSource.mediaRepository: ProviderSource get() = throw UnsupportedOperationException()
suspend fun ProviderSource.loadStreams(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun ProviderSource.loadResumePosition(): Any? = throw UnsupportedOperationException()
suspend fun EpgSourceDao.loadItems(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun VlcPlayerViewModel2.fetchServerTime(): Any? = throw UnsupportedOperationException()

class DataDeadTarget {
    fun observe(key: Int): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
    val changes: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
    suspend fun load(items: List<Any?>): Any? = throw UnsupportedOperationException()
    suspend fun runSuspendAction(action: Any?): Any? = throw UnsupportedOperationException()
    fun isEnabled(feature: Int): Any? = throw UnsupportedOperationException()
    suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
    suspend fun runSync(): Result<Unit> = throw UnsupportedOperationException()
    suspend fun syncWithCheck(): Result<Unit> = throw UnsupportedOperationException()
    suspend fun runAutoSync(): Any? = throw UnsupportedOperationException()
    class ErrorMessage(resId: Int)
    class SettingsFlag(value: Boolean, kind: Int)
}
val VlcPlayerViewModel2.session: DataDeadTarget get() = throw UnsupportedOperationException()
val VlcPlayerViewModel2.appSettings: DataDeadTarget get() = throw UnsupportedOperationException()
val VlcPlayerViewModel2.episodeStore: DataDeadTarget get() = throw UnsupportedOperationException()
suspend fun syncAudioDelay(player: VlcPlayerViewModel2, settings: DataDeadTarget): Unit = throw UnsupportedOperationException()

class StatusCollector(owner: Any?, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}

class ProgressTask(owner: Any?, id: Long, completion: Any?, kind: Int) : CollectorTask() {
    override suspend fun run(): Unit = throw UnsupportedOperationException()
}

// WorkManager's WorkInfo.State, Data, BackoffPolicy, OutOfQuotaPolicy under their shrunk names, as types only.
class dmb
class pu1
class f80
class h67
object tu1 {
    @JvmStatic fun u(bytes: ByteArray?): pu1 = throw UnsupportedOperationException()
}
class hgb
class ox7 {
    fun c(key: Any?, value: Long): Unit = throw UnsupportedOperationException()
}
class RawEntry {
    val value: String? get() = throw UnsupportedOperationException()
    val start: Long? get() = throw UnsupportedOperationException()
    val end: Long? get() = throw UnsupportedOperationException()
}
class qxa(text: String, start: Long, end: Long)

class FeatureGranted
val SettingsViewModel2.appSettingsBackup: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.featureFlags: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.events: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.cloudAccountSync: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.catalogAutoSync: DataDeadTarget get() = throw UnsupportedOperationException()
fun SettingsViewModel2.startObservers(): Unit = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.moveProfileSettings(id: Long): Unit = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.migrateProfileSettings(id: Long): Unit = throw UnsupportedOperationException()
fun SyncPreferenceStore.observeSelectedAccountId(): kotlinx.coroutines.flow.Flow<Long?> = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.isCloudSyncDue(id: Long): Boolean = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.setCachedAccountFlag(id: Long, time: Long): Unit = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.refreshPlaybackWindow(id: Long): Unit = throw UnsupportedOperationException()
