/*
 * Serves TMDB's person and combined-credits JSON for person 31 from a MockWebServer, and points
 * the stored TMDB base URL at it. It also stores one movie whose tmdbId matches a credit. The test
 * composes PersonRoute.Screen in a Robolectric activity over a PersonViewModel taken from the Hilt
 * view-model map and installed through its own ViewModelStoreOwner. It polls the semantics tree
 * until the first credit is shown and checks the person's details and both credits. Finally it
 * clicks the stored title and compares what the open callback received.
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
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The person_details route's screen (PersonRoute over PersonViewModel from the factory): TMDB's person and credits from a local server, a stored title opening its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonRouteTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * Set in setUp to the active account; the stored movie row belongs to it and the open callback
     * must pass it back.
     */
    private var account = 0L

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        server.dispatcher = object : Dispatcher() {
            // Matches on the path alone, so any query string is ignored; every other path gets a
            // 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/3/person/31" -> json("""{"id":31,"name":"Keanu Reeves","biography":"An actor.","known_for_department":"Acting"}""")
                "/3/person/31/combined_credits" -> json("""{"id":31,"cast":[
                    {"id":603,"media_type":"movie","title":"The Matrix","release_date":"1999-03-30","character":"Neo","poster_path":"/m.jpg"},
                    {"id":999,"media_type":"movie","title":"Nowhere","release_date":"2020-01-01","character":"Guest","poster_path":"/n.jpg"}],"crew":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Clearing first drops preferences from earlier tests. The base URL ends in /3/, and the
        // dispatcher expects requests under /3/person/31.
        context.dataStore.edit { it.clear(); it[TmdbApi.BASE_URL] = server.url("/3/").toString() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        // Read after the component is built, so the movie row is written for the account the
        // component reports as active.
        account = component.activeAccount()
        // tmdbId 603 matches the first credit, so only The Matrix is a stored title, with stream
        // id 5. Credit 999 has no row.
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId, tmdbId) VALUES (?, ?, ?, ?, ?, ?)",
            account, 5, "The Matrix", 100L, "10", "603")
    }

    @After
    fun tearDown() {
        closeCompose()
        db.close()
        server.shutdown()
    }

    @Test
    fun thePersonsCreditsAreListedAndAStoredTitleOpensItsDetails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[PersonViewModel::class.java]!!.get() as PersonViewModel
        // As on the other screens, a fresh store owner whose factory returns the already built
        // model, so the screen's lookup gets this instance.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[PersonViewModel::class.java]
        val opened = mutableListOf<Any?>()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The third lambda is the open callback. It records the id and then the account,
                // so the final assert can compare both in order; the other callbacks do nothing.
                MaterialTheme { PersonRoute.Screen(31, {}, { id, acc -> opened.add(id); opened.add(acc) }, { _, _ -> }) }
            }
        }
        // The ComposeView is the content view's first child, and the Compose root is its first
        // child.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The row combines title, release year and character: release date 1999-03-30 and
        // character Neo give "The Matrix (1999) — Neo".
        val matrix = "The Matrix (1999) — Neo"
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. sendApplyNotifications pushes pending snapshot writes to
        // composition, and idling the main looper lets queued main-thread work run, while the
        // sleep gives the server and background loading real time.
        while (System.currentTimeMillis() < deadline && matrix !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // "TMDB movies (2)" counts both credits, including Nowhere, which has no stored row, so
        // credits without a stored title are still listed.
        assertTrue(shown.toString(), "Keanu Reeves" in shown && "An actor." in shown && "TMDB movies (2)" in shown && "Nowhere (2020) — Guest" in shown)

        // Finds the first clickable node whose subtree texts include the Matrix row, so the click
        // goes to the node that holds the action rather than to a bare text node.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && matrix in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Clicking the stored credit passes the stored stream id 5 and the account, not TMDB's id
        // 603.
        assertEquals(listOf<Any?>(5, account), opened)
    }
}
