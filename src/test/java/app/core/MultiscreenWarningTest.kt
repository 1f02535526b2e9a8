package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The multiscreen warning: an Xtream account's active connections against its maximum, from its stored
 * counts just after login, else from its panel (127.0.0.1, asked with the request the native builder makes,
 * which the test's shadow answers), through the view model the program's view-model factory makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class MultiscreenWarningTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var manager: MultiscreenWarningManager
    private lateinit var viewModel: DetailsViewModel2
    /** The panel's user info: active connections, maximum. */
    @Volatile private var counts = "2" to "2"

    @Before
    fun setUp() {
        runBlocking { context.dataStore.edit { it.clear() } }
        ShadowNativeBridge.requests.clear()
        ShadowNativeBridge.builder = { f -> mapOf("0" to "player_api.php", "username" to f[1]!!, "password" to f[2]!!) }
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.requestUrl!!.encodedPath != "/player_api.php") {
                MockResponse().setResponseCode(404)
            } else MockResponse().addHeader("Content-Type", "application/json").setBody(
                "{\"user_info\":{\"username\":\"viewer\",\"auth\":1,\"status\":\"Active\",\"active_cons\":\"${counts.first}\"," +
                    "\"max_connections\":\"${counts.second}\"},\"server_info\":{\"url\":\"127.0.0.1\"}}"
            )
        }
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val factories = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        viewModel = factories.hiltViewModelMap[DetailsViewModel2::class.java]!!.get() as DetailsViewModel2
        manager = component.get(MultiscreenWarningManager::class.java)
        FirebaseAnalytics.getInstance(context).run { eventNames.clear(); eventParams.clear() }
    }

    @After
    fun tearDown() {
        ShadowNativeBridge.builder = null
        db.close()
        server.shutdown()
    }

    private fun xtream(active: Int?, max: Int?, lastLoginAt: Long, type: AccountType = AccountType.XTREAM) = runBlocking {
        component.get(ChannelSyncRepository::class.java).saveItem(
            AccountEntity(0L, 1L, type, "Panel", "http", "127.0.0.1", server.port, null, "viewer", "secret", null, null, null,
                null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false, active, null, max, null, null,
                null, lastLoginAt)
        )
    }

    private fun events() = FirebaseAnalytics.getInstance(context).eventNames

    @Test
    fun anAccountAtItsLimitShowsTheWarningAndBelowItHides() = runBlocking {
        val full = xtream(2, 2, System.currentTimeMillis())
        val spare = xtream(1, 2, System.currentTimeMillis())
        assertSame(SearchStates.Initial, viewModel.uiState.value)

        assertFalse(viewModel.fetchLatest(full))
        assertEquals(WarningDialogState(2, 2), viewModel.uiState.value)
        assertEquals(listOf("multiscreen_warning_shown"), events())
        val shown = FirebaseAnalytics.getInstance(context).eventParams.single()
        assertEquals(2L, shown.getLong("active"))
        assertEquals(2L, shown.getLong("max"))

        assertTrue(viewModel.fetchLatest(spare))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        // Both just logged in: their stored counts were used, the panel was not asked.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun thePanelsCountsAreProbedOnceAndReusedForSixtySeconds() = runBlocking {
        val id = xtream(null, null, 0L)
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
        assertEquals(listOf("2", "viewer", "secret"), ShadowNativeBridge.requests.single())
        assertEquals("/player_api.php?username=viewer&password=secret", server.takeRequest().path)

        counts = "1" to "2"
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
        assertEquals(ActiveWarning(2, 2), manager.checkWarningOnce(id))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun watchingAnywaySnoozesTheAccountButNotTheOneOffCheck() = runBlocking {
        val id = xtream(3, 2, System.currentTimeMillis())
        counts = "3" to "2"
        manager.snoozeWarning(id)
        assertSame(NoWarning, manager.checkWarning(id))
        // The one-off check asks the panel, whatever the login time.
        assertEquals(ActiveWarning(3, 2), manager.checkWarningOnce(id))
        assertEquals(listOf("multiscreen_watch_anyway", "multiscreen_warning_shown"), events())
    }

    @Test
    fun playbackMarkedActiveKeepsTheScreenChecksQuiet() = runBlocking {
        val id = xtream(2, 2, System.currentTimeMillis())
        viewModel.markActive()
        assertTrue(viewModel.fetchLatest(id))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        // The one-off check ignores playback and the last warning's time; it asks the panel.
        assertEquals(ActiveWarning(2, 2), manager.checkWarningOnce(id))
    }

    @Test
    fun theSettingOffMeansNoWarning() = runBlocking {
        val id = xtream(2, 2, System.currentTimeMillis())
        component.get(SettingsRepository::class.java).setMultiScreenProtection(false)
        assertTrue(viewModel.fetchLatest(id))
        assertSame(SearchStates.Hidden, viewModel.uiState.value)
        assertSame(NoWarning, manager.checkWarningOnce(id))
        component.get(SettingsRepository::class.java).setMultiScreenProtection(true)
        assertEquals(ActiveWarning(2, 2), manager.checkWarning(id))
    }

    @Test
    fun unknownOrZeroLimitsAndOtherAccountsNeverWarn() = runBlocking {
        assertSame(NoWarning, MultiscreenWarningManager.createWarningState(2, 0))
        assertSame(NoWarning, MultiscreenWarningManager.createWarningState(null, 2))
        assertEquals(ActiveWarning(2, 2), MultiscreenWarningManager.createWarningState(2, 2))
        // An M3U playlist has no panel counts; a panel error gives no counts either.
        assertSame(NoWarning, manager.checkWarning(xtream(5, 1, System.currentTimeMillis(), AccountType.M3U)))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        assertSame(NoWarning, manager.checkWarning(xtream(null, null, 0L)))
        assertTrue(events().isEmpty())
    }
}
