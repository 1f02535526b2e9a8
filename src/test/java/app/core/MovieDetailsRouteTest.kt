/*
 * Composes movie detail screens on a Robolectric ComponentActivity and walks the unmerged
 * semantics tree with texts. click runs the action of the first clickable node whose subtree holds
 * a label. The first test backs the route with a MovieDetailsRouteViewModel from testComponent,
 * registered in a private ViewModelStore, and waits for the stored movie to load. The second
 * renders MovieDetailsRoute.Body directly from hand-built details. Lambdas passed in record what
 * Play, a cast row and the trailer button hand back.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The movie_details route (MovieDetailsScreen.Content -> MovieDetailsRoute): a stored movie is shown and Play hands its container extension on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieDetailsRouteTest {
    private fun click(root: RootForTest, label: String) {
        // Returns the first clickable node, depth-first, whose subtree contains the label. A
        // parent wins over its children.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // idleMainLooper() with no duration runs only the tasks already due, without advancing the
        // clock.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
    }

    @After fun closeCompositions() = closeCompose()

    @Test
    fun theStoredMovieIsShownAndPlayReachesOnPlay() {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val account = runBlocking {
            // saveItem returns the account id. The movie row is written under that id, so the
            // route finds stream 501 for this account.
            component.get(ChannelSyncRepository::class.java).saveItem(panelAccount()).also {
                db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, containerExtension, rating) VALUES (?, ?, ?, ?, ?, ?)",
                    it, 501, "Heat", "heat", "mkv", "7.9")
            }
        }
        val model = component.create(MovieDetailsRouteViewModel::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns the prepared model, so the owner's store holds this instance. Any
        // lookup of MovieDetailsRouteViewModel through that store then gets it instead of a new
        // one.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[MovieDetailsRouteViewModel::class.java]
        var played: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            // Providing the owner through LocalViewModelStoreOwner points view-model lookups
            // inside Content at the store above.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The third argument records whatever Play hands on.
                MaterialTheme { MovieDetailsScreen.Content(501, { null }, { played = it; null }, account, { _, _ -> null }, { _, _ -> null }, { null }, null) }
            }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Loading is asynchronous. This polls for up to 10 s of wall time, advancing the looper 20
        // ms per pass, until "Heat" appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && "Heat" !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The rating may sit inside a longer text, hence the substring check.
        assertTrue(shown.toString(), "Heat" in shown && shown.any { "7.9" in it })
        click(root, "Play")
        // Play hands on the stored container extension, mkv.
        assertEquals("mkv", played)
        db.close()
    }

    @Test
    fun aCastMemberOpensThePersonAndTheTrailerItsVideo() {
        // Built by hand: one cast member with id 1158, trailer key yt1, and the display fields
        // already filled in.
        val details = EnrichedMovieDetails(title = "Heat", id = 501, releaseInfo = "mkv", cover = null, plot = "A heist.", castText = null,
            director = null, genre = null, rating = "7.9", releaseDate = "1995-12-15", runtime = null, youtubeTrailer = "yt1", streamVideo = null,
            streamAudio = null, streamBandwidth = null, tmdbId = 949, tmdbPoster = null, tmdbBackdrop = null, overview = null, voteAverage = null,
            voteCount = null, tmdbRuntime = null, status = null, budget = null, revenue = null, tagline = null, genres = null,
            cast = listOf(EnrichedCastMember(1158, "Al Pacino", "Vincent Hanna", null, 0)), crew = null, trailers = null, similar = null,
            imdbId = null, certification = null, ageRating = 0, hasAgeRating = false, poster = null, backdrop = null, displayOverview = "A heist.",
            displayRating = "7.9", displayGenres = "Crime", displayCast = null, displayDirector = null)
        var person: Int? = null
        var trailer: List<Any?>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            // The trailing lambda receives a cast member's id. The trailer lambda receives a key
            // and a title.
            MaterialTheme { MovieDetailsRoute.Body(details, { null }, { null }, { k, t -> trailer = listOf(k, t); null }) { person = it } }
        }
        ShadowLooper.idleMainLooper()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The release year and the rating appear together in one text, and "Cast" heads the cast
        // section.
        assertTrue(shown.toString(), "Heat" in shown && "A heist." in shown && shown.any { "1995" in it && "7.9" in it } && "Cast" in shown)
        // A cast row's label joins the name and the character with " · ".
        click(root, "Al Pacino · Vincent Hanna")
        assertEquals(1158, person)
        click(root, "Trailer")
        // The trailer button hands on the YouTube key and the movie's title.
        assertEquals(listOf<Any?>("yt1", "Heat"), trailer)
    }
}
