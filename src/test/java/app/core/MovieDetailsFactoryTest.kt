/*
 * Each test gets a fresh in-memory database and an AppComponent from testComponent, after cleared
 * preferences and a ready WorkManager. MovieDetailsFactory comes from that component. mapDetails
 * joins one fixed panel bundle with an optional TMDB MovieDetails parsed by Gson from inline JSON,
 * in which only the adult flag varies. Assertions check both the mapped fields and
 * toDisplayModel's display text. The last test instead goes through the movie repository with a
 * row written by SQL.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.gson.Gson
import com.velrator.iptvtitan.data.IPTVDatabase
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
 * The movie details the players and the details screen show, through MovieDetailsFactory as AppComponent makes it: the
 * panel's VOD info joined with TMDB's details (title, overview, rating, genres, cast line, age rating), the rules of which
 * source wins; and a stored movie's details loaded through the movie repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieDetailsFactoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var factory: MovieDetailsFactory

    /**
     * The panel name carries quality tags and one text field is blank. The no-TMDB test relies on
     * both. Stream id 501 and mkv appear in both MovieInfo and Data.
     */
    private val bundle = MovieBundle(
        MovieInfo("155", "Heat 1080p [HEVC]", "http://127.0.0.1/heat.jpg", "1995-12-15", null, "Michael Mann", "Al Pacino", null,
            "A heist.", " ", "Crime", "02:50:00", "7.9", null, 501, "mkv", null, null, 4000),
        MovieBundle.Data("Heat", 501, "mkv"),
    )

    /**
     * The TMDB JSON's second cast member has an empty character. It lists certifications R for US
     * and 16 for DE, and the adult flag is the only input a test changes.
     */
    private fun tmdb(adult: Boolean) = Gson().fromJson("""{"id": 949, "title": "Heat", "original_title": "Heat", "overview": "Obsessive master thief.",
        "vote_average": 7.46, "genres": [{"id": 80, "name": "Crime"}, {"id": 18, "name": "Drama"}], "adult": $adult,
        "credits": {"cast": [{"id": 1158, "name": "Al Pacino", "character": "Vincent Hanna", "order": 0},
            {"id": 380, "name": "Robert De Niro", "character": "", "order": 1}],
          "crew": [{"id": 638, "name": "Michael Mann", "job": "Director", "department": "Directing"}]},
        "release_dates": {"results": [{"iso_3166_1": "US", "release_dates": [{"certification": "R"}]},
          {"iso_3166_1": "DE", "release_dates": [{"certification": "16"}]}]}}""", MovieDetails::class.java)

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        factory = component.get(MovieDetailsFactory::class.java)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun tmdbDetailsJoinThePanelsInfo() {
        val details = factory.mapDetails(bundle, tmdb(false), null, false, null)
        assertEquals(501, details.streamId)
        assertEquals("Heat", details.name)
        val shown = details.toDisplayModel()
        assertEquals("Obsessive master thief.", shown.plot)
        // TMDB's 7.46 is shown to one decimal as "7.5", replacing the panel's 7.9.
        assertEquals("7.5", shown.rating)
        assertEquals("Crime, Drama", shown.genre)
        // An empty character reads "Cast"; the director comes from TMDB's crew.
        assertEquals("Al Pacino as Vincent Hanna, Robert De Niro as Cast", shown.cast)
        assertEquals("Michael Mann", shown.director)
        // tmdbCast keeps TMDB's person ids in credit order.
        assertEquals(listOf(1158, 380), details.tmdbCast.map { it.id })
        // The panel's own fields stay as the panel wrote them; its cover stands in for missing TMDB artwork.
        assertEquals("Al Pacino", details.xtreamCast)
        assertEquals("http://127.0.0.1/heat.jpg", details.preferredPoster)
    }

    @Test
    fun withoutTmdbThePanelsTextIsShownAndTheStreamTitleCleaned() {
        val details = factory.mapDetails(bundle, null, null, true, null)
        // A blank plot falls through to the description; the stream title loses its quality tags.
        val shown = details.toDisplayModel()
        assertEquals("A heist.", shown.plot)
        assertEquals("Heat", details.name)
        // With no TMDB details, the panel's own rating and genre are shown as given.
        assertEquals("7.9", shown.rating)
        assertEquals("Crime", shown.genre)
        assertFalse(details.isCertificationKnown)
        assertNull(details.tmdbId)
    }

    @Test
    fun anAdultTitleIsRatedEighteen() {
        val details = factory.mapDetails(bundle, tmdb(true), null, false, null)
        // adult true gives age 18, even though the JSON also lists R and 16.
        assertEquals(18, details.certificationAge)
        assertTrue(details.isCertificationKnown)
    }

    @Test
    fun aStoredMovieLoadsAndAMissingOneFails() = runBlocking {
        val accounts = component.get(ChannelSyncRepository::class.java)
        // saveItem returns the new account's id, which keys the inserted movie row.
        val active = accounts.saveItem(panelAccount())
        db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, containerExtension, rating, tmdbId) VALUES (?, ?, ?, ?, ?, ?, ?)",
            active, 501, "Heat", "heat", "mkv", "7.9", "949")
        val movies = component.get(FlowController::class.java)
        val loaded = movies.loadMovieDetails(501, active)
        assertEquals(listOf("Heat", "mkv", "7.9"), listOf(loaded.name, loaded.containerExtension, loaded.toDisplayModel().rating))
        // The tmdbId column holds the text "949", which loads as the number 949.
        assertEquals(949, loaded.tmdbId)
        // No row exists for stream 502, so loadMovieDetails throws and runCatching records the
        // failure.
        assertTrue(runCatching { movies.loadMovieDetails(502, active) }.isFailure)
    }
}
