package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/** The player settings screen (PlayerUi.PlayerSettingsScreen over the factory's settings view model): the stored engine shown; a tap on the TV engine row opens its dialog, and the engine picked there is stored and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerSettingsScreenTest {

    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    @After
    fun tearDown() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun showsTheStoredEngineAndStoresAnotherOne() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear(); it[SettingsRepository.playerEngineTv] = "mpv" } }
        readyWorkManager(context)
        val vm = AppComponent(context).create(SettingsViewModel2::class.java)
        waitFor { vm.playerSettings.tvEngine.value == "mpv" }
        var back = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { PlayerUi.PlayerSettingsScreen(vm, { back++ }, currentComposer, 0) } }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val mpv = activity.getString(R.string.player_engine_mpv)
        waitFor { mpv in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.settings_player), activity.getString(R.string.player_engine_tv_title), mpv)))

        // A tap on the TV engine row opens its dialog (EngineChoiceDialog over EngineSelectAction kind 3).
        val tvTitle = activity.getString(R.string.player_engine_tv_title)
        clickable(root, tvTitle)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val vlc = activity.getString(R.string.player_engine_vlc)
        waitFor { clickable(dialog, vlc) != null }
        clickable(dialog, vlc)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { runBlocking { SettingsRepository(context, PreferenceStore(context), FeatureFlags()).playerEngineTvFlow.first() } == "vlc" }
        assertEquals("vlc", runBlocking { SettingsRepository(context, PreferenceStore(context), FeatureFlags()).playerEngineTvFlow.first() })
        waitFor { !ShadowDialog.getLatestDialog().isShowing && vlc in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertTrue(vlc in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
