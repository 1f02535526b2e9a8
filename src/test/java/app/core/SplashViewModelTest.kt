/*
 * Drives SplashViewModel through the Hilt view-model map of a real AppComponent, backed by an
 * in-memory Room database and a WorkManager whose executors run tasks on the submitting thread.
 * setUp binds a refresh step that records each refreshed account id and succeeds, so `refreshed`
 * shows which accounts were refreshed and in what order. Tests that rebuild the component with
 * appComponent() get the refresh step the app binds instead. store writes accounts, waitFor polls
 * a condition while idling the main looper, and routes composes the splash to capture its
 * navigation callbacks. Tests then assert on the view model's flows, the captured routes or the
 * queued guide work.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.schedulers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The splash decision through SplashViewModel as the app's view-model factory makes it: on start it
 * refreshes the stored account's catalogue when stale (IdListCollector, PlaylistSync.observeSync, CoroutineCollector's
 * progress case), shows the sections' progress, ends authenticated and queues the guide sync; the start route then
 * follows the landing-page setting, the interface style and the account's kind. The app's own refresh step (the
 * category sync through the account's provider client) has its requests built by the native request builder, absent
 * here: with it the splash shows the refresh's error; for an M3U account the same step downloads the playlist from a
 * local server and imports it. The other tests' wiring supplies a step that succeeds. Before the refresh the splash decides
 * (AuthFlowCoroutine): the default profile, the profile chooser for a profile with a PIN, an expired account sent to the
 * login, offline the stored account opened as it is, with premium a panel account logged in again (its request needs
 * the native builder, absent here: the login opens). The network has internet unless a test takes it away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var workManager: WorkManager
    /**
     * Account ids passed to the test's refresh step, in call order; an empty list means no refresh
     * ran through it.
     */
    private val refreshed = ArrayList<Long>()

    @Before
    fun setUp() = runBlocking {
        // A store whose settings already moved to the per-profile form (as after the app's first start).
        context.dataStore.edit { it.clear(); it[SettingsRepository.settingsProfileMigrationDone] = true }
        // A fresh in-memory database per test, so no accounts, profiles or channels carry over;
        // tearDown closes it.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        // Runs each task on the thread that submits it, so WorkManager's bookkeeping happens
        // synchronously within the call that queued the work.
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        val tasks = WorkManagerTaskExecutor(config.taskExecutor)
        val workDb = WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true)
        // From here until tearDown clears it, WorkManager.getInstance returns this instance, which
        // is the manager the view model queues guide syncs on.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, tasks, workDb, schedulersCreator = schedulers()))
        workManager = WorkManager.getInstance(context)
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the internet capability, which the splash treats as online;
        // offline tests turn it off with setDefaultNetworkActive(false).
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
        component = appComponent()
        // The refresh step is replaced by one that records the account and succeeds with 3 without
        // touching the network. Tests that need the app's own step call appComponent() again,
        // which drops this binding.
        component.bind(PlaylistSync.Refresh::class.java) {
            PlaylistSync.Refresh { account ->
                refreshed += account.id
                Result.success(3)
            }
        }
    }

    /** The app's component on the test's database, with the refresh step the app binds. */
    private fun appComponent() = AppComponent(RuntimeEnvironment.getApplication()).apply {
        // Every database lookup through the component resolves to this test's database, including
        // the lookups made after tearDown's predecessor steps.
        bind(IPTVDatabase::class.java) { db }
        // The update check's GitHub client is not used by the splash: pointed at this machine.
        bind(ReleaseApi::class.java) {
            Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(GsonConverterFactory.create()).build().create(ReleaseApi::class.java)
        }
    }

    @After
    fun tearDown() {
        closeCompose()
        // Clearing the delegate keeps the next test's getInstance from returning this test's
        // manager and its work database.
        WorkManagerImpl.setDelegate(null)
        db.close()
    }

    private fun viewModel(state: SavedStateHandle = SavedStateHandle()): SplashViewModel {
        // Builds the view-model component the way Hilt does for each ViewModel, so the given
        // SavedStateHandle carries the navigation arguments (isRefreshMode, switchAccountId,
        // switchProfileId). The cast exposes the map of view-model providers.
        val built = ViewModelComponentBuilder(component, null).savedStateHandle(state).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[SplashViewModel::class.java]!!.get() as SplashViewModel
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Polls for up to five seconds of wall time. Each pass runs the main looper's pending
        // tasks, then sleeps 10 ms so work on other threads can progress. The condition is checked
        // before the first idle, so an already true condition returns at once.
        val deadline = System.currentTimeMillis() + 5_000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    /** The splash route's content on [vm]: the routes it opens ("login", "profiles", or the start route). */
    private fun routes(vm: SplashViewModel): List<String> {
        val calls = mutableListOf<String>()
        // A set-up activity gives setContent a lifecycle to compose in.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // The callbacks record fixed names for the login and profile chooser and the passed route
        // for navigation. The list fills as composition and the splash's effects run, so callers
        // wait on it.
        activity.setContent { CoroutineLauncher.splashContent(null, false, { calls += "login" }, { route, _ -> calls += route }, { calls += "profiles" }, vm) }
        // Returned while still empty; this is the same list the callbacks append to later.
        return calls
    }

    private fun store(type: AccountType, name: String, active: Boolean = true, port: Int = 8080, list: String = "http://127.0.0.1/list.m3u", profile: Long = 1L,
        status: String = "Active", expDate: Long? = null): Long = runBlocking {
        val prefs = PreferenceStore(context)
        // Profile 1 is made active on every call, whichever profile the account is stored under.
        prefs.setActiveProfileId(1L)
        val accounts = ChannelSyncRepository(db, prefs)
        // The stream URL is set only for M3U accounts. The returned Long is the id the account is
        // stored under, which is the id the refresh step records.
        val account = AccountEntity(0L, profile, type, name, "http", "127.0.0.1", port, null, "viewer", "secret",
            if (type == AccountType.M3U) list else null, null, null, null, null, null, null, null,
            null, null, null, null, null, 1, status, expDate, false, null, null, 1, emptyList(), null, null, 0L)
        // With active = false the account is only saved, as for the second account in the
        // switching and several-account tests.
        if (active) accounts.resolveItem(account) else accounts.saveItem(account)
    }

    /**
     * The guide sync is queued as unique work under this name, one WorkInfo per account synced:
     * one account gives a size of 1, two give 2.
     */
    private fun guideWork(): List<WorkInfo> = workManager.getWorkInfosForUniqueWork("EpgSyncUniqueWorkName").get()

    @Test
    fun aStoredAccountIsRefreshedAndOpensTheHomeScreen() {
        val id = store(AccountType.XTREAM, "Home panel")
        val vm = viewModel()
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }

        // Exactly one refresh ran, for the stored account.
        assertEquals(listOf(id), refreshed)
        // The bound step's success carries progress to exactly 1.0.
        assertEquals(1.0f, vm.progress.value)
        assertEquals(SectionStatus.SUCCESS, vm.liveSyncState.value)
        assertTrue("a refresh that ran shows the banner", vm.showBanner.value)
        // The guide sync is queued after authentication, so it is awaited separately.
        waitFor("guide sync queued") { guideWork().size == 1 }
        // An Xtream account with the default landing page starts at home.
        assertEquals("home", runBlocking { vm.resolveStartRoute(false) })
    }

    @Test
    fun anM3uAccountShowsItsPlaylistStepsAndOpensTheTvTab() {
        store(AccountType.M3U, "List")
        val vm = viewModel()
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
        // Still loading after authentication: an M3U account's refresh uses the three playlist
        // steps, while the live section is left pending.
        assertTrue(vm.isLoading.value)
        assertEquals(SectionStatus.SUCCESS, vm.refreshState.value)
        assertEquals(listOf(RefreshType.DOWNLOAD_M3U, RefreshType.PARSE_M3U, RefreshType.SAVE_M3U), vm.refreshItems.value!!.steps.map { it.type })
        assertEquals(SectionStatus.PENDING, vm.liveSyncState.value)
        // For an M3U account the default start route is the TV tab.
        assertEquals("tv", runBlocking { vm.resolveStartRoute(false) })
    }

    @Test
    fun aFirstStartOpensTheLoginAndKeepsASettingOfTheDefaultProfile() = runBlocking {
        val vm = viewModel()
        val routes = routes(vm)
        var idled = 0
        // The counter only grows once the other two conditions hold, so the test idles more than
        // 20 passes after the first route; a late second navigation would then show in the list.
        waitFor("login") { vm.loginState.value == LoginState.UNAUTHENTICATED && routes.isNotEmpty() && ++idled > 20 }
        assertEquals(listOf("login"), routes)
        assertTrue(refreshed.isEmpty())
        assertTrue(guideWork().isEmpty())
        // After a first start, only the default profile, id 1, exists.
        assertEquals(listOf(1L), component.get(ConfigRepository::class.java).remote.fetchProfiles().map { it.id })
        // The default profile is the active one, so a per-profile setting changed now is stored.
        val settings = component.get(SettingsRepository::class.java)
        settings.setSkipDuration(30)
        assertEquals(30, settings.skipDurationFlow.first())
    }

    @Test
    fun anExpiredAccountIsSentToTheLogin() {
        // The status and expiry passed here make the account expired from stored data alone, since
        // the network is turned off below.
        store(AccountType.XTREAM, "Home panel", status = "Expired", expDate = 1_577_836_800L)
        // As seen: no active network, where only the local expiry decides.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val vm = viewModel()
        val routes = routes(vm)
        waitFor("a route") { routes.isNotEmpty() }
        assertEquals(listOf("login"), routes)
        // The state names the expiry even though the route opened is the plain login.
        assertEquals(LoginState.ACCOUNT_EXPIRED, vm.loginState.value)
        assertTrue(refreshed.isEmpty())
    }

    @Test
    fun offlineTheStoredAccountOpensWithoutARefresh() {
        store(AccountType.XTREAM, "Home panel")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val vm = viewModel()
        val routes = routes(vm)
        waitFor("a route") { routes.isNotEmpty() }
        assertEquals(listOf("home"), routes)
        assertTrue(vm.offlineMode.value)
        assertTrue(refreshed.isEmpty())
        // The offline session takes the stored account's name without any refresh.
        val session = component.get(PlaylistMovieCache::class.java)
        assertTrue(session.isOffline)
        assertEquals("Home panel", session.playlistName)
        // Its content was never updated, older than two days: the stale-data warning is raised.
        assertTrue(session.showStaleDataWarning.value)
    }

    @Test
    fun aProfileWithAPinOpensTheChooserAndARetrySkipsIt() {
        val id = store(AccountType.XTREAM, "Home panel")
        // Stores profile 1 with a PIN hash, so the splash stops at the chooser before refreshing.
        runBlocking { component.get(ConfigRepository::class.java).remote.persist(ProfileEntity(cloudId = "default", id = 1L, name = "Me", pinHash = "pin")) }
        val vm = viewModel()
        val routes = routes(vm)
        waitFor("a route") { routes.isNotEmpty() }
        assertEquals(listOf("profiles"), routes)
        assertTrue(refreshed.isEmpty())

        // restartSync runs the decision again; this time the chooser is skipped, the refresh runs
        // and home becomes the second route.
        vm.restartSync()
        waitFor("start route") { routes.size == 2 }
        assertEquals(listOf("profiles", "home"), routes)
        assertEquals(listOf(id), refreshed)
    }

    @Test
    fun withPremiumAPanelAccountLogsInAgainWhoseMissingNativeRequestBuilderOpensTheLogin() {
        val panel = MockWebServer().apply { start() }
        try {
            store(AccountType.XTREAM, "Home panel", port = panel.port)
            // Premium on sends a panel account through a fresh login before the refresh.
            component.get(PremiumManager::class.java).updateState(true)
            val vm = viewModel()
            waitFor("login") { vm.loginState.value == LoginState.UNAUTHENTICATED }
            // When the login opens, statusText still shows the authenticating text.
            assertEquals(context.getString(tv.iptvtitan.app.R.string.splash_authenticating), vm.statusText.value)
            // The re-login fails before any request reaches the panel.
            assertEquals(0, panel.requestCount)
            assertTrue(refreshed.isEmpty())
        } finally {
            panel.shutdown()
        }
    }

    @Test
    fun freshContentIsNotRefreshedUnlessTheSplashIsInRefreshMode() {
        val id = store(AccountType.XTREAM, "Home panel")
        // A content update stamped now makes the account fresh, so the plain splash skips the
        // refresh.
        runBlocking { context.dataStore.edit { it[SyncPreferenceStore.lastContentUpdateTimestampKey(id)] = System.currentTimeMillis() } }
        val vm = viewModel()
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
        assertTrue(refreshed.isEmpty())
        assertFalse("an up-to-date account shows no banner", vm.showBanner.value)

        // A second view model on the same component, with isRefreshMode true, refreshes the same
        // fresh account anyway.
        val refresh = viewModel(SavedStateHandle(mapOf("isRefreshMode" to true)))
        // The test waits on the banner rather than on authentication, since the banner reflects a
        // refresh that ran.
        waitFor("refreshed") { refresh.showBanner.value }
        assertEquals(listOf(id), refreshed)
        assertEquals(LoginState.AUTHENTICATED, refresh.loginState.value)
    }

    @Test
    fun theAppsOwnRefreshStepFailsWithoutTheNativeRequestBuilderAndTheSplashShowsTheError() {
        val panel = MockWebServer().apply { start() }
        try {
            val id = store(AccountType.XTREAM, "Home panel", port = panel.port)
            // A new component without the test's binding, so the refresh goes through the app's
            // own step; store has already written to the shared database.
            component = appComponent()
            val vm = viewModel()
            // The test waits for the message, because loginState stays LOADING_DATA on this
            // failure.
            waitFor("error shown") { vm.message.value != null }
            assertTrue(refreshed.isEmpty())
            assertEquals(LoginState.LOADING_DATA, vm.loginState.value)
            assertEquals(SectionStatus.ERROR, vm.liveSyncState.value)
            assertEquals(SectionStatus.ERROR, vm.movieSyncState.value)
            // No request reached a panel, nothing was stored and no guide sync follows.
            assertEquals(0, panel.requestCount)
            // No live categories were stored for the account.
            assertTrue(runBlocking { component.get(CategoryRepository3::class.java).getCategories(id, "LIVE") }.isEmpty())
            assertTrue(guideWork().isEmpty())
        } finally {
            panel.shutdown()
        }
    }

    @Test
    fun theAppsOwnStepDownloadsAndImportsAnM3uAccountsPlaylist() {
        val server = MockWebServer().apply { start() }
        try {
            server.enqueue(MockResponse().setBody("#EXTM3U\nhttp://127.0.0.1/live/user/pass/101.m3u8\n" +
                "http://127.0.0.1/live/user/pass/102.ts\n"))
            // The download wants more than 100 MB free in the cache directory.
            ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
            // The account's list URL points at the local server, which answers with the two-entry
            // playlist queued above.
            val id = store(AccountType.M3U, "List", list = server.url("/list.m3u").toString())
            component = appComponent()
            val vm = viewModel()
            waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
            // The download asked for the account's list path.
            assertEquals("/list.m3u", server.takeRequest().path)
            assertEquals(SectionStatus.SUCCESS, vm.refreshState.value)
            val channels = runBlocking {
                // Reads the stored channels with raw SQL ordered by num. The two playlist entries
                // come back in file order, with their URLs as directSource.
                performSuspending(db, true, false) { c ->
                    c.prepare("SELECT directSource FROM channels WHERE accountId = ? ORDER BY num").use {
                        it.bindLong(1, id)
                        buildList { while (it.step()) add(it.getText(0)) }
                    }
                }
            }
            assertEquals(listOf("http://127.0.0.1/live/user/pass/101.m3u8", "http://127.0.0.1/live/user/pass/102.ts"), channels)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun severalAccountsAreRefreshedInTurnThenTheirGuides() {
        val first = store(AccountType.XTREAM, "First", active = false)
        val second = store(AccountType.XTREAM, "Second")
        val vm = viewModel()
        // finished() maps each finished account id to a Boolean, false for both here. Waiting for
        // two entries lets both refreshes end before the order is checked.
        waitFor("second done") { vm.syncTracker.finished().size == 2 }
        // The inactive account is refreshed too, and before the active one.
        assertEquals(listOf(first, second), refreshed)
        assertEquals(mapOf(first to false, second to false), vm.syncTracker.finished())
        // The label shows the second of two accounts, named by the last account refreshed.
        assertEquals(ProgressLabel(2, 2, "Second"), vm.progressText.value)
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
        // Neither account has a stored guide, so both guides are synced, in one chain.
        waitFor("guide sync queued") { guideWork().size == 2 }
    }

    @Test
    fun aSwitchedToAccountBecomesActiveAndStartsOnItsRoute() = runBlocking {
        store(AccountType.XTREAM, "Home panel")
        val travel = store(AccountType.M3U, "Travel", active = false)
        // The switch argument makes the inactive M3U account the one the splash opens.
        val vm = viewModel(SavedStateHandle(mapOf("switchAccountId" to travel)))
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
        // The switch is persisted as the active account.
        assertEquals(travel, PreferenceStore(context).activeAccountId().first())
        // The start route follows the switched-to account's kind, M3U, rather than the first
        // account's.
        assertEquals("tv", vm.resolveStartRoute(false))
    }

    @Test
    fun aSwitchedToProfileStartsWithItsOwnAccount() = runBlocking {
        store(AccountType.XTREAM, "Home panel")
        val kids = store(AccountType.M3U, "Kids list", active = false, profile = 2L)
        component.get(ConfigRepository::class.java).remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1))
        PreferenceStore(context).setActiveProfileId(2L)
        // Profile 2 is already active and has an M3U account of its own.
        val vm = viewModel(SavedStateHandle(mapOf("switchProfileId" to 2L)))
        waitFor("authenticated") { vm.loginState.value == LoginState.AUTHENTICATED }
        assertEquals(kids, PreferenceStore(context).activeAccountId().first())
        // Only the new profile's account is refreshed, not profile 1's panel account.
        assertEquals(listOf(kids), refreshed)
    }

    @Test
    fun aSwitchedToProfileWithoutAccountsOpensTheLogin() {
        store(AccountType.XTREAM, "Home panel")
        runBlocking {
            component.get(ConfigRepository::class.java).remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1))
            PreferenceStore(context).setActiveProfileId(2L)
        }
        val vm = viewModel(SavedStateHandle(mapOf("switchProfileId" to 2L)))
        val calls = mutableListOf<String>()
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // Same composition as routes(), but with a profile chooser callback that does nothing.
        activity.setContent { CoroutineLauncher.splashContent(null, false, { calls += "login" }, { route, _ -> calls += route }, { }, vm) }
        // Composed before or after the switch has reset the active account, the splash asks for the login once.
        var idled = 0
        // The test runs more than three passes after the first call, so a second login call would
        // show in the list.
        waitFor { calls.isNotEmpty() && ++idled > 3 }
        assertEquals(listOf("login"), calls)
    }

    @Test
    fun theStartRouteFollowsTheLandingPageAndTheAccountsKind() = runBlocking {
        store(AccountType.XTREAM, "Home panel")
        val vm = viewModel()
        val settings = component.get(SettingsRepository::class.java)
        // Landing page to expected start route for an Xtream account; the guide page opens the TV
        // tab.
        val panel = mapOf("movies" to "movies", "replay" to "replay", "series" to "series", "guide" to "tv")
        // An M3U account: movies open its playlist; series, replay and home the TV tab.
        val list = mapOf("movies" to "playlist", "series" to "tv", "replay" to "tv", "home" to "tv")
        // The Xtream pass uses the account from the first line. The M3U account is stored as
        // active before the second pass, so the same view model then resolves M3U routes.
        for ((routes, kind) in listOf(panel to AccountType.XTREAM, list to AccountType.M3U)) {
            if (kind == AccountType.M3U) store(kind, "List")
            for ((page, route) in routes) {
                // The landing page is set for profile 1, the active profile.
                settings.setLandingPage(1L, page)
                // The message names the account kind and the page, so a failure identifies which
                // pair broke.
                assertEquals("$kind $page", route, vm.resolveStartRoute(false))
            }
        }
    }

    @Test
    fun theClassicStyleOpensTheTvTab() = runBlocking {
        store(AccountType.XTREAM, "Home panel")
        val vm = viewModel()
        // The classic style overrides the landing page and opens the TV tab.
        context.dataStore.edit { it[SettingsRepository.uiTheme] = "classic" }
        assertEquals("tv", vm.resolveStartRoute(false))
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun theLastChannelIsResumedOnlyWhenAskedForAndStillThere() = runBlocking {
        val id = store(AccountType.XTREAM, "Home panel")
        // Inserts one channel with stream id 101 for the account, in a writable transaction.
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(7).insert(c, listOf(Channel2(id, 101, 1, "BBC One", "live", null, "bbc1", null, null, "10", 0,
                null, null, "bbc one", "bbc one", 1L)))
        }
        val vm = viewModel()
        // Records channel 101 as the account's last watched channel after the view model exists;
        // pickResumeItem reads it on each call.
        component.get(SyncPreferenceStore::class.java).storeLastWatched(id, 101)
        assertNull("resume is off by default", vm.pickResumeItem())

        context.dataStore.edit { it[SettingsRepository.resumeLastChannelOnLaunch] = true }
        // With resume on, the target is stream 101 of the stored account.
        assertEquals(StartupChannelTarget(101, id), vm.pickResumeItem())

        // A channel gone from the account's list is not resumed.
        component.get(SyncPreferenceStore::class.java).storeLastWatched(id, 999)
        assertNull(vm.pickResumeItem())
    }
}
