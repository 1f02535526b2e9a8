/*
 * Seeds an in-memory database with two accounts, five movies, five progress rows and three stars,
 * and marks the first account active. Each test then reads VodHomeViewModel's rows, categories and
 * title groups through first() on its flows. setUp runs in a fixed order: accounts exist before
 * their movies and progress, and the feature flag is set before the favourites are toggled. Each
 * test builds its own view model through viewModel().
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlin.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The movies home through VodHomeViewModel as the view-model factory makes it, on a catalogue the test
 * stores (IPTVDatabase in memory): continue watching (started, unfinished, last watched first), the favourites
 * starred through FavoritesSync2 (newest star first) and the newest movies; another account's rows stay out, and
 * without an active account every row is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VodHomeViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * Ids that saveItem returns for the two accounts in setUp; 0 until then.
     */
    private var active = 0L
    private var other = 0L

    /**
     * Both accounts differ only in name; the 0 id is handed to saveItem, and the id it returns is
     * what the test keeps.
     */
    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    /**
     * Every row has a 100 000 ms duration, so a position reads as a share of it: 30 000 is 30 %, 5
     * 000 is 5 %.
     */
    private fun progress(accountId: Long, movieId: Int, position: Long, timestamp: Long, completed: Boolean = false) =
        WatchProgress(0, accountId, ContentType.MOVIE, movieId, true, null, null, null, null, null, "mp4",
            position, 100_000L, "movie $movieId", null, null, timestamp, completed, true, null, null)

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accounts = component.get(ChannelSyncRepository::class.java)
        active = accounts.saveItem(account("Panel"))
        other = accounts.saveItem(account("Other panel"))
        component.get(PreferenceStore::class.java).setActiveAccountId(active)
        // By addedTimestamp, the active account's newest-first order is Brazil 400, Heat 300,
        // Zodiac 200, Alien 100, which the newest-row check expects. Other film has the largest
        // value, 900, yet must not appear because it belongs to the other account. All five sit in
        // category 10.
        for ((accountId, streamId, name, added) in listOf(listOf(active, 1, "Alien", 100L), listOf(active, 2, "Brazil", 400L),
                listOf(active, 3, "Heat", 300L), listOf(active, 4, "Zodiac", 200L), listOf(other, 5, "Other film", 900L))) {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?)",
                accountId, streamId, name, added, "10")
        }
        val progress = db.itemDao()
        // Last-watched timestamps are Zodiac 600, Brazil 500, Heat 300 and Alien 100. Brazil is
        // completed and Zodiac is only at 5 000 ms, which leaves Heat (300) ahead of Alien (100).
        progress.upsert(progress(active, 1, 30_000L, 100L))
        progress.upsert(progress(active, 3, 50_000L, 300L))
        progress.upsert(progress(active, 2, 90_000L, 500L, completed = true))
        progress.upsert(progress(active, 4, 5_000L, 600L))
        progress.upsert(progress(other, 5, 40_000L, 700L))
        component.get(FeatureFlags::class.java).flags.value = true
        val favorites = component.get(FavoritesSync2::class.java)
        // Zodiac is starred before Brazil, so newest star first gives Brazil, Zodiac. The third
        // star is given the other account's id and must stay out of this account's row.
        favorites.toggleFavorite("MOVIE", 4, null)
        favorites.toggleFavorite("MOVIE", 2, null)
        favorites.toggleFavorite("MOVIE", 5, other)
    }

    @After
    fun tearDown() {
        db.close()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /** The view model as hiltViewModel() gets it: from the view-model component's factory map. */
    private fun viewModel(): VodHomeViewModel {
        // Builds a new view-model component on each call.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[VodHomeViewModel::class.java]!!.get() as VodHomeViewModel
    }

    /**
     * Continue-watching items wrap their movie in MovieProgress, while the other rows hold Movie
     * itself. Any other item type fails the cast, and a missing row fails on !!.
     */
    private fun names(row: HubRow?) = row!!.items.map { (if (it is MovieProgress) it.movie else it as Movie).name }

    @Test
    fun homeRowsComeFromProgressFavouritesAndTheNewest() = runBlocking {
        val rows = viewModel().rows.first()
        assertEquals(listOf(HomeSectionIds.CONTINUE_MOVIES, HomeSectionIds.FAVORITES_MOVIES, HomeSectionIds.NEWEST_MOVIES),
            rows.keys.toList())
        // Finished (Brazil) and barely started (Zodiac, under 15 s) stay out; the last watched comes first.
        assertEquals(listOf("Heat", "Alien"), names(rows[HomeSectionIds.CONTINUE_MOVIES]))
        assertEquals(listOf("Brazil", "Zodiac"), names(rows[HomeSectionIds.FAVORITES_MOVIES]))
        assertEquals(listOf("Brazil", "Heat", "Zodiac", "Alien"), names(rows[HomeSectionIds.NEWEST_MOVIES]))
    }

    @Test
    fun aCategoryListsItsMoviesAndAnUnknownOneNothing() = runBlocking {
        val vm = viewModel()
        assertTrue(vm.categoryItems.first().isEmpty())
        // Inserted after the view model exists; the next first() on categories already lists it.
        db.writeRow("INSERT INTO vod_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", active, "10", "Thrillers")
        assertEquals(listOf("Thrillers"), vm.categories.first().map { it.categoryName })
        vm.setCategory("10")
        assertEquals(listOf("Alien", "Brazil", "Heat", "Zodiac"), vm.categoryItems.first().map { it.name })
        // the sort picked on the organize page (stored as it stores it) orders the category
        component.get(SettingsRepository::class.java).editProfile { p, prefix -> p[stringPreferencesKey(prefix + "sort_by_movies")] = "NAME_DESC" }
        assertEquals(listOf("Zodiac", "Heat", "Brazil", "Alien"), vm.categoryItems.first().map { it.name })
        // An id that no movie carries empties the list rather than keeping category 10's items.
        vm.setCategory("99")
        assertTrue(vm.categoryItems.first().isEmpty())
    }

    @Test
    fun withoutAnActiveAccountEveryRowIsEmpty() = runBlocking {
        component.get(PreferenceStore::class.java).setActiveAccountId(null)
        val rows = viewModel().rows.first()
        // All three section keys are still present without an account; only their items are empty.
        assertEquals(3, rows.size)
        assertTrue(rows.values.all { it.items.isEmpty() })
    }

    @Test
    fun aMovieOpenedFromARowIsSelectedAndItsVariantsShareItsTmdbId() = runBlocking {
        // Alien and Heat (streamIds 1 and 3) get the same TMDB id 348. Zodiac keeps none, which is
        // why its lookup below returns null rather than a list.
        db.writeRow("UPDATE movies SET tmdbId = ? WHERE streamId IN (1, 3)", "348")
        val vm = viewModel()
        val alien = vm.rows.first()[HomeSectionIds.NEWEST_MOVIES]!!.items.map { it as Movie }.first { it.name == "Alien" }
        VodHomeViewModel.selectItem(vm, alien)
        assertEquals("Alien", vm.selectedMovie.value!!.name)
        assertEquals(setOf("Alien", "Heat"), vm.loadByTitleId(alien, false)!!.map { it.name }.toSet())
        val zodiac = vm.rows.first()[HomeSectionIds.FAVORITES_MOVIES]!!.items.map { it as Movie }.first { it.name == "Zodiac" }
        assertNull(vm.loadByTitleId(zodiac, false))
    }

    /** A refresh imports two releases of one title (one TMDB id); its category lists it once, opening it shows both. */
    @Test
    fun aRefreshGroupsTheVariantsOfOneTitle() = runBlocking {
        // Three entries in category 20: two share TMDB id 872585 and Heat has none; their added
        // values are 3, 2 and 1.
        val file = java.io.File.createTempFile("movies", ".json", context.cacheDir).apply { writeText("""[
            {"stream_id":11,"name":"Oppenheimer","category_id":"20","tmdb":"872585","added":3},
            {"stream_id":12,"name":"Oppenheimer 4K HDR","category_id":"20","tmdb":"872585","added":2},
            {"stream_id":13,"name":"Heat","category_id":"20","added":1}]""") }
        val movies = component.get(FlowController::class.java)
        // Binds the refresh to import straight from the temp file through syncMovies, with no
        // network. Because of getOrThrow, a failed import throws out of the refresh instead of
        // coming back as a failure result.
        component.bind(PlaylistSync.Refresh::class.java) { PlaylistSync.Refresh { Result.success(movies.syncMovies(it.id, file).getOrThrow()) } }
        val account = component.get(ChannelSyncRepository::class.java).getAccount(active)!!
        // The returned 3 matches the three file entries.
        assertEquals(3, component.get(PlaylistSync::class.java).refreshIfStale(account, true)!!.getOrThrow())
        val vm = viewModel()
        vm.setCategory("20")
        // The two Oppenheimer releases appear once, under the first one's name, next to Heat.
        assertEquals(listOf("Oppenheimer", "Heat"), vm.categoryItems.first().map { it.name })
        assertEquals(setOf("Oppenheimer", "Oppenheimer 4K HDR"), vm.loadByTitleId(vm.categoryItems.first()[0], false)!!.map { it.name }.toSet())
    }
}
