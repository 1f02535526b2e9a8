/*
 * Composes EpgSettingsEntry.Screen over a real SettingsViewModel2 in a Robolectric activity, then
 * finds rows by their text in the semantics tree and invokes their click actions. The row
 * callbacks are recorded in a list. The 12-hour clock and the guide offset are read back from the
 * settings flow and the DataStore once their asynchronous writes land. The DataStore is cleared
 * before and after the test, since the whole app shares it.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import tv.iptvtitan.app.R

/** The EPG settings screen: EpgSettingsEntry's rows (EpgSettingsContent) shown and clicked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgSettingsScreenTest {
    /**
     * Searches depth-first and takes the first node that has a click action and whose texts
     * include label exactly; a missing node ends in a NullPointerException. The five rounds of
     * applying snapshot changes, idling the main looper and sleeping 50 ms let recomposition and
     * follow-up work settle before the next lookup.
     */
    private fun click(root: RootForTest, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @After
    fun tearDown() {
        closeCompose()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun rowsShowTheSettingsAndTheirClicksReachTheirJobs() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val calls = mutableListOf<String>()
        val vm = AppComponent(context).create(SettingsViewModel2::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { EpgSettingsEntry.Screen(vm, { calls += "sources" }, { calls += "update" }) } }
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
        // The composition's root view sits two levels under android.R.id.content.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // With the store cleared, the time format row shows 24h and the offset row shows the
        // no-offset label.
        assertTrue(shown.containsAll(listOf(activity.getString(R.string.tv_guide_status), activity.getString(R.string.every_24_hours_recommended),
            activity.getString(R.string.epg_manage_sources), "24h", activity.getString(R.string.epg_no_offset))))

        click(root, activity.getString(R.string.epg_manage_sources))
        click(root, activity.getString(R.string.epg_update_now))
        // Each row's click reaches its own callback, in click order.
        assertEquals(listOf("sources", "update"), calls)

        click(root, "24h")
        // The profile's key is written off the main thread: wait for it.
        waitFor { runBlocking { vm.settings.timeFormat12hFlow.first() } == true }
        assertEquals(true, runBlocking { vm.settings.timeFormat12hFlow.first() })

        click(root, activity.getString(R.string.epg_no_offset))
        // The offset picker opens in a dialog with its own composition root, found by searching
        // the dialog's decor view.
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // -11h30 is -(11 × 60 + 30) = -690 minutes, the value expected in the store after OK.
        click(dialog, "-11h30")
        click(dialog, "OK")
        // written off the main thread too
        waitFor { runBlocking { context.dataStore.data.first()[stringPreferencesKey("p1_epg_offset_minutes")] } == "-690" }
        assertEquals("-690", runBlocking { context.dataStore.data.first()[stringPreferencesKey("p1_epg_offset_minutes")] })
    }

    /**
     * Searches depth-first: returns the view itself if it is a RootForTest, else the first one
     * found among its children, or null.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

}
