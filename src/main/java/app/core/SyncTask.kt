/*
 * A suspend lambda over a coroutine scope that packs many unrelated jobs into one class, and the
 * fixed kind value picks which branch of run executes. Each constructor sets state to 0, so only
 * the primary constructor can pass another state into the branches that read it (3, 4, 6, 14 and
 * 15). Invoking it forwards the scope to run. Most branches cast target and payload to the types
 * that branch expects, so a kind paired with arguments of other types fails with a
 * ClassCastException.
 */
package app.core

import org.json.JSONObject
import app.core.RawFunction0 as ff3
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as ol1
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.MutableState as qp6
import app.core.FlowController as MovieRepository
import androidx.datastore.preferences.core.MutablePreferences as fp6
import app.core.Movie as MovieItem
import app.core.Series as SeriesItem
import app.core.VodCategory as MovieCategoryEntity
import app.core.SeriesCategory as SeriesCategoryEntity
import app.core.Sync2ProfileKeys as ProfileSettings
import app.core.Sync2PlayerViewModel as PlayerViewModel

/** Coroutine body shared by several screens; [kind] selects which one runs. */
class SyncTask(
    val kind: Int,
    var state: Int,
    var key: Long,
    var target: Any?,
    val payload: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form screens launch it in: target, key, payload, completion, kind. */
    constructor(target: Any?, key: Long, payload: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, 0, key, target, payload)

    /** The cast controller's retry (kind 19): the delay, the controller, its media item, completion. */
    constructor(key: Long, target: Any?, payload: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(19, 0, key, target, payload)

    /** The reorder lambdas' form (kind 12: SwitchedLambda, ActionDispatcher2): target, the list, key, completion, kind. */
    constructor(target: Any?, payload: Any?, key: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, 0, key, target, payload)

    /** The settings screen's form (kind 5, DispatchTask6): the view model as payload, key, completion, kind. */
    constructor(payload: Any?, key: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, 0, key, null, payload)

    /**
     * The result of run is dropped here, so the value returned by branch 11 only reaches callers
     * that call run directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run(scope)
    }

    /**
     * Because value is typed Any?, branches 14 and 15 can receive a MutablePreferences when run is
     * called directly rather than through invoke.
     */
    suspend fun run(value: Any?): Any? {
        return when (kind) {
            // This branch and branches 14 and 15 are the only ones that read value.
            0 -> {
                (payload as fg2).S.invoke(value as ol1, vy6(key))
                Unit
            }
            1 -> {
                (target as SyncManager).api.addChannelNames(key, payload as String, ChannelNameDefaults)
                Unit
            }
            2 -> {
                val vm = target as AuthViewModel
                vm.userRepository.syncChannels(key, false)
                // This callback is queued only after syncChannels returns. If that call throws,
                // the exception propagates and the payload callback never runs.
                ke1.f0(Dispatchers.Main, CallbackTask(payload as ff3, null, 1))
                Unit
            }
            3 -> {
                val vm = target as PlayerViewModel3
                // The state field is handed to LoadStreamTask unchanged.
                app.core.CoroutineLauncher.launch(pza.z(vm), null, null, LoadStreamTask(vm, key, state, payload as String, null), 3)
                Unit
            }
            4 -> {
                val vm = target as PlayerViewModel
                // These fields are updated before the load task is launched, so the task starts
                // with playlistState already equal to key.
                vm.playlistState = key
                vm.playerReleased.m(null, true)
                vm.loadingFlow.l(null)
                app.core.CoroutineLauncher.launch(pza.z(vm), null, null, LoadContentTask(state, 0, key, payload as String, null, vm), 3)
                Unit
            }
            5 -> {
                val vm = payload as SettingsViewModel
                // Failures are ignored.
                runCatching { vm.firebaseAuth.saveCredentials(key) }
                Unit
            }
            6 -> {
                val vm = target as VlcPlayerViewModel2
                vm.retryFlow = key
                vm.loadingFlow.m(null, true)
                vm.stopTimerFlow.l(null)
                // This mirrors branch 4, but passes 1 instead of 0 as LoadContentTask's second
                // argument.
                app.core.CoroutineLauncher.launch(pza.z(vm), null, null, LoadContentTask(state, 1, key, payload as String, null, vm), 3)
                Unit
            }
            7 -> {
                val repo = target as MovieRepository
                val categories = payload as ArrayList<*>
                // When no account is stored, the branch stops here and nothing is written to the
                // database.
                val account = repo.accountSource.load() ?: return Unit
                val accountId = account.id
                hj8.b0(repo.database, ReplaceItemsTask(repo, accountId, categories, null, 1))
                // The placeholder category is inserted only when at least one item names it. Each
                // element is cast to Movie, so a list holding any other type throws.
                if (categories.any { (it as MovieItem).categoryId == "uncategorized" }) {
                    repo.database.categoryDao().insertUncategorized(
                        listOf(MovieCategoryEntity(accountId, "uncategorized", "Uncategorized"))
                    )
                }
                Unit
            }
            8 -> {
                val sync = target as PlaylistSync2
                sync.playlist.syncPlaylistEntries(key, payload as String)
                Unit
            }
            9 -> {
                val vm = payload as MultiscreenWarningViewModel
                val uiState = vm.uiState
                // The state shows LOADING during the store call and is then replaced exactly once.
                // A DetailsLoaded result becomes DetailsReady, and any other result becomes EMPTY.
                uiState.m(null, DetailsPlaceholder.LOADING)
                val result = vm.source.store(key)
                uiState.m(
                    null,
                    if (result is DetailsLoaded) DetailsReady(result.details, result.extras) else DetailsPlaceholder.EMPTY
                )
                Unit
            }
            10 -> {
                val repo = payload as ParentalControls
                // Both checks must pass, the feature flag 65 and a non-null rating. Otherwise the
                // branch ends without syncing.
                val enabled = (repo.features as FeatureFlags).isEnabled(65) && repo.ratingFlow.peek() != null
                if (!enabled) return Unit
                // A failure from syncSettings is caught here and does not propagate out of run.
                runCatching { repo.syncSettings(key) }.exceptionOrNull()?.message
                Unit
            }
            11 -> {
                val download = payload as DownloadEntity
                // This is the only branch whose result is the value of a call rather than Unit.
                ys0.o(
                    (target as ChannelViewModel).observeDownload(download.streamId, download.name),
                    DownloadProgressTask(key, download, null)
                )
            }
            12 -> {
                (target as ChannelViewModel).categoryRepository.getCategories(
                    key,
                    "REPLAY",
                    payload as List<*>
                )
                Unit
            }
            13 -> {
                val series = payload as List<*>
                val repo = target as MediaRepository
                try {
                    val account = repo.accountSource.load() ?: return Unit
                    val accountId = account.id
                    // This follows branch 7 for series, with 2 instead of 1 as the task's last
                    // argument. Unlike branch 7, exceptions are caught and then rethrown, so they
                    // still reach the caller.
                    hj8.b0(repo.database, ReplaceItemsTask(repo, accountId, series, null, 2))
                    if (series.any { (it as SeriesItem).categoryId == "uncategorized" }) {
                        repo.database.categoryDao().insertSeriesCategories(
                            listOf(SeriesCategoryEntity(accountId, "uncategorized", "Uncategorized"))
                        )
                    }
                } catch (e: Exception) {
                    e.message
                    throw e
                }
                Unit
            }
            14 -> {
                (value as fp6).f(ProfileSettings.profileKey(key), state)
                Unit
            }
            15 -> {
                // For key 42 the name becomes "epg_offset_minutes_42", so each key gets its own
                // preference.
                val name = "epg_offset_minutes_$key"
                (value as fp6).f(vt7(name), state)
                Unit
            }
            16 -> {
                val repo = target as AccountRepository
                repo.isLoadingFlow.m(null, true)
                // Each loop reads the current set and retries until k accepts replacing that exact
                // value. This way a concurrent change between the read and the write is not lost.
                while (true) {
                    val current = repo.userAccount.value
                    if (repo.userAccount.k(current, yd9.Z(key, current as Set<*>))) break
                }
                try {
                    // The finally block below runs even when this sync throws. That ensures the
                    // second update of userAccount and the reset of isLoadingFlow to false.
                    repo.accountStore.syncChannels(key, false)
                } finally {
                    while (true) {
                        val current = repo.userAccount.value
                        if (repo.userAccount.k(current, yd9.W(key, current as Set<*>))) break
                    }
                    repo.isLoadingFlow.m(null, false)
                }
                ke1.f0(Dispatchers.Main, CallbackTask(payload as ff3, null, 2))
                Unit
            }
            17 -> {
                // This local shadows the state field, which this branch never reads.
                val state = payload as qp6<String?>
                val text = target as String?
                if (text == null) {
                    state.value = null
                } else if (text != state.value) {
                    // A changed text is stored after waiting key ms; with zero or a negative key
                    // it is stored at once.
                    if (key > 0) {
                        lc7.o(key)
                    }
                    state.value = text
                }
                Unit
            }
            18 -> {
                val vm = payload as SplashViewModel
                // LOADING is set before any repository call, so it stays visible for the whole
                // sync and account lookup.
                vm.loginState.value = LoginState.LOADING
                vm.playlistRepository.startSync()
                vm.playlistRepository.selectAccount(key)
                val account = vm.playlistRepository.findAccount(key)
                // When no account matches key, the current account is cleared and the login state
                // ends as UNAUTHENTICATED.
                if (account == null) {
                    vm.accountSource.setCurrent(null)
                    vm.loginState.value = LoginState.UNAUTHENTICATED
                    return Unit
                }
                val current = vm.accountSource.load()
                // If the found account is already current, authentication completes directly.
                // Otherwise a SwitchAccountTask is launched to change accounts first.
                if (current != null && account.id == current.id) {
                    vm.onAuthenticated(true)
                } else {
                    app.core.CoroutineLauncher.launch(pza.z(vm), null, null, SwitchAccountTask(account.id, vm, null), 3)
                }
                Unit
            }
            19 -> {
                val controller = target as CastController
                val item = payload as CastMediaItem
                lc7.o(key)
                // Only the item that is still current gets replaced.
                if (controller.currentItem === item) {
                    SessionMessages.send(
                        item.session,
                        JSONObject().put("type", "PREPARE_REPLACEMENT")
                    )
                    // The current index is saved on the item before stop is called.
                    item.index = controller.currentIndex()
                    controller.stop(true, true)
                }
                Unit
            }
            else -> {
                (target as PlayerViewModel6).playlist.syncPlaylistEntries(key, payload as String)
                Unit
            }
        }
    }
}
