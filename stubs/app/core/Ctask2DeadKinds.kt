// Stands in for the targets of kinds that no caller builds: NetworkCallbackAdapter's types 0, 1 and 3-5 (WorkManager's
// and the app's network callbacks folded into one class by R8; only type 2 is created, by CoroutineTask's network kind 28,
// itself built by no caller). Only the members called; every body and every instance refuses to run.
package app.core

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network

private fun deadKind(name: String): Nothing =
    throw UnsupportedOperationException("$name is the target of a kind that no caller builds")

/** Type 2's listener: WorkManager's constraint-tracking callback (CallbackBlock kind 20 is one). */
interface ConnectivityListener : (Any?) -> Unit

/** Type 0's target. */
class ConnectionWatcher private constructor() {
    @JvmField val monitor: ConnectionRefresher = deadKind("ConnectionWatcher")
}

interface ConnectionRefresher {
    fun refresh()
}

/** Type 1's target (the first commit's token SessionFileWriter names another class). */
interface NetworkConnectionSink {
    fun setConnected(connected: Boolean)
}

/** Type 4's target (the first commit's token FieldElementData names another class). */
interface NetworkAvailabilitySink {
    fun onNetworkAvailability(network: Network, available: Boolean)
}

/** Type 3's state: four capability flags and the blocked flag. */
class NetworkState(
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val tertiaryFlag: Boolean,
    @JvmField val quaternaryFlag: Boolean,
    @JvmField val blocked: Boolean,
)

object NetworkStates {
    const val TAG_ID: Int = 0

    @JvmStatic fun read(manager: ConnectivityManager, blocked: Boolean): NetworkState = deadKind("NetworkStates.read")
}

object NetworkMonitors {
    const val TAG_ID: Int = 0
}

/** Type 3's target. */
class NetworkStateTracker private constructor() {
    @JvmField val connectivityManager: ConnectivityManager = deadKind("NetworkStateTracker")
    @JvmField var currentState: Any? = null
    @JvmField val lock: Any = Any()
    @JvmField var blocked: Boolean = false

    fun readState(): Any? = deadKind("NetworkStateTracker.readState")

    fun setState(state: NetworkState): Unit = deadKind("NetworkStateTracker.setState")
}

/** Type 5's target. */
class NetworkRegistry private constructor() {
    @JvmField val lock: Any = Any()
    @JvmField val trackedNetworks: MutableSet<Network> = deadKind("NetworkRegistry")
    @JvmField val availableNetworks: MutableSet<Network> = deadKind("NetworkRegistry")

    fun notifyListeners(): Unit = deadKind("NetworkRegistry.notifyListeners")

    fun updateLinkProperties(network: Network, properties: LinkProperties): Unit = deadKind("NetworkRegistry.updateLinkProperties")

    companion object {
        @JvmField val LOGGER: RegistryLogger = object : RegistryLogger {
            override fun log(message: String): Unit = deadKind("NetworkRegistry.LOGGER")
        }
    }
}

interface RegistryLogger {
    fun log(message: String)
}

class NetworkAvailableEvent private constructor() {
    companion object {
        @JvmField val INSTANCE: NetworkAvailableEvent = NetworkAvailableEvent()
    }
}

class NetworkUnavailableEvent(@JvmField val reason: Int)

// CoroutineTask kind 23 (a lookup that waits 800 ms, marks loading and stores its result): no caller builds it. The
// first commit casts its owner to the listing view model, whose name and members mean something else in this build.

class DelayedLookupHost private constructor() {
    val isLoading: TaskStateCell = deadKind("DelayedLookupHost")
    val lookupResult: TaskStateCell = deadKind("DelayedLookupHost")
    val repository: LookupSource = deadKind("DelayedLookupHost")
}

interface LookupSource {
    val ioDispatcher: kotlin.coroutines.CoroutineContext
}

class LookupQuery(query: String?, repository: LookupSource, completion: Any?) : AbsentValueBody("LookupQuery", 23)

// CoroutineTask kind 2 (a TMDB id looked up by a series name with the account's token): only EnrichSeriesCoroutine
// builds it, and no file builds EnrichSeriesCoroutine. The first commit's UserPrefs token names another class here.

interface SecondaryLookupModel {
    val repository: KeyLookupRepository
}

interface KeyLookupRepository {
    fun findByKey(key: String?, token: String?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface TokenAccountSource {
    fun getAccount(): TokenAccount
}

interface TokenAccount {
    fun getToken(): String?
}

// CoroutineTask kind 22 (the next 4 entries of a history list loaded as one page): only StateSyncSuspendLambda case 1
// builds it, from ComposeLambda2 case 5, from SpotlightBuilder, which no file builds. The first commit casts its owner
// to the listing view model, whose name and members mean something else in this build.

class PagedHistoryHost private constructor() {
    var pageOffset: Int = 0
    var isPaging: Boolean = false
    val pagedItems: TaskStateCell = deadKind("PagedHistoryHost")
    val settings: CatalogViewModel.Preferences = deadKind("PagedHistoryHost")

    fun loadEntries(continuation: kotlin.coroutines.Continuation<*>): Any? = deadKind("PagedHistoryHost.loadEntries")
}

class HistoryPageLoader(kind: Int, batch: List<Any?>, listing: PagedHistoryHost, settings: DisplaySettings?, completion: Any?) :
    AbsentValueBody("HistoryPageLoader", kind)
