package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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

/** Job 21, the subtitle style rows (SubtitleComposables): titles, colour and edge choices, the bold switch, the size slider's label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitleSettingsRowsTest {
    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { texts(it, out) }
        return out
    }

    @Test
    fun rowsShowTheirLabelsAndHandOnTheirClicks() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                Column {
                    SubtitleComposables.SectionTitle("Text colour", currentComposer, 0)
                    SubtitleComposables.ColorOptionItem("White", ColorConstants.WHITE, true, false, { calls += "white"; Unit }, currentComposer, 0, 8)
                    SubtitleComposables.CheckableItem("Outline", false, { calls += "outline"; Unit }, currentComposer, 0)
                    SubtitleComposables.SwitchItem("Bold", false, { on: Any? -> calls += "bold $on"; Unit }, currentComposer, 0)
                    SubtitleComposables.PercentLabel(100, IntRange(50, 200), 10, { v: Any? -> calls += "size $v"; Unit }, null, currentComposer, 0, 16)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("Text colour", "White", "Outline", "Bold", "100 %")))
        assertEquals(7, SubtitleComposables.presetColors.size)
        assertEquals("depressed", (SubtitleComposables.edgeOptions.last() as EdgeOption).key)

        fun click(label: String) {
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
                else node.children.firstNotNullOfOrNull { find(it) }
            find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        click("Outline")
        click("Bold")
        assertEquals(listOf("outline", "bold true"), calls)
    }
}
