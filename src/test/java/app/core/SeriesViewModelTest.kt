package app.core

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Series through SeriesViewModel as the view-model factory makes it, on a catalogue the test stores
 * (IPTVDatabase in memory): the active account's list, one entry per TMDB group, in the order and category asked
 * for and narrowed by the search text; a search that matches nothing gives an empty list; a series' variants are
 * the entries sharing its TMDB id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var active = 0L
    private var other = 0L

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    @Before
    fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() }
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accounts = component.get(ChannelSyncRepository::class.java)
        active = accounts.saveItem(account("Panel"))
        other = accounts.saveItem(account("Other panel"))
        component.get(PreferenceStore::class.java).setActiveAccountId(active)
        for (row in listOf(
            listOf(active, 1, "Dark", "8.7", "5", "70523", 1),
            listOf(active, 2, "bluey", null, "7", "82728", 1),
            listOf(active, 3, "Andor", "8.4", "5", "83867", 1),
            listOf(active, 4, "Chernobyl", "9.3", "5", "87108", 1),
            listOf(active, 5, "Dark 4K", "8.7", "5", "70523", 0),
            listOf(other, 6, "Babylon Berlin", "8.3", "5", "73979", 1),
            listOf(other, 7, "Dark (Other)", "8.7", "5", "70523", 1))) {
            db.writeRow("INSERT INTO series (accountId, seriesId, name, rating, categoryId, tmdbId, isGroupLeader) VALUES (?, ?, ?, ?, ?, ?, ?)",
                *row.toTypedArray())
        }
        for ((id, name) in listOf("5" to "Drama", "7" to "Kids")) {
            db.writeRow("INSERT INTO series_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", active, id, name)
        }
    }

    @After
    fun tearDown() {
        db.close()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /** The view model as hiltViewModel() gets it: from the view-model component's factory map. */
    private fun viewModel(): SeriesViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[SeriesViewModel::class.java]!!.get() as SeriesViewModel
    }

    private suspend fun SeriesViewModel.names() = filteredItems.first().map { it.name }

    @Test
    fun seriesListSortedAndFilteredAsAsked() = runBlocking {
        val vm = viewModel()
        // The catalogue's order first; the 4K entry of Dark is a variant, not a row of its own.
        assertEquals(listOf("Dark", "bluey", "Andor", "Chernobyl"), vm.names())
        vm.setSortOrder(SortOrder.NAME_ASC)
        assertEquals(listOf("Andor", "bluey", "Chernobyl", "Dark"), vm.names())
        assertEquals(listOf("Drama", "Kids"), vm.categories.first().map { it.categoryName })
        vm.setCategory(vm.categories.first().first().categoryId)
        vm.setSortOrder(SortOrder.RATING_DESC)
        assertEquals(listOf("Chernobyl", "Dark", "Andor"), vm.names())
        vm.setSearchQuery("  AND ")
        assertEquals(listOf("Andor"), vm.names())
    }

    /** The sort picked on the organize page (stored as it stores it) orders the list until one is picked in the list. */
    @Test
    fun theOrganizePagesSortOrdersTheListUntilOneIsPicked() = runBlocking {
        component.get(SettingsRepository::class.java).editProfile { p, prefix -> p[stringPreferencesKey(prefix + "sort_by_series")] = "NAME_DESC" }
        val vm = viewModel()
        assertEquals(listOf("Dark", "Chernobyl", "bluey", "Andor"), vm.names())
        vm.setSortOrder(SortOrder.DEFAULT)
        assertEquals(listOf("Dark", "bluey", "Andor", "Chernobyl"), vm.names())
    }

    /** A category hidden in the categories' order (Kids) leaves the category list, and its series the all-series list. */
    @Test
    fun theAllListLeavesOutAHiddenCategorysSeries() = runBlocking {
        component.get(FeatureFlags::class.java).flags.value = true
        val categories = component.get(CategoryRepository3::class.java)
        categories.reorderCategories(active, "SERIES", categories.getCategories(active, "SERIES").map { it.copy(isHidden = it.name == "Kids") })
        val vm = viewModel()
        assertEquals(listOf("Drama"), vm.categories.first().map { it.categoryName })
        assertEquals(listOf("Dark", "Andor", "Chernobyl"), vm.names())
    }

    @Test
    fun favouritesAndContinueWatchingAreCategoriesOfTheList() = runBlocking {
        component.get(FeatureFlags::class.java).flags.value = true
        val favorites = component.get(FavoritesSync2::class.java)
        favorites.toggleFavorite("SERIES", 3, null)
        favorites.toggleFavorite("SERIES", 1, null)
        fun watched(seriesId: Int, timestamp: Long, kept: Boolean) = WatchProgress(0, active, ContentType.SERIES, seriesId, kept,
            1, 1, null, null, null, "mkv", 60_000L, 100_000L, "series $seriesId", null, null, timestamp, false, true, null, null)
        db.itemDao().upsert(watched(4, 100L, true))
        db.itemDao().upsert(watched(2, 300L, true))
        db.itemDao().upsert(watched(1, 500L, false))
        // A stored list sort leaves these two lists in their own order.
        component.get(SettingsRepository::class.java).editProfile { p, prefix -> p[stringPreferencesKey(prefix + "sort_by_series")] = "NAME_ASC" }
        val vm = viewModel()
        vm.setCategory(SeriesViewModel.FAVORITES)
        assertEquals(listOf("Dark", "Andor"), vm.names())
        vm.setCategory(SeriesViewModel.CONTINUE_WATCHING)
        // Dark was taken out of continue watching; the last watched comes first.
        assertEquals(listOf("bluey", "Chernobyl"), vm.names())
        assertEquals(listOf(300L, 100L), vm.continueWatching(active).map { it.progress.timestamp })
    }

    @Test
    fun aFilterThatMatchesNothingGivesAnEmptyList() = runBlocking {
        val vm = viewModel()
        vm.setSearchQuery("babylon")
        assertTrue(vm.names().isEmpty())
        vm.setSearchQuery("")
        vm.setCategory("99")
        assertTrue(vm.names().isEmpty())
        component.get(PreferenceStore::class.java).setActiveAccountId(null)
        vm.setCategory(SeriesViewModel.ALL)
        assertTrue(vm.names().isEmpty())
    }

    @Test
    fun anOpenedSeriesHasTheVariantsThatShareItsTmdbId() = runBlocking {
        val vm = viewModel()
        val dark = vm.filteredItems.first().first { it.name == "Dark" }
        SeriesViewModel.openItem(vm, dark)
        assertEquals("Dark", vm.selectedSeries.value!!.name)
        assertEquals(setOf("Dark", "Dark 4K"), vm.fetchSeasonEpisodes(dark, false)!!.map { it.series.name }.toSet())
        val bluey = vm.filteredItems.first().first { it.name == "bluey" }
        assertEquals(1, vm.fetchSeasonEpisodes(bluey, false)!!.size)
        val untagged = Series(active, 9, null, "Untagged", null, null, null, null, null, null, null, null, null, null, null, null,
            "5", null, null, null, 0L, 0L, true, 0L)
        assertNull(vm.fetchSeasonEpisodes(untagged, false))
        // One account, no fusion: variants can only come from this server.
        assertFalse(vm.hasMultipleEntries())
    }

    /** A refresh imports two entries of one series (one TMDB id); the list shows it once, opening it shows both. */
    @Test
    fun aRefreshGroupsTheVariantsOfOneSeries() = runBlocking {
        val file = java.io.File.createTempFile("series", ".json", context.cacheDir).apply { writeText("""[
            {"series_id":31,"name":"Shogun","category_id":"5","tmdb":"126308"},{"series_id":32,"name":"Shogun (MULTI)","category_id":"5","tmdb":"126308"},
            {"series_id":33,"name":"Andor","category_id":"5","tmdb":"83867"}]""") }
        val series = component.get(MediaRepository::class.java)
        component.bind(PlaylistSync.Refresh::class.java) { PlaylistSync.Refresh { Result.success(series.syncSeries(it.id, file).getOrThrow()) } }
        val account = component.get(ChannelSyncRepository::class.java).getAccount(active)!!
        assertEquals(3, component.get(PlaylistSync::class.java).refreshIfStale(account, true)!!.getOrThrow())
        val vm = viewModel()
        assertEquals(listOf("Shogun", "Andor"), vm.names())
        assertEquals(setOf("Shogun", "Shogun (MULTI)"), vm.fetchSeasonEpisodes(vm.filteredItems.first()[0], false)!!.map { it.series.name }.toSet())
    }

    @Test
    fun withFusionTheVariantsComeFromEveryFusedAccount() = runBlocking {
        context.dataStore.edit {
            it[booleanPreferencesKey("fusion_enabled_1")] = true
            it[SyncPreferenceStore.fusionMembersKey(1L)] = "$active,$other"
        }
        val vm = viewModel()
        assertTrue(vm.hasMultipleEntries())
        val dark = vm.filteredItems.first().first { it.name == "Dark" }
        // Its own account first: the entries of this server, then with fetchAll those of the fused one too.
        assertEquals(setOf("Dark", "Dark 4K"), vm.fetchSeasonEpisodes(dark, false)!!.map { it.series.name }.toSet())
        assertEquals(setOf("Dark", "Dark 4K", "Dark (Other)"), vm.fetchSeasonEpisodes(dark, true)!!.map { it.series.name }.toSet())
    }
}
