package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import retrofit2.HttpException

/**
 * Details (TMDB): TitleRepository as AppComponent makes it, against a local TMDB server reached
 * through the base URL setting: configuration, movie details with its appended sections, credits, an id
 * found by a search for a playlist title, and the failures handed back in the Result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TitleRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val asked = mutableListOf<String>()
    private lateinit var repository: TitleRepository

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                asked += url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
                return when (url.encodedPath) {
                    "/3/configuration" -> json("""{"images":{"secure_base_url":"http://127.0.0.1/img/"}}""")
                    "/3/movie/550" -> json("""{"id":550,"title":"Fight Club","overview":"An insomniac.","vote_average":8.4,"backdrop_path":"/b.jpg",
                        "genres":[{"id":18,"name":"Drama"}],"videos":{"results":[{"key":"yt1","site":"YouTube","type":"Trailer"}]}}""")
                    "/3/movie/550/credits" -> json("""{"id":550,"cast":[{"id":819,"name":"Edward Norton","character":"Narrator"}],
                        "crew":[{"id":7467,"name":"David Fincher","job":"Director"}]}""")
                    "/3/search/movie" -> json("""{"page":1,"results":[{"id":550,"title":"Fight Club","poster_path":"/p.jpg","vote_average":8.4},
                        {"id":14,"title":"Other","vote_average":5.0}]}""")
                    "/3/watch/providers/movie" -> json("""{"results":[{"provider_id":8,"provider_name":"Netflix"},
                        {"provider_id":337,"provider_name":"Disney Plus"},{"provider_id":0,"provider_name":"Broken"}]}""")
                    else -> MockResponse().setResponseCode(404).setBody("""{"status_code":34}""")
                }
            }
        }
        server.start()
        runBlocking { context.dataStore.edit { it[TmdbApi.BASE_URL] = server.url("/3/").toString() } }
        repository = AppComponent(RuntimeEnvironment.getApplication()).get(TitleRepository::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
        ImageUrlHelper.baseUrl = null
    }

    @Test
    fun detailsCreditsAndSearch() = runBlocking {
        repository.prefetchConfig()
        val details = repository.fetchDetails(550).getOrNull()!!
        assertEquals("Fight Club", details.title)
        assertEquals("Drama", (details.genres!![0] as TmdbGenre).name)
        assertEquals("yt1", details.videos!!.results!![0].key)
        assertTrue(asked.any { it.startsWith("/3/movie/550?append_to_response=credits") })

        val creditsResult = repository.fetchCredits(550)
        val credits = creditsResult.getOrNull() as TmdbCredits
        assertEquals("Narrator", (credits.cast!![0] as TmdbCastMember).character)
        assertEquals("Director", (credits.crew!![0] as TmdbCrewMember).job)

        // A playlist title is cleaned (tags off), a trailing year taken apart; the id found is cached, so asking again makes no request.
        assertEquals(550, repository.findMovieId("FR | Fight Club (1999) 4k", "1999"))
        assertTrue(asked.toString(), asked.contains("/3/search/movie?query=Fight%20Club&year=1999"))
        val searches = asked.size
        assertEquals(550, repository.findMovieId("Fight Club 1999", null))
        assertEquals(searches, asked.size)
        // A title that is only a year is searched as the title.
        assertEquals(550, repository.findMovieId("1917", null))
        assertTrue(asked.toString(), asked.contains("/3/search/movie?query=1917"))

        // A title search lists the best rated first, with artwork URLs on the configured image base.
        val found = repository.searchTitles(query = "fight", type = 1)
        assertEquals(listOf(550, 14), found.map { it.id })
        assertEquals("http://127.0.0.1/img/w342/p.jpg", found[0].posterUrl)
        assertNull(found[1].posterUrl)
    }

    @Test
    fun titleByIdIsThatMoviesBackdrop() = runBlocking {
        repository.prefetchConfig()
        assertEquals("http://127.0.0.1/img/w780/b.jpg", repository.getTitleById(550))
    }

    @Test
    fun httpErrorsComeBackAsFailures() = runBlocking {
        val missing = repository.fetchDetails(1).exceptionOrNull()
        assertTrue(missing is HttpException)
        assertEquals(404, (missing as HttpException).code())
        // Lookups that answer a value instead of a Result answer nothing on an error, and misses are not cached.
        assertNull(repository.fetchVideos(1))
        assertNull(repository.findTvId("Unknown Show", null))
        assertNull(repository.findTvId("Unknown Show", null))
        assertEquals(2, asked.count { it.startsWith("/3/search/tv") })
        assertTrue(repository.getRecommendations(1, null).isEmpty())
    }

    @Test
    fun providerFilterFromTheRegionsProviders() = runBlocking {
        // The names match the region's providers (case ignored here); their ids are joined with '|'.
        assertEquals("8|337", repository.buildProviderFilter(listOf("netflix", "Disney Plus", "broken"), true, false, "US"))
        assertTrue(asked.toString(), asked.contains("/3/watch/providers/movie?watch_region=US&language=en-US"))
        // The list is cached per kind, region and locale: asking again makes no request; case now counts.
        assertEquals("8", repository.buildProviderFilter(listOf("Netflix", "disney plus"), false, false, "US"))
        assertEquals(1, asked.size)
        // No providers asked for: no filter; an empty answer (here a 404 for series) is not cached.
        assertNull(repository.buildProviderFilter(emptyList(), true, false, "US"))
        assertNull(repository.buildProviderFilter(listOf("Netflix"), true, true, "US"))
        assertNull(repository.buildProviderFilter(listOf("Netflix"), true, true, "US"))
        assertEquals(3, asked.size)
    }

    @Test
    fun noBaseUrlSetFailsWithoutARequest() = runBlocking {
        context.dataStore.edit { it.remove(TmdbApi.BASE_URL) }
        assertTrue(repository.fetchCredits(550).exceptionOrNull() is IllegalStateException)
        assertTrue(asked.isEmpty())
    }
}
