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
 * query runs the full (portal) pass, whose movies and series the state shows; a picked suggestion is kept in the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
    }

    @Test
    fun aQueryShowsTheFullPassAndAPickIsKept() {
        readyWorkManager(context)
        val component = testComponent(context, db)
        val settings = component.get(SettingsRepository::class.java)
        runBlocking {
            val account = component.activeAccount()
            for ((id, name) in listOf(1 to "The Matrix", 2 to "Heat")) {
                db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?, ?)",
                    account, id, name, name.lowercase(), 100L, "10")
            }
            settings.applySettings { it[booleanPreferencesKey("search_online_enabled")] = true }
        }
        val model = component.create(SearchViewModel::class.java)
        scope.launch { model.resultsFlow.collect {} }
        waitFor { model.includeOnline }
        model.onQueryChanged("matrix")
        waitFor { model.uiState.value.movies.isNotEmpty() }
        assertEquals("matrix", model.uiState.value.query)
        assertEquals(listOf("The Matrix"), model.uiState.value.movies.map { (it as Movie).name })

        model.onResultSelected(SearchResult("matrix", SearchCategory.KEYWORD, null))
        waitFor { runBlocking { settings.prefs.first().asMap().any { it.key.name.endsWith("search_history") } } }
        val stored = runBlocking { settings.prefs.first().asMap().entries.first { it.key.name.endsWith("search_history") }.value }
        assertEquals("matrix", stored)
        assertTrue(model.uiState.value.channels.isEmpty())
    }
}
