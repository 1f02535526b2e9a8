// Targets of EpgSettingsContent's variant 1 (the channel switcher dialog), which no file constructs: declared, never run.
package app.core

class PlayerViewModelCallback(viewModel: LiveChannelViewModel, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class MutableValueCallback(state: MutableValue, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class ChannelListCallback(viewModel: LiveChannelViewModel, lists: ValueSupplier, pending: MutableValue, dialog: MutableValue,
    selection: MutableValue, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

// EpgSyncJob kinds 2-6 (no file constructs EpgSyncJob; kind 1 has real targets in src EpgSourceSync.kt).

open class PlaybackRecordTarget {
    val repository: PlaybackRecordTarget get() = throw UnsupportedOperationException()
    val startTime: Long get() = throw UnsupportedOperationException()
    var lastSavedPosition: Long
        get() = throw UnsupportedOperationException()
        set(value) = throw UnsupportedOperationException()
    suspend fun saveWatchProgress(movie: Movie, position: Long, duration: Long, done: Boolean, engine: String, start: Long): Unit =
        throw UnsupportedOperationException()
}
class ExoPlaybackViewModel : PlaybackRecordTarget()
class MpvPlaybackViewModel : PlaybackRecordTarget()
class VlcPlaybackViewModel : PlaybackRecordTarget()

// EpgStateCoroutine's EPG-sources view model (its only creator, UrlInputHandler, is built by no file).
class EpgSourcesTargets {
    fun hasData(completion: Any?): Any? = throw UnsupportedOperationException()
    fun setMode(mode: Int, completion: Any?): Any? = throw UnsupportedOperationException()
    fun update(value: NameParser, completion: Any?): Any? = throw UnsupportedOperationException()
    fun refresh(mode: Int, accountId: Long, completion: Any?): Any? = throw UnsupportedOperationException()
}
class NameParser(value: Int, kind: Int)
val SettingsViewModel2.channelsDao: EpgSourcesTargets get() = throw UnsupportedOperationException()
val SettingsViewModel2.epgChannelRepository: EpgSourcesTargets get() = throw UnsupportedOperationException()
val SettingsViewModel2.profileExtensionManager: EpgSourcesTargets get() = throw UnsupportedOperationException()
val SettingsViewModel2.epgContentRepository: EpgSourcesTargets get() = throw UnsupportedOperationException()
val SettingsViewModel2.missingDataState: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = throw UnsupportedOperationException()
fun Account.id(): Long = throw UnsupportedOperationException()

// EpgContentLambda variants 1-3 (no file constructs EpgContentLambda; variant 0 runs on src classes).
interface sg4
class StateUpdateLambda(state: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
class StateCallbackLambda(callback: Any?, state: Any?, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
class FunctionAdapterLambda(function: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
class LambdaDispatcher(kind: Int, first: Any?, second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
