// Targets reached only from kinds no file builds (DispatchTask6 2/19/26, DeferredAction2 3, AccountActionHandler 12, UrlInputHandler, ViewModelAction, ActionCoroutine, SeriesAccountQuery opcodes 2-13, PurchaseLogOutTask 0): declared, never run.
package app.core

val ProviderSource.mediaRepository: ProviderSource get() = throw UnsupportedOperationException()
suspend fun ProviderSource.loadStreams(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun ProviderSource.loadResumePosition(): Any? = throw UnsupportedOperationException()
val VlcPlayerViewModel2.dao: DataDeadTarget get() = throw UnsupportedOperationException()
suspend fun VlcPlayerViewModel2.fetchServerTime(): Any? = throw UnsupportedOperationException()

class DataDeadTarget {
    fun observe(key: Int): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
    val changes: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
    suspend fun load(items: List<Any?>): Any? = throw UnsupportedOperationException()
    suspend fun loadItems(id: Long, type: String): Any? = throw UnsupportedOperationException()
    suspend fun runSuspendAction(action: Any?): Any? = throw UnsupportedOperationException()
    fun isEnabled(feature: Int): Any? = throw UnsupportedOperationException()
    suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
    suspend fun runSync(): Result<Unit> = throw UnsupportedOperationException()
    suspend fun syncWithCheck(): Result<Unit> = throw UnsupportedOperationException()
    suspend fun runAutoSync(): Any? = throw UnsupportedOperationException()
    class ErrorMessage(resId: Int)
    fun linkCloud(id: String): Unit = throw UnsupportedOperationException()
    fun unlinkCloud(id: String): Unit = throw UnsupportedOperationException()
    fun setPin(pin: String): Unit = throw UnsupportedOperationException()
    class Device(@JvmField val id: String)
    class SettingsFlag(value: Boolean, kind: Int)

    class SettingKeys private constructor() {
        companion object {
            @JvmField val SELECTION = SettingKeys()
            @JvmField val CHOICE = SettingKeys()
            @JvmField val OPTION = SettingKeys()
            @JvmField val PREFERENCE = SettingKeys()
            @JvmField val MODE = SettingKeys()
            @JvmField val STYLE = SettingKeys()
            @JvmField val FORMAT = SettingKeys()
            @JvmField val PROFILE = SettingKeys()
            @JvmField val TOGGLE_VALUE = SettingKeys()
            @JvmField val TOGGLE_ENABLED = SettingKeys()
            @JvmField val ENTERED_TEXT = SettingKeys()
            @JvmField val TYPED_TEXT = SettingKeys()
            @JvmField val PRESET = SettingKeys()
        }
    }
    class BindableStatement private constructor() {
        fun set(key: SettingKeys, value: Any?): Unit = throw UnsupportedOperationException()
    }
    abstract class SQLiteConnection : androidx.sqlite.SQLiteConnection {
        fun compileStatement(sql: String): androidx.sqlite.SQLiteStatement = throw UnsupportedOperationException()
    }
    object SemanticsUtils {
        @JvmField val COLUMNS: Array<ColumnInfo>? = null
    }
    object ColumnNames {
        @JvmField val LABEL: Any? = null
    }
    class Event private constructor() {
        fun set(key: Any?, value: String): Unit = throw UnsupportedOperationException()
    }
    class WorkState private constructor()
    object SettingsRepository {
        @JvmField val ACCOUNT_ID_INDEX: Any? = null
    }
    class WorkConstraints(vararg fields: Any?)
    class AppLogger(vararg fields: Any?)
    class WorkInfoPair {
        @JvmField var id: String? = null
        @JvmField var state: WorkState? = null
    }
    object ComposeUtils {
        @JvmStatic fun deserializeData(bytes: ByteArray?): androidx.work.Data = throw UnsupportedOperationException()
    }
    // Every converter here throws UnsupportedOperationException, whereas WorkManager's own
    // converters from a stored int to BackoffPolicy, OutOfQuotaPolicy or NetworkType return the
    // matching enum value.
    object ClassRef {
        @JvmStatic fun toWorkState(value: Int): WorkState = throw UnsupportedOperationException()
        @JvmStatic fun toBackoffPolicy(value: Int): androidx.work.BackoffPolicy = throw UnsupportedOperationException()
        @JvmStatic fun toOutOfQuotaPolicy(value: Int): androidx.work.OutOfQuotaPolicy = throw UnsupportedOperationException()
        @JvmStatic fun toNetworkType(value: Int): androidx.work.NetworkType = throw UnsupportedOperationException()
        @JvmStatic fun toCompatRequest(bytes: ByteArray?): NetworkRequest2 = throw UnsupportedOperationException()
        @JvmStatic fun toContentUriTriggers(bytes: ByteArray?): Any? = throw UnsupportedOperationException()
    }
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
suspend fun SyncPreferenceStore.isCloudSyncDue(id: Long): Boolean = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.setCachedAccountFlag(id: Long, time: Long): Unit = throw UnsupportedOperationException()
suspend fun SyncPreferenceStore.refreshPlaybackWindow(id: Long): Unit = throw UnsupportedOperationException()

suspend fun ProfileSettingsWriter.saveCurrentProfileName(name: String): Unit = throw UnsupportedOperationException()
suspend fun ProfileSettingsWriter.runWithProfileId(id: Int): Unit = throw UnsupportedOperationException()
class DeviceStatusAction(settings: ProfileSettingsWriter, value: String, kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? = throw UnsupportedOperationException()
}
val AuthViewModel.progressTracker: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
val SettingsViewModel2.authDataSource: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.eventChannel: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.syncRepository: DataDeadTarget get() = throw UnsupportedOperationException()
val SettingsViewModel2.deviceManager: DeviceManager get() = throw UnsupportedOperationException()
val SettingsViewModel2.cachedDevices: kotlinx.coroutines.flow.MutableStateFlow<List<DataDeadTarget.Device>> get() = throw UnsupportedOperationException()
fun SettingsViewModel2.toAuthErrorMessage(e: Exception): String = throw UnsupportedOperationException()
