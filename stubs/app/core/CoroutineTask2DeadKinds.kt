// Stands in for the targets of CoroutineTask2's dead kinds (library internals and view models in no file); kind 20 (the cloud
// sign-out, LoginScreenContent's DeferredAction2 11) is real in SessionViewModel.kt. Only the members called; bodies refuse.
package app.core

import android.app.Activity
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each getter and function below that calls this throws UnsupportedOperationException when
 * reached, so these members only give callers types to compile against and do none of the work of
 * what they imitate.
 */
private fun dead(): Nothing = throw UnsupportedOperationException()


class ConnectionBlock(kind: Int, c: Any?, block: Any?, database: Any?)
fun androidx.room.RoomDatabase.withConnection(write: Boolean, block: Any?, c: Any?): Any? = dead()
val DataLoader.transform: Any? get() = dead()
val DataLoader.callerContext: Any? get() = dead()
val DataLoader.lastState: Any? get() = dead()
class LoaderState { fun current(): Any? = dead() }
class LoaderLock { fun withLock(block: Any?, c: Any?): Any? = dead() }
class Loader {
    val stateHolder: LoaderState get() = dead()
    fun coordinator(): LoaderLock = dead()
    fun initialize(c: Any?): Any? = dead()
    fun handleUpdate(message: DataLoader, c: Any?): Any? = dead()
}
class Result2 { val value: Any? get() = dead() }
class Failure { val cause: Throwable get() = dead() }
class Cancelled
class Error2 { val cause: Throwable get() = dead() }
class Invalid
class TransformUpdate(kind: Int, loader: Loader, context: Any?, transform: Any?, c: Any?)
val Holder.state: Any? get() = dead()
val Holder.target: Any? get() = dead()
class Store
object Mutations { fun run(action: Any?, c: Any?): Any? = dead() }
class FetchAction(priority: Any?, state: Any?, store: Store, target: Any?, c: Any?)
fun SyncQueue.submit(action: Any?, c: Any?): Any? = dead()
class Sync { val queue: SyncQueue get() = dead() }
class Account
class FetchDevicesAction(account: Account, c: Any?, kind: Int)
class Dao { fun insert(entity: DownloadEntity, c: Any?): Any? = dead() }
class StateCell { fun setValue(value: Any?): Unit = dead() }
class LastIdSource { fun lastIdFlow(): kotlinx.coroutines.flow.Flow<Any?> = dead() }
val CategoryRepository.lastId: StateFlow<Any?> get() = dead()
val SyncManager.repository: LastIdSource get() = dead()
val SyncManager.output: StateCell get() = dead()
val SyncPreferenceStore.io: Any? get() = dead()
object FlowOps { fun launchWork(c: Any?, dispatcher: Any?, a: Boolean, b: Boolean, task: Any?): Any? = dead() }
class LongTask(kind: Int, id: Long)
class AuthRef {
    fun addListener(listener: Any?): Unit = dead()
    fun hasProvider(provider: String): Boolean = dead()
    fun link(id: String, c: Any?): Any? = dead()
}
class AuthDataSource { val auth: AuthRef get() = dead() }
class Scope
class AuthHelper(scope: Scope, kind: Int)
class CloseAction(kind: Int, source: Any?, listener: Any?) : () -> Unit { override fun invoke() = dead() }
class SettingsSource { fun sessionsEnabled(): Boolean? = dead() }
class SessionSettings {
    fun update(c: Any?): Any? = dead()
    val localSettings: SettingsSource get() = dead()
    val remoteSettings: SettingsSource get() = dead()
}
class SessionApp { fun ensureActive(): Unit = dead(); val listeners: MutableList<Any?> get() = dead() }
class Sessions { val settings: SessionSettings get() = dead(); val app: SessionApp get() = dead() }
class SubscriberRegistry { fun subscribers(c: Any?): Any? = dead(); companion object { @JvmField val INSTANCE = SubscriberRegistry() } }
object Discard { fun value(value: Any?) {} }
class SubscriberFlag { fun isEnabled(): Boolean = dead() }
class Subscriber { val subscriber: SubscriberFlag get() = dead() }
class Observer2
class Animated {
    var left = 0f
    var top = 0f
    var bottom = 0f
    var right = 0f
    fun animate(c: Any?): Any? = dead()
    fun track(observer: Observer2, c: Any?): Any? = dead()
}
class CombinedStateFlow { fun collect(collector: Any?, c: Any?): Any? = dead() }
class Listener2(scope: Scope, kind: Int)
class EditBlock(block: Any?, c: Any?)
object DataStoreOps { fun edit(dataStore: Any?, block: Any?, c: Any?): Any? = dead() }
class PreferencesSnapshot
class RetryFlow
class CollectBlock(retry: RetryFlow, c: Any?, kind: Int)
class EventFlow { suspend fun collect(collector: FlowCollector<Any?>): Unit = dead() }
class JobScope
class StageExecutor { fun submit(stage: Any?, c: Any?): Any? = dead() }
class RepoStore { val executor: StageExecutor get() = dead() }
class Repo { val store: RepoStore get() = dead() }
class Stage(kind: Int, store: RepoStore, scope: JobScope, c: Any?)
class Launcher
object Launches { fun start(launcher: Launcher, store: Store, c: Any?): Unit = dead() }
class Accounts { fun select(id: Any?, c: Any?): Any? = dead() }
class AccountEntry { fun id(): Any? = dead() }
class LinkSucceeded { companion object { @JvmField val INSTANCE = LinkSucceeded() } }
class Failure2(message: String)
val AuthViewModel.accounts: Accounts get() = dead()
val AuthViewModel.linkState: MutableStateFlow<Any?> get() = dead()
fun FirebaseAuth.link(id: String, c: Any?): Any? = dead()
object DispatcherPool { val io: kotlinx.coroutines.CoroutineDispatcher get() = dead() }
class ReadStreamBlock(input: java.io.InputStream, c: Any?)
class ParsedFile
class UriLoader { fun load(uri: Uri, c: Any?): Any? = dead() }
class UriHandler { val loader: UriLoader get() = dead() }
class EventBus { val events: SharedFlow<Any?> get() = dead() }
class EventCollector(context: android.content.Context, c: Any?, kind: Int) : FlowCollector<Any?> { override suspend fun emit(value: Any?): Unit = dead() }
class FeatureHandler { fun handle(activity: Activity, c: Any?): Any? = dead() }
class ActivityFeature { val handler: FeatureHandler get() = dead() }
class ClockViewModel { val currentTime: MutableStateFlow<Long> get() = dead() }
class Emitter { fun emit(value: Any?, c: Any?): Any? = dead() }
class PositionSource { val position: StateFlow<Any?> get() = dead() }
class ProgressSource { val progress: StateFlow<Any?> get() = dead() }
fun ChannelViewModel.refresh(): Unit = dead()
/** Firebase Sessions' lifecycle listener (kind 9), under the name of the stand-in Listener interface: refused. */
fun Listener(kind: Int): Any? = dead()
