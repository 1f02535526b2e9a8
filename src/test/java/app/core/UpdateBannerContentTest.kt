package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** The app-update dialog's content (UpdateBannerContent) composed by the real Compose runtime in an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateBannerContentTest {
    private fun shown(content: @Composable () -> Unit): Pair<ComponentActivity, List<String>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { content() } }
        ShadowLooper.idleMainLooper()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (host.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return activity to texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun messageNamesTheNewAndTheInstalledVersionThenTheTrimmedReleaseNotes() {
        val (activity, shown) = shown { UpdateBannerContent("6.0.1", "  Faster EPG import\n", 1).invoke(currentComposer, 0) }
        assertEquals(listOf(activity.getString(R.string.update_available_message, "6.0.1", "5.0.3-cronos"),
            activity.getString(R.string.update_release_notes), "Faster EPG import"), shown)
    }

    @Test
    fun blankReleaseNotesLeaveOnlyTheMessage() {
        val (activity, shown) = shown { UpdateBannerContent("6.0.1", " \n ", 1).invoke(currentComposer, 0) }
        assertEquals(listOf(activity.getString(R.string.update_available_message, "6.0.1", "5.0.3-cronos")), shown)
        assertTrue(activity.getString(R.string.update_release_notes) !in shown)
    }

    @Test
    fun titleLineShowsTheLabelOrElseTheDetails() {
        assertEquals(listOf("Update 6.0.1"), shown { UpdateBannerContent("Update 6.0.1", "notes", 0).invoke(currentComposer, 0) }.second)
        assertEquals(listOf("notes"), shown { UpdateBannerContent(null, "notes", 0).invoke(currentComposer, 0) }.second)
    }
}
