/*
 * Renders the series details composables in a Robolectric ComponentActivity and drives them
 * through the unmerged semantics tree. texts collects the strings on screen. click looks for a
 * node, depth first, that carries the wanted action and the label, invokes that action, then
 * flushes snapshot changes and idles the main looper so the next read sees the recomposed tree.
 * Two tests call SeriesDetailsRoute.Body directly, with lambdas that record playback and episode
 * actions. One builds the full screen from the component, with a real view model passed in through
 * a ViewModelStoreOwner, a mock portal and a shadowed native bridge. The last calls the view
 * model's progress methods without any UI.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Series details (SeriesDetailsRoute): a season's episodes are listed; an episode opens its sheet (EpisodeDetailContent) whose Watch
 * plays it; a season's long press opens its sheet (SeasonActionsContent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class SeriesDetailsRouteTest {
    /**
     * Defaults to OnClick; passing OnLongClick performs a long press instead.
     */
    private fun click(root: RootForTest, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick) {
        // A node matches only if it carries the action and its texts include the label; otherwise
        // the first match among its children, in order, is returned. A matching parent is
        // therefore chosen before any child showing the same text.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(action) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // Throws if nothing matches, which fails the test; action!! also throws if the action has
        // no lambda.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[action].action!!.invoke()
        // Without applying snapshot changes and idling the looper, a tree read right after the
        // click would still show the old composition.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
    }

    @Test
    fun anEpisodeOpensItsSheetAndWatchPlaysIt() {
        // One season numbered 1, with two episodes under key "1"; an episode's fourth argument is
        // its season, which together with the episode number gives labels such as S1 E2.
        val details = SeriesDetails(SeriesMetadata("A plot", null, null, "Show"), listOf(Season("Season 1", "2", 1)),
            mapOf("1" to listOf(Episode("11", 1, "Pilot", 1, "mkv"), Episode("12", 2, "Second", 1, "mkv"))))
        // Filled in by the lambdas so the test can check what the screen passed out.
        var played: List<Any?>? = null
        var marked: Episode? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            MaterialTheme {
                // Series id 9, title and details come first; the play lambda records its three
                // arguments into played, and the trailing action lambda keeps only the episode
                // from a watched action.
                SeriesDetailsRoute.Body(9, "Show", details, { null }, { a, b, c -> played = listOf(a, b, c); null }, emptyMap(), emptyMap(), false) { action, e ->
                    if (action == "watched") marked = e
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // The compose view is the first child of the first child of the content view; casting it
        // to RootForTest gives access to its semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // S1 E2 shows the label is built from season 1 and episode 2; if the check fails, the
        // message lists every text on screen.
        assertTrue(shown.toString(), "Show" in shown && "Season 1" in shown && "Pilot" in shown && "Second" in shown && "S1 E2" in shown)

        click(root, "Second")
        val sheet = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // After tapping the second episode, its sheet shows the label, the title, and the Watch
        // and Download actions.
        assertTrue(sheet.toString(), "S1 E2" in sheet && "Second" in sheet && "Watch" in sheet && "Download" in sheet)
        click(root, "Watch")
        // Watch passes series id 9, season 1 and episode number 2.
        assertEquals(listOf<Any?>(9, 1, 2), played)
        click(root, "Mark as watched")
        // The watched action hands over the episode itself; id 12 identifies the second one.
        assertEquals("12", marked?.episodeId)
        // The episode list is still shown after the action.
        assertTrue("Pilot" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    @Test
    fun aSeasonsLongPressOpensItsSheetThatMarksAllItsEpisodes() {
        // The season list is empty but episodes sit under keys "1" and "2"; the test still expects
        // a Season 1 row to long-press.
        val details = SeriesDetails(SeriesMetadata(null, null, null, "Show"), emptyList(),
            mapOf("1" to listOf(Episode("11", 1, "Pilot", 1, "mkv"), Episode("12", 2, "Second", 1, "mkv")), "2" to listOf(Episode("21", 1, "Next", 2, "mkv"))))
        val actions = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            // Each action is recorded as its name followed by the episode id.
            MaterialTheme { SeriesDetailsRoute.Body(9, "Show", details, { null }, { _, _, _ -> null }, emptyMap(), emptyMap(), false) { a, e -> actions += "$a ${e.episodeId}" } }
        }
        ShadowLooper.idleMainLooper()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        click(root, "Season 1", SemanticsActions.OnLongClick)
        val sheet = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The season sheet shows season 1's count of two episodes and does not list episode
        // titles.
        assertTrue(sheet.toString(), "2 episodes" in sheet && "Reset season" in sheet && "Pilot" !in sheet)
        click(root, "Mark season watched")
        // Marking the season sends one watched action per episode, in list order; episode 21 from
        // season 2 is left alone.
        assertEquals(listOf("watched 11", "watched 12"), actions)
        assertTrue("Pilot" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    /** A Stalker portal's series (its seasons from a portal on 127.0.0.1, request kind 10) shows its stored name and the portal's episodes. */
    @Test
    fun theRouteShowsTheStoredSeriesWithItsPortalEpisodesAndGoesBack() {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        // Any request whose kind parameter is not 10 gets a 404; kind 10 gets one season entry
        // named S2 with episodes 1 and 2.
        val portal = MockWebServer().apply { dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.requestUrl!!.queryParameter("kind") != "10") MockResponse().setResponseCode(404)
                else MockResponse().setBody("{\"js\":{\"data\":[{\"id\":\"season2_9\",\"name\":\"S2\",\"series\":[1,2],\"cmd\":\"c\"}]}}")
        } }
        // The shadowed bridge returns request parameters whose kind is the first input value,
        // which is the parameter the dispatcher checks; clearBuilder resets this after each test.
        ShadowNativeBridge.builder = { f -> linkedMapOf("0" to "portal", "kind" to f[0]!!) }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val account = runBlocking {
            // Saves a portal account whose URL points at the mock server; the id saveItem returns
            // is the account passed to the screen.
            component.get(ChannelSyncRepository::class.java).saveItem(AccountEntity(0L, 1L, AccountType.STALKER, "Portal", null, null, 0, null, null,
                null, null, null, portal.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null, null, null, null, null,
                "t", null, 1, "Active", null, false, null, null, null, emptyList(), "UTC", null, 0L)).also {
                // Series 9 stored under this account; the screen takes the name it shows from this
                // row.
                db.writeRow("INSERT INTO series (accountId, seriesId, name, categoryId, modifiedTimestamp) VALUES (?, ?, ?, ?, ?)", it, 9, "Dark", "5", 1L)
            }
        }
        val model = component.create(SeriesDetailsRouteViewModel::class.java)
        // A bare store owner whose factory returns the model already built, so the screen's view
        // model lookup gets the component-built instance.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Requesting the model once puts it into the owner's store.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SeriesDetailsRouteViewModel::class.java]
        var back = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // Series id 9 and the saved account; the first lambda sets back when the screen
                // navigates back.
                MaterialTheme { SeriesDetailsScreen.Content(9, { back = true; null }, { _, _, _ -> null }, account, { _, _ -> null }, { _, _ -> null },
                    { _, _ -> null }, { null }, null) }
            }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The episodes arrive from the mock portal asynchronously, so the test polls until S2 E2
        // appears.
        waitFor { "S2 E2" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // Dark comes from the stored row, and the season and episode come from the portal's reply.
        assertTrue(shown.toString(), "Dark" in shown && "Season 2" in shown && "S2 E2" in shown)
        click(root, "Back")
        assertTrue(back)
        // The server and database are created inside this test, so they are closed here rather
        // than in clearBuilder.
        portal.shutdown()
        db.close()
    }

    @After
    fun clearBuilder() { closeCompose(); ShadowNativeBridge.builder = null }

    @Test
    fun markWatchedSavesTheEpisodeAndResetForgetsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val vm = component.create(SeriesDetailsRouteViewModel::class.java)
        val episode = Episode("12", 2, "Second", 1, "mkv")
        // Marks episode 12 of series 9 as watched for account 3.
        vm.markWatched(3L, 9, "Show", episode, null)
        // progress returns entries keyed by episode id; the saved entry is completed and stores
        // series 9 as its contentId.
        val saved = vm.progress(3L, listOf(episode))["12"]!!
        assertTrue(saved.isCompleted)
        assertEquals(9, saved.contentId)
        vm.resetProgress(3L, episode)
        // After the reset, the map has no entry for the episode.
        assertTrue(vm.progress(3L, listOf(episode)).isEmpty())
        db.close()
    }
}
