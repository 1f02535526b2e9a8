/*
 * Checks where the program's route callbacks send a navigation controller. A controller is built
 * and given a graph of string routes with typed arguments, starting at "home". Each test invokes a
 * callback and reads the top back-stack entry's route and parsed arguments. Series navigation is
 * chained: the details callback runs first, then the episode callback pushes the player.
 */
package app.core

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URLDecoder

/**
 * Opening details and players from a card: the code's route callbacks (PlayerUrlInvoker,
 * SeriesPlayerCallback) on the navigation controller the program makes (AppHelpers' rememberNavController).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailsNavigationTest {
    /**
     * Each call builds a fresh controller, so tests share no back stack; the route patterns must
     * match the strings the callbacks build, or navigation finds no destination.
     */
    private fun controller(): NavHostController {
        val nav = AppHelpers.buildImageLoader(RuntimeEnvironment.getApplication())
        // Composable destinations need the controller's own Compose navigator, taken from its
        // provider.
        val compose = nav.navigatorProvider.getNavigator(ComposeNavigator::class.java)
        nav.graph = nav.createGraph(startDestination = "home") {
            destination(NavDestinationBuilder(compose, "home"))
            destination(NavDestinationBuilder(compose, "movie_details/{streamId}?accountId={accountId}").apply {
                argument("streamId") { type = NavType.IntType }
                // Routes reached without an account parameter get -1.
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
            destination(NavDestinationBuilder(compose, "series_details/{seriesId}?accountId={accountId}").apply {
                argument("seriesId") { type = NavType.IntType }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
            // No arguments are declared here, so both path segments arrive as strings.
            destination(NavDestinationBuilder(compose, "youtube_player/{videoId}/{videoTitle}"))
            destination(NavDestinationBuilder(compose, "series_player/{seriesId}/{season}/{episode}?accountId={accountId}").apply {
                argument("seriesId") { type = NavType.IntType }
                argument("season") { type = NavType.IntType }
                argument("episode") { type = NavType.IntType }
                argument("accountId") { type = NavType.LongType; defaultValue = -1L }
            })
        }
        return nav
    }

    @Test
    fun aMovieCardOpensItsDetailsForItsAccount() {
        val nav = controller()
        // The integer given to the invoker picks the target; across these tests 1 opens movie
        // details, 0 series details and 2 the trailer player.
        PlayerUrlInvoker(nav, 1).invoke(42, 7L)
        val entry = nav.currentBackStackEntry!!
        assertEquals("movie_details/{streamId}?accountId={accountId}", entry.destination.route)
        assertEquals(42, entry.arguments!!.getInt("streamId"))
        assertEquals(7L, entry.arguments!!.getLong("accountId"))
        // Only entries with a route are counted, which leaves out the graph's own entry; 2 means
        // home plus exactly one pushed details screen.
        assertEquals(2, nav.currentBackStack.value.count { it.destination.route != null })
    }

    @Test
    fun aSeriesCardOpensSeriesDetailsAndAnEpisodeOpensTheSeriesPlayer() {
        val nav = controller()
        PlayerUrlInvoker(nav, 0).invoke(9, 3L)
        assertEquals(9, nav.currentBackStackEntry!!.arguments!!.getInt("seriesId"))
        // Season 2 and episode 5 come from the call, while series 9 and account 3 come from the
        // constructor.
        SeriesPlayerCallback(nav, 9, 3L).invoke(0, 2, 5)
        val entry = nav.currentBackStackEntry!!
        assertEquals("series_player/{seriesId}/{season}/{episode}?accountId={accountId}", entry.destination.route)
        assertEquals(2, entry.arguments!!.getInt("season"))
        assertEquals(5, entry.arguments!!.getInt("episode"))
        assertEquals(3L, entry.arguments!!.getLong("accountId"))
    }

    @Test
    fun aTrailerTitleWithAPlusOrAPercentReachesItsScreenAsItWas() {
        // In URL query decoding a raw "+" becomes a space and a bare "%" starts an escape, so each
        // title survives only if it was encoded into the route.
        for (title in listOf("Romeo + Juliet", "100% Wolf")) {
            val nav = controller()
            PlayerUrlInvoker(nav, 2).invoke("yt1", title)
            // The youtube_player screen (PlayerContentLambda.composeVideoTitle) URL-decodes the route's title.
            assertEquals(title, URLDecoder.decode(nav.currentBackStackEntry!!.arguments!!.getString("videoTitle"), "UTF-8"))
        }
    }
}
