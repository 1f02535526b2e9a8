/*
 * Drives the custom-category picker end to end against an in-memory Room database: two channels
 * and one named category are seeded, the picker is composed in a Robolectric activity, and its
 * semantics tree is driven by invoking actions directly. The name field gets a name, the channels
 * tab is opened and a channel is selected, then Save is pressed. The test waits for the dismiss
 * callback and for the order rows to be committed, then reads the stored rows back with one SQL
 * join.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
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

/** The custom-category picker: categories by their names (an unnamed one by its id), a category named, a channel added through the channels tab, saved with its item and order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomCategoryPickerTest {
    /**
     * Room's queries and transactions each run on their own single-thread executor rather than the
     * defaults; the database is built lazily on first use.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java)
        .setQueryExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()).setTransactionExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()).build() }

    /**
     * Composition is torn down before the database is closed, so nothing on screen is still
     * reading from it.
     */
    @After fun tearDown() { closeCompose(); db.close() }

    /**
     * The stream id fills two fields and shapes the "epg.<id>" value; account 1L matches the
     * account id passed to the picker.
     */
    private fun channel(streamId: Int, name: String, category: String) =
        Channel2(1L, streamId, streamId, name, "live", null, "epg.$streamId", null, null, category, 0, null, null, name.lowercase(), null, 1L)

    /**
     * Depth-first search that tests the node itself before its children in order; returns null
     * when no node in the subtree matches.
     */
    private fun firstWith(node: SemanticsNode, pick: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (pick(node)) node else node.children.firstNotNullOfOrNull { firstWith(it, pick) }

    @Test
    fun aCategoryCreatedWithAChannelIsStored() {
        runBlocking {
            // Both channels are written in one writable transaction; "arte" goes to category
            // "docs", which gets no category entry.
            performSuspending(db, false, true) { c -> TableInsertAdapter(7).insert(c, listOf(channel(101, "ZDF", "news"), channel(102, "arte", "docs"))) }
            // Only "news" has a name, so the picker shows "News" for it and the bare id "docs" for
            // the other.
            CategoryDao(db).insertLive(listOf(CategoryEntry(1L, "news", "News")))
        }
        // Counts calls of the picker's close callback; Save must bring it to exactly 1.
        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { CustomCategoryPickerEntry.Content(db, 1L, MediaKind.CHANNELS) { closed++ } } }
        // The content view's first child holds the Compose view, whose first child is the root the
        // semantics tree is read from.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Re-reads the tree on every call, so each wait sees the latest recomposition.
        fun node() = root.semanticsOwner.unmergedRootSemanticsNode
        waitFor { "News" in texts(node()) }
        assertTrue(texts(node()).toString(), "News" in texts(node()) && "docs" in texts(node()))
        // The first node that accepts SetText is the name field; "Evening" becomes the stored
        // category name.
        firstWith(node()) { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Evening"))
        // The tab's label carries a count, "(0)" before any channel is chosen.
        clickable(root, "Custom category picker channels tab (0)")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "ZDF" in texts(node()) }
        assertTrue(texts(node()).toString(), "ZDF" in texts(node()))
        clickable(root, "ZDF")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The order tab reading "(1)" confirms the ZDF selection registered before Save is
        // pressed.
        waitFor { clickable(root, "Custom category picker order tab (1)") != null }
        clickable(root, "Save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { closed == 1 }
        // The close callback can fire before the order row is committed, so the row count is
        // polled separately.
        waitFor { runBlocking { performSuspending(db, true, false) { c -> c.prepare("SELECT COUNT(*) FROM custom_channel_order").use { it.step(); it.getLong(0) } } } == 1L }
        val stored = runBlocking {
            performSuspending(db, true, false) { c ->
                c.prepare("SELECT cc.name, cc.contentType, i.itemType, i.referenceId, o.streamId FROM custom_categories cc JOIN custom_category_items i ON i.customCategoryId = cc.id " +
                    "JOIN custom_channel_order o ON o.customCategoryId = cc.id").use { s -> s.step(); (0..4).map { s.getText(it) } }
            }
        }
        // One row per table is expected: name "Evening", content type "LIVE" for the channels
        // kind, item type "CHANNEL", and ZDF's stream id 101 as both the item reference and the
        // ordered stream.
        assertEquals(listOf("Evening", "LIVE", "CHANNEL", "101", "101"), stored)
    }
}
