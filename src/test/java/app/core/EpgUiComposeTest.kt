/*
 * Composes EpgUiKt.showProgram and EpgUiKt.showGuide directly in a Robolectric activity and reads
 * what they show through the semantics tree. compose sets the content and returns the activity
 * with its composition root. clickable and findRoot search the merged tree and the dialog's views.
 * The programme tests vary the start time, kind and replay flag to check the labels and whether a
 * row takes clicks. The guide test checks the day tabs and switches day.
 */
package app.core

import android.view.View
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** The programme guide's composables (EpgUiKt) composed by the real Compose runtime in an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgUiComposeTest {
    private val hour = 3_600_000L

    /**
     * Resumes the UI dispatcher before setting content, idles the main looper so the first
     * composition runs, and takes the root two levels under android.R.id.content.
     */
    private fun compose(content: @Composable () -> Unit): Pair<ComponentActivity, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { content() } }
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return activity to root
    }

    /** The merged node that reacts to a click and shows [text], if any. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.contains(text) }) return node
        node.children.forEach { child -> clickable(child, text)?.let { return it } }
        return null
    }

    /**
     * Closes every composition after each test.
     */
    @After fun closeCompositions() = closeCompose()

    @Test
    fun airingProgrammeShowsTitleTimesAndNowLabel() {
        // Started 30 minutes ago and ends in 30, so it is airing.
        val start = System.currentTimeMillis() - hour / 2
        val program = ForecastView("Evening News", "Headlines", start, start + hour, ForecastView.Kind.PROVIDER, true)
        val (activity, root) = compose {
            EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, {}, currentComposer, 0)
        }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The expected range joins the two times from EpgEvent.EpgTime.formatTime with " - ",
        // passing the same 0 and false the composable was given.
        val range = EpgEvent.EpgTime.formatTime(0, start, false) + " - " + EpgEvent.EpgTime.formatTime(0, start + hour, false)
        assertTrue(shown.toString(), shown.containsAll(listOf("Evening News", "Headlines", range, activity.getString(R.string.epg_now))))
        // Airing now, so it can't be replayed: no click action.
        assertNull(clickable(root.semanticsOwner.rootSemanticsNode, "Evening News"))
    }

    @Test
    fun clickOnReplayableProgrammeCallsItsCallback() {
        // Ended two hours ago; a PROVIDER programme with the flag set is offered as a replay.
        val start = System.currentTimeMillis() - 3 * hour
        val program = ForecastView("Match Replay", null, start, start + hour, ForecastView.Kind.PROVIDER, true)
        var clicks = 0
        val (activity, root) = compose {
            EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, { clicks++ }, currentComposer, 0)
        }
        // The replay label is shown, and the row's click reaches the callback exactly once.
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
        // Also finished, but XMLTV with the flag off: its title is shown, with no click action.
        val program = ForecastView("Old Show", null, start, start + hour, ForecastView.Kind.XMLTV, false)
        val (_, root) = compose { EpgUiKt.showProgram(program, System.currentTimeMillis(), 0, false, {}, currentComposer, 0) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Old Show"))
        assertNull(clickable(root.semanticsOwner.rootSemanticsNode, "Old Show"))
    }

    /**
     * Returns the view itself if it is a RootForTest, else the first one found among its children,
     * depth-first.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun guideShowsDayTabsAndOnlyTheSelectedDaysProgrammes() {
        val now = System.currentTimeMillis()
        // Today Show straddles now; Later Show starts 48 hours ahead, on the calendar day two days
        // after today.
        val today = ForecastView("Today Show", null, now - hour / 2, now + hour / 2, ForecastView.Kind.PROVIDER, false)
        val dayAfter = ForecastView("Later Show", null, now + 2 * 24 * hour, now + 2 * 24 * hour + hour, ForecastView.Kind.PROVIDER, false)
        var dismissed = false
        val (activity, _) = compose {
            // showGuide opens a dialog, so its texts come from the dialog's own root rather than
            // the activity's.
            EpgUiKt.showGuide(true, null, listOf(today, dayAfter), true, {}, { dismissed = true }, currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        val root = findRoot(dialog!!.window!!.decorView)!!
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The title falls back to the guide's name; a week of tabs starts with today and tomorrow.
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.cd_epg_guide),
            activity.getString(R.string.epg_today), activity.getString(R.string.epg_tomorrow), "Today Show")))
        // Only the selected day, today by default, is listed, and the dialog is still open.
        assertTrue(shown.toString(), "Later Show" !in shown)
        assertTrue(!dismissed)

        // The tab two days ahead reads "<short weekday> <day of month>"; choosing it lists that day's programme.
        val day = java.util.Calendar.getInstance().apply { timeInMillis = EpgUiKt.startOfDay(now); add(java.util.Calendar.DAY_OF_YEAR, 2) }
        val name = day.getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SHORT, java.util.Locale.getDefault())!!
        val label = name.replaceFirstChar { it.titlecase(java.util.Locale.getDefault()) } + " " + day.get(java.util.Calendar.DAY_OF_MONTH)
        val tab = clickable(root.semanticsOwner.rootSemanticsNode, label)
        assertNotNull(shown.toString(), tab)
        // Choosing the tab swaps the list to that day's programmes.
        tab!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val after = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(after.toString(), "Later Show" in after && "Today Show" !in after)
    }
}
