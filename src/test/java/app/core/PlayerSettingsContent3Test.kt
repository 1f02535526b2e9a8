package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** Job 21, the player settings list (PlayerSettingsContent3): each row shows its setting's label, and a tap opens that row's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerSettingsContent3Test {
    private class Value(var held: Any?) : MutableValue {
        override fun getValue(): Any? = held
        override fun setValue(p1: Any?) { held = p1 }
    }

    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { texts(it, out) }
        return out
    }

    @Test
    fun rowsShowTheSettingsAndATapOpensTheRowsDialog() {
        val dialogs = List(16) { Value(false) }
        val content = PlayerSettingsContent3("ts", null, dialogs[0], Value("vlc"), dialogs[1], Value("exo"), dialogs[2], Value("mpv"), dialogs[3],
            Value("exo"), dialogs[4], Value("exo,vlc"), listOf(ObjectPair("exo,vlc", "Exo then VLC")), dialogs[5], Value("auto"), dialogs[6],
            Value("120"), dialogs[7], Value("mediacodec"), dialogs[8], Value("gpu"), dialogs[9], Value("TestAgent/1"), dialogs[10], Value(10),
            dialogs[11], Value("auto"), dialogs[12], Value("percentage"), dialogs[13], Value(true), Value(10), dialogs[14])
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content.invoke(currentComposer, 0) } }
        ShadowLooper.idleMainLooper()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)

        assertTrue(shown.containsAll(listOf(activity.getString(R.string.stream_format_title), activity.getString(R.string.stream_format_ts),
            activity.getString(R.string.player_engine_tv_title), activity.getString(R.string.player_engine_vlc), "Exo then VLC", "+120 ms",
            activity.getString(R.string.user_agent_title), "TestAgent/1", activity.getString(R.string.skip_intro_hide_after_title))))

        fun find(node: SemanticsNode, label: String): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it, label) }
        find(root.semanticsOwner.unmergedRootSemanticsNode, "TestAgent/1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(true, dialogs[10].held)
        assertFalse(dialogs.filterIndexed { i, _ -> i != 10 }.any { it.held == true })
    }
}
