// Stands in for the targets of SyncTask's kinds that no caller in the build launches (kinds 5 and 19 have
// creators in built kinds; kind 12's creators are built by no file; kinds 1 and 2 are launched only from ComposeLambda3 kind 23 and DeferredAction2 kind 12,
// which no file builds; the others have no creator at all): view models' and repositories' members, UI states and
// coroutine bodies in no file of the first commit. Each declares only what its kind calls; where the target is a
// real member of the build it hands on to it, and a body in no file refuses to run (as SyncRoutineTypes.kt does).
package app.core

import androidx.compose.runtime.MutableState
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

private fun absent(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name (SyncTask kind $kind) has no body in this build")

/** A coroutine body in no file (kinds 3, 4, 6, 11, 18): launching it refuses to run. */
abstract class Sync2DeadBody(private val name: String, private val kind: Int) :
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = absent(name, kind)
}

// Kind 0: a shrunk holder of a suspend (scope, offset) block.
class fg2 {
    val S: suspend (CoroutineScope, vy6) -> Any? get() = absent("fg2.S", 0)
}

/** vy6 (Compose's packed Offset bag) as kind 0 builds it from a long. */
fun vy6(packed: Long): vy6 = absent("vy6($packed)", 0)

// Kind 1: the EPG mapping screen's channel-name save.
object ChannelNameDefaults

suspend fun EpgCache.addChannelNames(key: Long, name: String, defaults: ChannelNameDefaults): Any? =
    absent("EpgCache.addChannelNames", 1)

// Kinds 2 and 16: the account's channel sync.
suspend fun ChannelSyncRepository.syncChannels(accountId: Long, force: Boolean): Any? =
    absent("ChannelSyncRepository.syncChannels", 2)

// Kinds 3, 4 and 6: the players' stream loads.
class LoadStreamTask(vm: PlayerViewModel3, key: Long, state: Int, url: String, completion: Continuation<*>?) :
    Sync2DeadBody("LoadStreamTask", 3)

class LoadContentTask(state: Int, engine: Int, key: Long, url: String, completion: Continuation<*>?, vm: Any?) :
    Sync2DeadBody("LoadContentTask", 4)

/** A flag/trigger flow of a player view model in no file (kinds 4 and 6). */
class Sync2PlayerFlag {
    fun m(expect: Any?, update: Any?): Boolean = absent("player flag", 6)
    fun l(value: Any?): Unit = absent("player flag", 6)
}

/** Kind 4's player view model (SyncTask.kt imports it as PlayerViewModel: the pending PlayerViewModel.kt holds
 *  playlistState as a Movie and playerReleased as a private flag, another shape). */
abstract class Sync2PlayerViewModel private constructor() : androidx.lifecycle.ViewModel() {
    var playlistState: Long
        get() = absent("PlayerViewModel.playlistState", 4)
        set(value) = absent("PlayerViewModel.playlistState", 4)
    val playerReleased: Sync2PlayerFlag get() = absent("PlayerViewModel.playerReleased", 4)
    val loadingFlow: Sync2PlayerFlag get() = absent("PlayerViewModel.loadingFlow", 4)
}

var VlcPlayerViewModel2.retryFlow: Long
    get() = absent("VlcPlayerViewModel2.retryFlow", 6)
    set(value) = absent("VlcPlayerViewModel2.retryFlow", 6)
val VlcPlayerViewModel2.loadingFlow: Sync2PlayerFlag get() = absent("VlcPlayerViewModel2.loadingFlow", 6)
val VlcPlayerViewModel2.stopTimerFlow: Sync2PlayerFlag get() = absent("VlcPlayerViewModel2.stopTimerFlow", 6)

// Kinds 7, 13 and 18: the current account as the repositories read it.
class Sync2AccountSource(private val kind: Int) {
    suspend fun load(): AccountEntity? = absent("accountSource.load", kind)
    fun setCurrent(account: AccountEntity?): Unit = absent("accountSource.setCurrent", kind)
}

val FlowController.accountSource: Sync2AccountSource get() = Sync2AccountSource(7)
val MediaRepository.accountSource: Sync2AccountSource get() = Sync2AccountSource(13)
// The repository's own database (its member is private), as BlockLoader and the dead kind 13 read it.
val MediaRepository.database: IPTVDatabase get() = store.database as IPTVDatabase

class ReplaceItemsTask(private val repo: Any?, private val accountId: Long, private val items: List<*>, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = BatchSyncLambda(repo!!, accountId, items, kind).invoke()
}

/** The category table writes of kinds 7 and 13, handing on to CategorySupport's. */
suspend fun CategoryDao.insertUncategorized(categories: List<VodCategory>) = insertMovies(categories)

suspend fun CategoryDao.insertSeriesCategories(categories: List<SeriesCategory>) = insertSeries(categories)

// Kind 8 and the last kind: a playlist's entry sync.
class Sync2PlaylistEntries(private val kind: Int) {
    suspend fun syncPlaylistEntries(key: Long, url: String): Any? = absent("playlist.syncPlaylistEntries", kind)
}

val PlaylistSync2.playlist: Sync2PlaylistEntries get() = Sync2PlaylistEntries(8)
val PlayerViewModel6.playlist: Sync2PlaylistEntries get() = Sync2PlaylistEntries(20)

// Kind 9: the details screen's load.
enum class DetailsPlaceholder { LOADING, EMPTY }

class DetailsLoaded(val details: Any?, val extras: Any?)

class DetailsReady(val details: Any?, val extras: Any?)

fun StateFlow<SearchStates>.m(expect: Any?, update: Any?): Boolean = absent("MultiscreenWarningViewModel.uiState", 9)

class Sync2DetailsSource {
    suspend fun store(key: Long): Any? = absent("MultiscreenWarningViewModel.source.store", 9)
}

val MultiscreenWarningViewModel.source: Sync2DetailsSource get() = Sync2DetailsSource()

// Kind 10: parental settings sync.
val ParentalControls.features: Any get() = featureFlags

fun Flow<Int>.peek(): Int? = absent("ParentalControls.ratingFlow.peek", 10)

suspend fun ParentalControls.syncSettings(profileId: Long): Any? = absent("ParentalControls.syncSettings", 10)

// Kind 11: a download's progress.
val DownloadEntity.streamId: Int get() = contentId
val DownloadEntity.name: String? get() = title

fun ChannelViewModel.observeDownload(streamId: Int, name: String?): Flow<Any?> =
    absent("ChannelViewModel.observeDownload", 11)

class DownloadProgressTask(key: Long, download: DownloadEntity, completion: Continuation<*>?)

suspend fun ys0.o(flow: Flow<Any?>, collector: DownloadProgressTask): Any? = absent("ys0.o", 11)

// Kind 14: a profile's preference key (SyncTask.kt imports it as ProfileSettings, which is another class).
object Sync2ProfileKeys {
    fun profileKey(profileId: Long): androidx.datastore.preferences.core.Preferences.Key<Int> =
        absent("ProfileSettings.profileKey", 14)
}

// Kind 16: the account list's loading state and sync set.
val AccountRepository.isLoadingFlow: Sync2PlayerFlag get() = absent("AccountRepository.isLoadingFlow", 16)
val AccountRepository.userAccount: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = absent("AccountRepository.userAccount", 16)
val AccountRepository.accountStore: ChannelSyncRepository get() = accountDao

// Kind 18: the splash screen's account switch.
// (SplashViewModel's playlistRepository is a ChannelSyncRepository.)
fun ChannelSyncRepository.startSync(): Unit = absent("playlistRepository.startSync", 18)
fun ChannelSyncRepository.selectAccount(accountId: Long): Unit = absent("playlistRepository.selectAccount", 18)
/** The account with that id (as StreamLoader's private lookup: a real lookup, since a smart-cast Long there could
 *  bind to this one). */
suspend fun ChannelSyncRepository.findAccount(accountId: Long): AccountEntity? = loadPreferred(accountId)
val SplashViewModel.accountSource: Sync2AccountSource get() = Sync2AccountSource(18)

class SwitchAccountTask(accountId: Long, vm: SplashViewModel, completion: Continuation<*>?) :
    Sync2DeadBody("SwitchAccountTask", 18)

// ---- SettingsLambda: the kinds that no file builds (only kinds 1, 20 and 21 have creators; kind 20's creator,
// SettingsScreenContent (the parental body), builds ParentalAction kind 4).
// Restarts and actions of composables in no file of the first commit; they refuse to run.

/** The refusal the Java members of other classes below (CursorUtil, LayoutHelpers, ComposeUtils, ComposeDrawer) throw. */
object Sync2Dead {
    @JvmStatic
    fun refusal(name: String): UnsupportedOperationException =
        UnsupportedOperationException("$name (a SettingsLambda kind no file builds) has no body in this build")
}

private fun dead(name: String): Nothing = throw Sync2Dead.refusal(name)

/** Kind 18 (the profile editor's remove button) and its constructor. */
class ProfileViewModel private constructor()

/** Kinds 2, 22 and 25's actions (bags whose other kinds belong to files outside the start's closure). */
class SettingsAction(a: Any?, b: Any?, c: Any?, d: Any?, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = dead("SettingsAction kind $kind")
}

class SelectStringAction(a: Any?, b: Any?, c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = dead("SelectStringAction kind $kind")
}

class ItemClickAction(a: Any?, b: Any?, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = dead("ItemClickAction kind $kind")
}

/** Kind 25's entries. */
class ListEntry private constructor() {
    val key: String get() = dead("ListEntry.key")
    val title: String get() = dead("ListEntry.title")
    val fallbackTitle: String get() = dead("ListEntry.fallbackTitle")
}

/** Kind 3's overlay. */
abstract class OverlayController private constructor() {
    fun render(onDismiss: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        dead("OverlayController.render")
}

/** Kinds 4, 6 and 7's setting rows. */
object SettingsWidgets {
    @JvmStatic
    fun LoginSettingsWidget(title: String, value: String, onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = dead("SettingsWidgets.LoginSettingsWidget")

    @JvmStatic
    fun SelectionItems(viewModel: SettingsViewModel2, first: Function0<Unit>, second: Function0<Unit>, third: Function0<Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = dead("SettingsWidgets.SelectionItems")

    @JvmStatic
    fun ValueSettingItem(title: String, value: String, onChange: Function2<*, *, *>, onDismiss: Function0<Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = dead("SettingsWidgets.ValueSettingItem")
}

/** Kind 5's provider. */
class ProviderInfo private constructor()

/** Kind 9's drawer header settings. */
class DrawerConfig private constructor()

// Kind 10: navigation's back-stack restore (NavControllerImpl.clearBackStack's private steps, inlined) over a
// navigation host that no file holds.
class NavigationController private constructor() {
    @JvmField val navigator: NavigatorState = dead("NavigationController.navigator")
    fun navigate(route: String, builder: FocusAction): Unit = dead("NavigationController.navigate")
}

class NavigatorState private constructor() {
    @JvmField val navigatorStates: java.util.LinkedHashMap<Any?, NavRestoreEntry> = dead("NavigatorState.navigatorStates")
    @JvmField val backStackMap: java.util.LinkedHashMap<Any?, Any?> = dead("NavigatorState.backStackMap")
    @JvmField val backStackStates: MutableMap<Any?, Any?> = dead("NavigatorState.backStackStates")
    @JvmField val currentEntry: NavRoute? = dead("NavigatorState.currentEntry")
    val graph: Sync2NavGraph get() = dead("NavigatorState.graph")
    fun restoreFromHash(id: Int, args: android.os.Bundle?, options: Any?): Boolean = dead("NavigatorState.restoreFromHash")
    fun describeBackStack(): String = dead("NavigatorState.describeBackStack")
    fun instantiateBackStack(states: ArrayDeque<*>?): List<Any?> = dead("NavigatorState.instantiateBackStack")
    fun executeRestore(entries: List<Any?>, args: android.os.Bundle?, options: Any?): Boolean = dead("NavigatorState.executeRestore")
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean): Boolean = dead("NavigatorState.popBackStack")
    fun dispatchChanged(): Boolean = dead("NavigatorState.dispatchChanged")
}

class NavRestoreEntry private constructor() {
    @JvmField var restoring: Boolean = false
}

class NavRoute private constructor() {
    @JvmField val destination: NavNodeBase = dead("NavRoute.destination")

    companion object {
        @JvmField val ROUTE_ID: Int = 0
    }
}

class NavNodeBase private constructor() {
    @JvmField val route: Any? = null
    @JvmField val id: Int = 0
    fun matchRoute(route: String): BundleOrdering? = dead("NavNodeBase.matchRoute")
}

class Sync2NavGraph private constructor() {
    fun findEntry(route: String): NavRoute? = dead("graph.findEntry")
}

class NavBackEntry private constructor() {
    @JvmField val entry: Sync2NavArgs = dead("NavBackEntry.entry")
}

class Sync2NavArgs private constructor() {
    @JvmField val args: Any? = null
}

class FocusAction(navController: NavigationController, private val kind: Int) {
    /** RadioStationLambda's focus action (a body no file builds: LiveDeadKinds). */
    constructor(series: Series?, visible: MutableValue?, sort: MutableValue?, kind: Int) : this(liveDead("FocusAction"), kind)
}

// Kind 12: the EPG mapping's sync.
interface EpgCallback

class EpgSyncTask(repository: SettingsRepository, key: String, entryId: String, timestamp: Long, callback: EpgCallback,
    completion: Continuation<*>?) : Sync2DeadBody("EpgSyncTask", 12)

/** Kind 17's option list. */
object SelectionDialogs {
    @JvmStatic
    fun OptionList(title: String, options: java.util.ArrayList<*>, onSelect: Function1<*, *>, onDismiss: Function0<Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = dead("SelectionDialogs.OptionList")
}

/** The default kind's drawer item. */
class ItemIcon private constructor()

object DrawerComponents {
    @JvmStatic
    fun DrawerItem(title: String, icon: ItemIcon, onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = dead("DrawerComponents.DrawerItem")
}

// ---- ScreenContentLambda kind 5: the H.264 retry of an HEVC cast stream. It runs only for a pending stream, and
// nothing records one (CastController.pendingStream stays null), so its body is in no file: it refuses to run.
class RetryTask(private val kind: Int, controller: CastController, source: CastStreamSource, completion: Continuation<*>?) :
    Sync2DeadBody("RetryTask kind $kind", 5)
