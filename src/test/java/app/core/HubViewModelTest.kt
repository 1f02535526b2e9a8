/*
 * Tests of HubViewModel against a MockWebServer standing in for TMDB, with the base URL setting
 * pointed at it, and an in-memory catalogue. setUp routes requests by path and query parameter and
 * stores two Matrix movies for the active account. rowsOf opens a hub and polls the main looper
 * until its rows stop loading; the tests then check the matched items and the recorded requests.
 * Other tests cover pinned hubs, hub trimming, GlobalSearchCollector and quality grouping.
 */
package app.core

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/**
 * A hub through HubViewModel as the view-model factory makes it: TMDB's discover lists (a local server
 * reached through the TMDB base URL setting) matched with the catalogue the test stores (by TMDB id, then by title
 * and year), for movies and series alike; a hub whose titles nothing stored holds gives empty rows; with variant
 * grouping on, the stored variants of one TMDB title are one item (GlobalSearchCollector).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HubViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Each request's encoded path and query, in arrival order, for the asserts on what was
     * requested.
     */
    private val asked = mutableListOf<String>()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var active = 0L

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() = runBlocking {
        // WorkManager may be initialized only once per process; getInstance throws
        // IllegalStateException until it is.
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        // Branches are tried in order, so the specific discover queries come before the catch-all
        // for "/3/discover/". Genre 28 movies yield 603, 604 and 999. Provider 8 yields 603 alone.
        // TV genre 18 yields show 42 and Dark. Any other discover call yields show 42, and other
        // paths get 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                asked += url.encodedPath + "?" + url.encodedQuery
                return when {
                    url.encodedPath == "/3/discover/movie" && url.queryParameter("with_genres") == "28" -> json("""{"page":1,"results":[
                        {"id":603,"title":"The Matrix","release_date":"1999-03-30","vote_average":8.2},
                        {"id":604,"title":"The Matrix Reloaded","release_date":"2003-05-15","vote_average":7.0},
                        {"id":999,"title":"Nowhere","release_date":"2020-01-01","vote_average":6.0}]}""")
                    url.encodedPath == "/3/watch/providers/movie" -> json("""{"results":[{"provider_id":8,"provider_name":"Netflix"},
                        {"provider_id":337,"provider_name":"Disney Plus"}]}""")
                    url.encodedPath == "/3/discover/movie" && url.queryParameter("with_watch_providers") == "8" -> json("""{"page":1,"results":[
                        {"id":603,"title":"The Matrix","release_date":"1999-03-30","vote_average":8.2}]}""")
                    url.encodedPath == "/3/discover/tv" && url.queryParameter("with_genres") == "18" -> json("""{"page":1,"results":[
                        {"id":42,"name":"Unknown show","vote_average":5.0},
                        {"id":77,"name":"Dark","first_air_date":"2017-12-01","vote_average":8.4}]}""")
                    url.encodedPath.startsWith("/3/discover/") -> json("""{"page":1,"results":[{"id":42,"name":"Unknown show","vote_average":5.0}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Clears the shared store first, then points the TMDB base URL at the server's "/3/" path.
        context.dataStore.edit { it.clear(); it[TmdbApi.BASE_URL] = server.url("/3/").toString() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        active = component.activeAccount(account("Panel"))
        // The Matrix by its TMDB id, Reloaded only by its title (and year), Nowhere not at all.
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId, tmdbId) VALUES (?, ?, ?, ?, ?, ?)",
            active, 1, "The Matrix", 1_000_000_000L, "10", "603")
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?)",
            active, 2, "The Matrix Reloaded (2003)", 1_100_000_000L, "10")
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun viewModel(): HubViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[HubViewModel::class.java]!!.get() as HubViewModel
    }

    /** Opens the category's hub and runs the main looper (viewModelScope's) until its rows are loaded. */
    private fun rowsOf(vm: HubViewModel, category: CuratedCategory): List<HubRow> {
        // Starts the hub's load. Rows appear in sectionState under the category id.
        vm.addSection(category)
        // A 20-second limit; check throws IllegalStateException if the rows are still not loaded
        // by then.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Runs the tasks queued on the main looper, where viewModelScope's coroutines run
            // under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            val rows = vm.sectionState.value[category.id]
            // A null entry means the section has no rows yet; loading is done only when no row is
            // loading.
            if (rows != null && rows.none { it.isLoading }) return rows
            check(System.currentTimeMillis() < deadline) { "the hub's rows were not loaded" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aGenreHubMatchesTmdbTitlesWithTheStoredCatalogue() {
        val action = StreamingCatalog.curatedGenres.first { it.id == "g_28" }
        val rows = rowsOf(viewModel(), action)
        // A genre hub has three rows: popular, top rated and recent.
        assertEquals(listOf(R.string.hub_popular, R.string.hub_top_rated, R.string.hub_recent), rows.map { it.titleRes })
        val popular = rows[0].items.map { it as CuratedItem }
        // Movie 999 "Nowhere" has no stored match and is dropped. Keys are "m_" plus the stored
        // stream id.
        assertEquals(listOf("m_1", "m_2"), popular.map { it.uiKey })
        assertEquals(listOf(603, 604), popular.map { it.sourceTmdbId })
        assertTrue(asked.any { it.startsWith("/3/discover/movie?") && "sort_by=popularity.desc" in it && "with_genres=28" in it })
        // The top-rated row sorts by vote average and requires at least 300 votes.
        assertTrue(asked.any { "sort_by=vote_average.desc" in it && "vote_count.gte=300" in it })
    }

    @Test
    fun aHubWithNothingStoredGivesEmptyRows() {
        val drama = StreamingCatalog.curatedGenres.first { it.id == "g_18" }
        val rows = rowsOf(viewModel(), drama)
        // Genre 18 asks for TV shows, and none are stored in this test, so all three rows stay
        // empty.
        assertEquals(3, rows.size)
        assertTrue(rows.all { it.items.isEmpty() })
    }

    @Test
    fun titlesInAHiddenCategoryAreNotMatched() {
        runBlocking {
            // Hides movie category 10, which holds both stored movies, so no TMDB title finds a
            // match.
            db.writeRow("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, ?, ?, ?, ?)",
                active, "MOVIE", "10", 0, 1)
        }
        val action = StreamingCatalog.curatedGenres.first { it.id == "g_28" }
        assertTrue(rowsOf(viewModel(), action).all { it.items.isEmpty() })
    }

    @Test
    fun aDramaHubMatchesTmdbShowsWithTheStoredSeries() {
        // Show 42 by its TMDB id, Dark only by its title (the year in its name agrees with TMDB's).
        runBlocking {
            db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId, tmdbId, modifiedTimestamp) VALUES (?, ?, ?, ?, ?, ?)",
                active, 7, "Some show", "20", "42", 1_600_000_000L)
            db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId, modifiedTimestamp) VALUES (?, ?, ?, ?, ?)",
                active, 8, "Dark (2017)", "20", 1_600_000_000L)
        }
        val drama = StreamingCatalog.curatedGenres.first { it.id == "g_18" }
        val popular = rowsOf(viewModel(), drama)[0].items.map { it as CuratedItem }
        // Series 7 matches show 42 by TMDB id. Series 8 matches Dark by title, and its "(2017)"
        // agrees with the first air date.
        assertEquals(listOf("s_7", "s_8"), popular.map { it.uiKey })
        assertEquals(listOf(42, 77), popular.map { it.sourceTmdbId })
    }

    @Test
    fun aServiceHubAsksTmdbForItsProvidersTitles() {
        val vm = viewModel()
        // The service entry for Netflix. The request asserted below shows it asks for watch
        // provider 8.
        val netflix = vm.providerStates.value.first { it.id == "svc_netflix" }
        val rows = rowsOf(vm, netflix)
        // Provider 8's list holds only 603, which matches movie 1.
        assertEquals(listOf("m_1"), rows[0].items.map { (it as CuratedItem).uiKey })
        assertTrue(asked.any { it.startsWith("/3/discover/movie?") && "with_watch_providers=8" in it })
    }

    @Test
    fun aPinnedHubLoadsItsItemsOnceAndTheOldestGoesPastTwelve() {
        val vm = viewModel()
        val action = StreamingCatalog.curatedGenres.first { it.id == "g_28" }
        vm.registerHub(action)
        val deadline = System.currentTimeMillis() + 20_000
        // Loops while the hub has no entry (null) or is still loading.
        while (vm.pinnedHubs.value[action.id]?.isLoading != false) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "the pinned hub was not loaded" }
            Thread.sleep(20)
        }
        assertEquals(listOf("m_1", "m_2"), vm.hubItems[action.id]!!.map { it.uiKey })
        val many = (1..12).associate { "h$it" to HubState(false) }
        // Twelve hubs go in and the first, "h1", is dropped, leaving h2 through h12.
        assertEquals((2..12).map { "h$it" }, vm.trimHubs(many).keys.toList())
    }

    @Test
    fun aPinnedHubWhoseItemsChangeShowsTheNewOnes() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val collapse = GlobalSearchCollector(viewModel(), null, 1) as suspend (Map<String, HubState>, Boolean) -> Map<String, HubState>
        fun item(key: String) = CuratedItem(key, key, true, null, null, null, null, null, null, null, 96)
        collapse(mapOf("h1" to HubState(false, listOf(item("m_1")))), true)
        // A second call for the same hub with different items returns the new items rather than
        // the earlier ones.
        assertEquals(listOf("m_2"), collapse(mapOf("h1" to HubState(false, listOf(item("m_2")))), true)["h1"]!!.items.map { it.uiKey })
    }

    @Test
    fun variantsOfOneTitleAreOneItemWithGroupingOn() {
        runBlocking {
            // Turns variant grouping on and adds a 4K copy of TMDB 603 as stream 3.
            context.dataStore.edit { it[SettingsRepository.groupByQualityPopular] = true }
            db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId, tmdbId) VALUES (?, ?, ?, ?, ?, ?)",
                active, 3, "The Matrix 4K", 1_000_000_000L, "10", "603")
        }
        val vm = viewModel()
        val action = StreamingCatalog.curatedGenres.first { it.id == "g_28" }
        // The section rows stay ungrouped, so the 4K copy is its own item, next to m_1.
        assertEquals(listOf("m_1", "m_3", "m_2"), rowsOf(vm, action)[0].items.map { (it as CuratedItem).uiKey })
        // Keeps a collector on sectionHubs while the loop below polls its value; it is cancelled
        // once the rows come.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { vm.sectionHubs.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.sectionHubs.value[action.id]?.none { it.isLoading } != true) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "the grouped rows did not come" }
            Thread.sleep(20)
        }
        watch.cancel()
        val popular = vm.sectionHubs.value[action.id]!![0].items.map { it as CuratedItem }
        assertEquals(listOf("m_1", "m_2"), popular.map { it.uiKey })
        // The grouped item m_1 holds both stored variants of TMDB 603, streams 1 and 3.
        assertEquals(listOf(1, 3), popular[0].groupMovies.map { (it as Movie).streamId })
    }
}
