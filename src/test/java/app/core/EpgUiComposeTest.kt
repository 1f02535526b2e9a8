package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** The programme guide's composables (EpgUiKt) composed by the real Compose runtime in an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgUiComposeTest {
    private val hour = 3_600_000L

    private fun compose(content: @Composable () -> Unit): Pair<ComponentActivity, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return activity to root
    }

    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { texts(it, out) }
        return out
    }

    /** The merged node that reacts to a click and shows [text], if any. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.contains(text) }) return node
        node.children.forEach { child -> clickable(child, text)?.let { return it } }
        return null
    }

    @Test
    fun labelChipShowsItsText() {
        val (_, root) = compose { EpgUiKt.showLabel("LIVE", currentComposer, 0) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("LIVE"))
    }

    @Test
    fun airingProgrammeShowsTitleTimesAndNowLabel() {
        val start = System.currentTimeMillis() - hour / 2
        val program = ForecastView("Evening News", "Headlines", start, start + hour, ForecastView.Kind.PROVIDER, true)
        val (activity, root) = compose {
            EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, {}, currentComposer, 0)
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        val range = EpgEvent.EpgTime.formatTime(0, start, false) + " - " + EpgEvent.EpgTime.formatTime(0, start + hour, false)
        assertTrue(shown.toString(), shown.containsAll(listOf("Evening News", "Headlines", range, activity.getString(R.string.epg_now))))
        // Airing now, so it can't be replayed: no click action.
        assertNull(clickable(root.semanticsOwner.rootSemanticsNode, "Evening News"))
    }

    @Test
    fun clickOnReplayableProgrammeCallsItsCallback() {
        val start = System.currentTimeMillis() - 3 * hour
        val program = ForecastView("Match Replay", null, start, start + hour, ForecastView.Kind.PROVIDER, true)
        var clicks = 0
        val (activity, root) = compose {
            EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, { clicks++ }, currentComposer, 0)
        }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains(activity.getString(R.string.replay)))
        val node = clickable(root.semanticsOwner.rootSemanticsNode, "Match Replay")
        assertNotNull(node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)
    }

    @Test
    fun finishedProgrammeWithoutReplayIsNotClickable() {
        val start = System.currentTimeMillis() - 3 * hour
        val program = ForecastView("Old Show", null, start, start + hour, ForecastView.Kind.XMLTV, false)
        val (_, root) = compose { EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, {}, currentComposer, 0) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Old Show"))
        assertNull(clickable(root.semanticsOwner.rootSemanticsNode, "Old Show"))
    }
}
