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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/**
 * The player settings screen (PlayerUi.PlayerSettingsScreen over the factory's settings view model): the stored engine
 * shown; a tap on the TV engine row opens its dialog, and the engine picked there is stored and shown. The audio-delay
 * and auto-next dialogs store what the players read (VLC's audio delay, the series player's auto-next); a saved user
 * agent is what the app's shared client sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PipSettingTest.App::class)
class PlayerSettingsScreenTest {

    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    @After
    fun tearDown() {
        closeCompose()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /** The screen composed over a settings view model of the factory, once [ready] holds for it. */
    private fun screen(ready: (SettingsViewModel2) -> Boolean): RootForTest {
        readyWorkManager(context)
        val vm = AppComponent(context).create(SettingsViewModel2::class.java)
        waitFor { ready(vm) }
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { PlayerUi.PlayerSettingsScreen(vm, {}, currentComposer, 0) } }
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    /** Taps the row titled [row], then [option] in the dialog it opens; waits until the dialog is closed. */
    private fun pick(root: RootForTest, row: String, option: String) {
        waitFor { clickable(root, row) != null }
        clickable(root, row)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        waitFor { clickable(dialog, option) != null }
        clickable(dialog, option)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun showsTheStoredEngineAndStoresAnotherOne() {
        runBlocking { context.dataStore.edit { it.clear(); it[SettingsRepository.playerEngineTv] = "mpv" } }
        val root = screen { it.playerSettings.tvEngine.value == "mpv" }
        val mpv = activity.getString(R.string.player_engine_mpv)
        waitFor { mpv in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.settings_player), activity.getString(R.string.player_engine_tv_title), mpv)))

        // A tap on the TV engine row opens its dialog (EngineChoiceDialog over EngineSelectAction kind 3).
        val vlc = activity.getString(R.string.player_engine_vlc)
        pick(root, activity.getString(R.string.player_engine_tv_title), vlc)
        val stored = SettingsRepository(context, PreferenceStore(context), FeatureFlags()).playerEngineTvFlow
        waitFor { runBlocking { stored.first() } == "vlc" && vlc in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals("vlc", runBlocking { stored.first() })
        assertTrue(vlc in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    @Test
    fun audioDelayAndAutoNextAreStoredForThePlayers() {
        val root = screen { true }
        val app = (dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent)
        pick(root, activity.getString(R.string.audio_delay_title), "250 ms")
        waitFor { "+250 ms" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals(250, runBlocking { app.get(SettingsRepository::class.java).audioDelayFlow.first() })
        val series = app.create(SeriesPlayerViewModel::class.java)
        assertEquals(false, runBlocking { series.autoPlayNext.first() })
        val auto = activity.getString(R.string.auto_next_episode_auto)
        pick(root, activity.getString(R.string.auto_next_episode_title), auto)
        waitFor { auto in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("+250 ms", auto)))
        assertEquals(true, runBlocking { series.autoPlayNext.first() })
    }

    @Test
    fun aSavedUserAgentIsSentByTheAppsClient() {
        val app = (dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent)
        // The user-agent sheet's save (TextSaveAction kind 9, as the screen builds it) stores the trimmed text.
        TextSaveAction(app.create(SettingsViewModel2::class.java), States.mutable(true), 9).invoke(" TitanTest/2.0 ")
        // The shared client (the players' and provider clients' holder) follows the stored agent.
        waitFor { app.get(HttpHolder::class.java).userAgent == "TitanTest/2.0" }
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            app.get(okhttp3.OkHttpClient::class.java).newCall(okhttp3.Request.Builder().url(server.url("/")).build()).execute().close()
            assertEquals("TitanTest/2.0", server.takeRequest().getHeader("User-Agent"))
        }
    }
}
