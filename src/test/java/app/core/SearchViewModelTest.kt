/*
 * Drives the search view model that the test component builds over an in-memory Room database,
 * with rows written straight into the movies and channels tables. Settings are written through
 * SettingsRepository before the model is created. The first test also waits until includeOnline
 * turns true before it types, so the query does not run before the online setting reaches the
 * model. Each test types a query with onQueryChanged, then polls uiState with waitFor until the
 * loading flags settle, and reads either the flat result fields or the per-account sections.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The first commit's Kotlin search view model (SearchViewModel) as the component makes it: with the online search on, a
 * query runs the full (portal) pass, whose hits the state shows beside the local pass's; a picked suggestion is kept in the history.
 * With it off, the local search (TextSpanUpdater) shows the stored catalogue's hits under their account's section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own empty in-memory
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    /**
     * Runs the resultsFlow collector in the background; tearDown cancels it so the collector does
     * not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        // Cancelled first, so the collector stops before the database it may read from is closed.
        scope.cancel()
        db.close()
    }

    /**
     * Sets the per-profile fusion_merge_search flag: editProfile hands over the preferences and
     * the profile's prefix, and the key is that prefix followed by the flag name. The first test
     * passes true and finds hits in the flat fields. The second passes false and finds them in
     * per-account sections, with the flat movies field empty.
     */
    private suspend fun flatResults(settings: SettingsRepository, on: Boolean) =
        settings.editProfile { p, prefix -> p[booleanPreferencesKey(prefix + "fusion_merge_search")] = on }

    @Test
    fun aQueryShowsTheFullPassAndAPickIsKept() {
        readyWorkManager(context)
        val component = testComponent(context, db)
        val settings = component.get(SettingsRepository::class.java)
        runBlocking {
            val account = component.activeAccount()
            // Two movies for the active account, and only one contains the query, so a one-name
            // result shows the other row was filtered out; normalizedName is the lowercased name.
            for ((id, name) in listOf(1 to "The Matrix", 2 to "Heat")) {
                db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?, ?)",
                    account, id, name, name.lowercase(), 100L, "10")
            }
            // Written without a profile prefix, unlike the fusion flag set next.
            settings.applySettings { it[booleanPreferencesKey("search_online_enabled")] = true }
            flatResults(settings, true)
        }
        val model = component.create(SearchViewModel::class.java)
        // Keeps a subscriber on resultsFlow for the length of the test; every value it emits is
        // dropped.
        scope.launch { model.resultsFlow.collect {} }
        waitFor { model.includeOnline }
        model.onQueryChanged("matrix")
        // Waits for both passes to finish: there must be online hits and neither loading flag may
        // be set, so the asserts below read a settled state.
        waitFor { model.uiState.value.run { onlineResults.isNotEmpty() && !isOnlineLoading && !isLoading } }
        // Each pass's hits stand in its own field.
        assertEquals("matrix", model.uiState.value.query)
        assertEquals(listOf("The Matrix"), model.uiState.value.onlineResults.map { (it as Movie).name })
        assertEquals(listOf("The Matrix"), model.uiState.value.movies.map { (it as Movie).name })

        // A keyword suggestion with no attached item.
        model.onResultSelected(SearchResult("matrix", SearchCategory.KEYWORD, null))
        // The history is saved asynchronously, so the store is polled until some key ending in
        // search_history exists; endsWith matches the key whatever profile prefix comes before it.
        waitFor { runBlocking { settings.prefs.first().asMap().any { it.key.name.endsWith("search_history") } } }
        val stored = runBlocking { settings.prefs.first().asMap().entries.first { it.key.name.endsWith("search_history") }.value }
        // After a single pick, the stored history value is exactly the query string.
        assertEquals("matrix", stored)
        // No channel rows exist in this test, so the channel field stays empty.
        assertTrue(model.uiState.value.channels.isEmpty())
    }

    @Test
    fun theLocalSearchShowsTheStoredCatalogueByAccount() {
        readyWorkManager(context)
        val component = testComponent(context, db)
        val account = runBlocking {
            flatResults(component.get(SettingsRepository::class.java), false)
            component.activeAccount().also {
                db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?, ?)",
                    it, 1, "The Matrix", "the matrix", 100L, "10")
                db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, ?)",
                    it, 7, "Matrix TV", "matrix tv", "1")
            }
        }
        val model = component.create(SearchViewModel::class.java)
        model.onQueryChanged("matrix")
        waitFor { !model.uiState.value.isLoading }
        val state = model.uiState.value
        val movies = state.movieSections.single() as Pair<*, *>
        assertEquals(account to 1, (movies.first as PlaylistSectionInfo).let { it.accountId to it.count })
        assertEquals(listOf("The Matrix"), (movies.second as List<*>).map { (it as Movie).name })
        assertEquals(listOf("Matrix TV"), ((state.channelSections.single() as Pair<*, *>).second as List<*>).map { (it as Channel2).name })
        assertTrue(state.movies.isEmpty())
    }
}
