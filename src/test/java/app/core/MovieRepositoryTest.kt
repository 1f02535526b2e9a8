package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Movie lists, details and search through the movie repository (FlowController) as AppComponent makes it, on movies the test stores
 * (IPTVDatabase in memory): a category's movies, an empty category, a search by name, the related movies of a
 * category, a sorted search, the variant grouping by TMDB id; another account's movies stay out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var movies: FlowController
    private var active = 0L
    private var other = 0L

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    private fun movie(id: Int, name: String, tmdbId: String?) =
        Movie(active, id, null, name, "movie", null, null, null, null, "10", "mp4", null, tmdbId, null, null, true, 0L)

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
        for ((accountId, streamId, name, added, category) in listOf(
            listOf(active, 1, "The Dark Knight", 100L, "10"), listOf(active, 2, "Dark City", 400L, "10"),
            listOf(active, 3, "Heat", 300L, "10"), listOf(active, 4, "Alien", 200L, "20"),
            listOf(other, 5, "The Dark Knight Rises", 900L, "10"))) {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?, ?)",
                accountId, streamId, name, (name as String).lowercase(), added, category)
        }
        movies = component.get(FlowController::class.java)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aCategoryListsItsMoviesAndAnEmptyOneNothing() = runBlocking {
        assertEquals(setOf("The Dark Knight", "Dark City", "Heat"), movies.getCategoryFlow("10").first().map { it.name }.toSet())
        assertEquals(listOf("Alien"), movies.loadCategoryList(20, false).map { it.name })
        assertTrue(movies.getCategoryFlow("99").first().isEmpty())
        assertEquals(4, movies.getCategoryFlow("all").first().size)
        assertTrue(movies.hasPositiveCount(active))
        assertTrue(movies.loadCached())
    }

    @Test
    fun searchByNameFindsTheActiveAccountsMovies() = runBlocking {
        val found = movies.searchVodItems("dark", false, 0L).map { it.name }
        assertEquals(setOf("The Dark Knight", "Dark City"), found.toSet())
        // Fewer than two characters after folding: no search at all.
        assertTrue(movies.searchVodItems(" d ", false, 0L).isEmpty())
        // The search follows the sort it is given.
        assertEquals(listOf("Dark City", "The Dark Knight"),
            movies.searchFlow("dark", false, SortOrder.NAME_ASC).first().map { it.name })
    }

    @Test
    fun relatedMoviesAreTheCategorysOthers() = runBlocking {
        assertEquals(setOf("Dark City", "Heat"), movies.fetchNumbered(10, listOf("The Dark Knight")).map { it.name }.toSet())
        // With one account in use there is no cross-account answer.
        assertEquals(null, movies.loadRelated(10, listOf("Heat")))
    }

    @Test
    fun variantsAreGroupedByTmdbId() {
        val a = movie(1, "Heat 1080p", "949")
        val b = movie(2, "Alien", null)
        val c = movie(3, "Heat 720p", "949")
        val d = movie(4, "Brazil", "0")
        // One movie per positive TMDB id, at its first place; the rest pass through.
        assertEquals(listOf(1, 2, 4), FlowController.sortByNumber(listOf(a, b, c, d)).map { it.streamId })
    }

    @Test
    fun aHiddenCategoryStaysOutUnlessACustomCategoryKeepsItsMovie() = runBlocking {
        db.writeRow("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, 'MOVIE', '10', 0, 1)", active)
        assertTrue(movies.searchVodItems("dark", false, 0L).isEmpty())
        // The unfiltered search (the per-account portal search) still sees them.
        assertEquals(2, movies.searchVodItems("dark", true, 0L).size)
        // A custom category keeps one movie of the hidden category (its CHANNEL item) while the feature is on.
        db.writeRow("INSERT INTO custom_categories (id, accountId, contentType, name, position, createdAt) VALUES (7, ?, 'MOVIE', 'Mine', 0, 0)", active)
        db.writeRow("INSERT INTO custom_category_items (customCategoryId, accountId, itemType, referenceId) VALUES (7, ?, 'CHANNEL', '2')", active)
        component.get(FeatureFlags::class.java).flags.value = true
        assertEquals(listOf("Dark City"), movies.searchVodItems("dark", false, 0L).map { it.name })
        assertTrue(movies.loadMovieIds(null).isVisible("10", 2))
        assertFalse(movies.loadMovieIds(null).isVisible("10", 1))
        // Without the feature the custom category keeps nothing.
        component.get(FeatureFlags::class.java).flags.value = false
        assertTrue(movies.searchVodItems("dark", false, 0L).isEmpty())
    }

    @Test
    fun aSearchOfAnotherAccountHidesThatAccountsHiddenCategory() = runBlocking {
        db.writeRow("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, 'MOVIE', '10', 0, 1)", other)
        assertTrue(movies.searchVodItems("dark", false, other).isEmpty())
    }

    @Test
    fun aMoviesStreamUrlIsBuiltFromTheAccount() = runBlocking {
        assertEquals("http://127.0.0.1:8080/movie/user/pass/3.mp4", movies.resolveStreamUrl(3, active, "mp4"))
        // An unknown account has no URL.
        assertEquals("", movies.resolveStreamUrl(3, 999L, "mp4"))
    }

    @Test
    fun favouriteMoviesFollowTheStarsInTheirOrder() = runBlocking {
        component.get(FeatureFlags::class.java).flags.value = true
        val favorites = component.get(FavoritesSync2::class.java)
        favorites.toggleFavorite("MOVIE", 3, null)
        favorites.toggleFavorite("MOVIE", 2, null)
        // The newest star comes first.
        assertEquals(listOf("Dark City", "Heat"), movies.getMoviesFlow().first().map { it.name })
        assertEquals(setOf("Dark City", "Heat"), movies.getFlowForId(active).first().map { it.name }.toSet())
        favorites.toggleFavorite("MOVIE", 2, null)
        assertEquals(listOf("Heat"), movies.getMoviesFlow().first().map { it.name })
    }

    @Test
    fun titlesAskedForFindTheAccountsMovies() = runBlocking {
        // The hub's TMDB titles (by result id) find the stored movies whose title matches, tag and year aside.
        val matches = movies.loadByIds(mapOf(603 to listOf("Heat (1995)"), 604 to listOf("Unknown film")))
        assertEquals(mapOf(603 to listOf(3)), matches.idsByKey)
        assertEquals("Heat", matches.moviesFor(603).single().name)
        // Nothing asked for, nothing found.
        assertTrue(movies.loadByIds(emptyMap()).isEmpty())
    }

    @Test
    fun withoutAnActiveAccountNothingIsListed() = runBlocking {
        component.get(PreferenceStore::class.java).setActiveAccountId(null)
        assertTrue(movies.getCategoryFlow("10").first().isEmpty())
        assertTrue(movies.searchVodItems("dark", false, 0L).isEmpty())
        assertFalse(movies.loadCached())
    }
}
