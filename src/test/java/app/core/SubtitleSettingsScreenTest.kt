package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/**
 * Subtitle style: the first commit's subtitle settings screen shown, a text colour, bold and no edge chosen, the profile's
 * stored style says so; its preview draws the stored outline behind the text, and the text alone once the edge is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitleSettingsScreenTest {
    @After fun clearStyle() { closeCompose(); runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } } }

    @Test
    fun chosenColourAndBoldAreStored() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val viewModel = component.create(SubtitleSettingsViewModel::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[SubtitleSettingsViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme {
                SubtitleComposables.SubtitleSettingsScreen(true, {}, false, { 0L }, { _: Any? -> }, null, currentComposer, 0, 0)
            } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The deepest clickable holding the label: the backdrop and the panel are clickable around every row.
        fun row(node: SemanticsNode, label: String): SemanticsNode? = node.children.firstNotNullOfOrNull { row(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        val click = { label: String -> row(root.semanticsOwner.unmergedRootSemanticsNode, label)!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }
        val stored = { runBlocking { component.get(SettingsRepository::class.java).getSubtitleStyle() } }
        val previews = { texts(root.semanticsOwner.unmergedRootSemanticsNode).count { it == activity.getString(R.string.subtitle_preview_text) } }
        waitFor { clickable(root, activity.getString(R.string.color_yellow)) != null && previews() == 2 }
        assertEquals(2, previews()) // the default outline, then the text over it

        click(activity.getString(R.string.color_yellow)) // the text colours come first, then the backgrounds
        click(activity.getString(R.string.subtitle_bold))
        click(activity.getString(R.string.edge_none))
        // The three writes are launched separately and may land in any order: wait for all of them.
        val chosen = ReaderStyle(textColor = "yellow", bold = true, edgeStyle = "none")
        waitFor { stored() == chosen && previews() == 1 }
        assertEquals(chosen, stored())
        assertEquals(1, previews())
        db.close()
    }
}
