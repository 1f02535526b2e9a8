/*
 * Compose tests of the home rows organize page, HomeRowsPage.Content, over a SettingsViewModel2
 * built by AppComponent. open composes the page in a Robolectric activity and returns the activity
 * with its compose root. clickables collects clickable semantics nodes in tree order, and click
 * fires their OnClick action directly. The first test seeds a stored order, moves and hides rows,
 * saves, and reads the result back through a new SettingsRepository. The second measures the gap
 * between rows. tearDown clears the shared preference store.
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
import kotlinx.coroutines.flow.first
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
import tv.iptvtitan.app.R

/** The home rows organize page (SettingsScreenLambda2 kind 0) over the factory's settings view model: a row moved up (shown in its new
 *  place) and another hidden, saved to home_row_order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRowsPageTest {
    /** The clickable nodes (buttons, switches) depth first, with their own texts. */
    private fun clickables(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        // Pre-order walk: a node is added before its children, so indices follow the order in
        // which a top-down list lays out its rows.
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) out.add(node)
        node.children.forEach { clickables(it, out) }
        return out
    }

    private fun click(node: SemanticsNode) {
        // Runs the semantics action directly, without touch input. This throws if the node has no
        // OnClick action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After
    fun tearDown() {
        closeCompose()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun aRowMovedAndHiddenIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking {
            context.dataStore.edit {
                // Two stored rows, both shown ("|0"), plus one extra category row "catmovie:10"
                // for the page to list.
                it.clear(); it[SettingsRepository.homeRowOrder] = "newest_movies|0,continue_movies|0"; it[SettingsRepository.homeExtraCategoryRows] = "catmovie:10"
            }
        }
        // Counts onBack calls; saving is expected to call it exactly once.
        var back = 0
        val (activity, root) = open { back++ }
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        waitFor { "continue_movies" in shown() }
        val texts = shown()
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.setting_home_rows_organize_title), "newest_movies", "continue_movies",
            activity.getString(R.string.cancel), activity.getString(R.string.save))))
        // The stored order is shown as is: newest_movies before continue_movies.
        assertTrue(texts.toString(), texts.indexOf("newest_movies") < texts.indexOf("continue_movies"))

        // continue_movies (the second row) one place up, then newest_movies hidden by its row's switch
        fun nodes() = clickables(root.semanticsOwner.unmergedRootSemanticsNode)
        // Up buttons appear one per row in list order, so index 1 is continue_movies' button; it
        // moves that row above newest_movies.
        click(nodes().filter { texts(it) == listOf("▲") }[1])
        // the list redraws in the new order, still from its top
        fun rowIds() = shown().filter { '_' in it || ':' in it }
        waitFor { rowIds().take(2) == listOf("continue_movies", "newest_movies") }
        val rowIds = rowIds()
        assertEquals(listOf("continue_movies", "newest_movies"), rowIds.take(2))
        // Switches are matched to rows by position, so the index of newest_movies among the row
        // ids picks its switch. This relies on one toggleable node per row and none elsewhere.
        click(nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[rowIds.indexOf("newest_movies")])
        // The condition sleeps 50 ms and then yields true, giving a single short pause after the
        // toggle before Save is clicked.
        waitFor { false.also { Thread.sleep(50) } || true }
        click(nodes().first { texts(it) == listOf(activity.getString(R.string.save)) })

        // A separate repository over the same store reads back what the page saved.
        val store = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        waitFor { back == 1 }
        assertEquals(1, back)
        val order = runBlocking { store.homeRowOrderFlow.first() }!!
        // Expected saved string: continue_movies shown, newest_movies hidden ("|1"), then
        // trending_movies and the other rows that were absent from the seeded order, ending with
        // the extra row "catmovie:10|0".
        assertTrue(order, order.startsWith("continue_movies|0,newest_movies|1,trending_movies|0,"))
        assertTrue(order, order.endsWith(",catmovie:10|0"))
        // HomeTab.layout leaves out hidden newest_movies, so the visible rows start with
        // continue_movies and trending_movies.
        assertEquals(listOf("continue_movies", "trending_movies"), HomeTab.layout(order, null).map { it.id }.take(2))
    }

    /** The page's list lays its rows out 6dp apart (its Arrangement.spacedBy(6.dp), SettingsComponents' mask bit 4). */
    @Test
    fun rowsAreSpaced() {
        val context = RuntimeEnvironment.getApplication()
        // An empty store, so the page shows its default rows; trending_movies is among them.
        runBlocking { context.dataStore.edit { it.clear() } }
        val root = open { }.second
        waitFor { "trending_movies" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val node = root.semanticsOwner.unmergedRootSemanticsNode
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The lazy list is the node carrying CollectionInfo; its bounds give the list's top.
        val list = all(node).first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }.boundsInRoot
        val up = clickables(node).filter { texts(it) == listOf("▲") }.map { it.boundsInRoot }
        // a row: its move button with the same padding above and below; the next row starts 6dp (density 1) after
        val pad = up[0].top - list.top
        assertEquals(6f, up[1].top - pad - (up[0].bottom + pad), 0.01f)
    }

    /** The page composed as the settings hub shows it, over the factory's SettingsViewModel2. */
    private fun open(onBack: () -> Unit): Pair<ComponentActivity, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // A new AppComponent on the activity's application builds the view model the page reads.
        val vm = AppComponent(activity.application).create(SettingsViewModel2::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel2::class.java]
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { HomeRowsPage.Content(onBack) } } }
        // Content frame, then host view, then its first child: the compose root used for semantics
        // queries.
        return activity to ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
    }
}
