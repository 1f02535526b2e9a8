package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** The category list's header (CategoryFilterContent) as AnimatedContent shows it: the category row, or the search field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryFilterContentTest {
    private val queries = mutableListOf<String>()

    private fun compose(searching: Boolean, query: String, name: String): Pair<ComponentActivity, RootForTest> {
        val header = CategoryFilterContent(query, { q: String -> queries.add(q) }, FocusRequester(), {}, "Search channels", {}, false, {}, name, 3, "3 selected", 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            MaterialTheme { AnimatedContent(targetState = searching) { s -> header.invoke(this, s, currentComposer, 0) } }
        }
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return activity to ((content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
    }

    private fun all(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        out.add(node); node.children.forEach { all(it, out) }; return out
    }

    private fun texts(root: RootForTest) =
        all(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun categoryRowShowsNameAndSelection() {
        val (_, root) = compose(false, "", "Sports")
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sports", "3 selected")))
    }

    @Test
    fun emptyNameFallsBackToCategory() {
        val (activity, root) = compose(false, "", "")
        assertTrue(texts(root).contains(activity.getString(R.string.category)))
    }

    @Test
    fun clearButtonEmptiesTheQuery() {
        val (activity, root) = compose(true, "news", "Sports")
        val clear = all(root.semanticsOwner.rootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.clear)) == true &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        assertNotNull(clear)
        clear!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(""), queries)
    }
}
