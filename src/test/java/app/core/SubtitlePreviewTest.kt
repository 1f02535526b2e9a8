package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The subtitle preview (TextFieldContent re-running the styled subtitle text) composed in an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitlePreviewTest {
    private fun shownTexts(style: ReaderStyle): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val preview = TextFieldContent("Hello there", style, 20f, null, 0, 8)
        resumeUiDispatcher()
        activity.setContent { preview.invoke(currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun outlinedStyleDrawsTheOutlineBehindTheText() {
        assertEquals(listOf("Hello there", "Hello there"), shownTexts(ReaderStyle(edgeStyle = "outline")))
    }

    @Test
    fun styleWithoutEdgeDrawsTheTextOnce() {
        assertEquals(listOf("Hello there"), shownTexts(ReaderStyle(edgeStyle = "none", backgroundColor = "black")))
    }
}
