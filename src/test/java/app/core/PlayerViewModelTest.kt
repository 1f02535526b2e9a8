package app.core

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Playback and player controls on the MPV engine through PlayerViewModel as the app's view-model factory makes it: the
 * stored player settings (subtitle style, languages, aspect) are its state and the engine's start
 * options, a changed subtitle setting reaches the engine, speed and subtitle delay reach it as mpv
 * properties; without libmpv the player stays not ready and the view model answers as with no player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var component: AppComponent

    @Before fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() }
        MpvPlayerTest.RecordingMpv.log.clear()
        try { androidx.work.WorkManager.getInstance(context) } catch (e: IllegalStateException) { androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().build()) }
        component = AppComponent(RuntimeEnvironment.getApplication())
    }

    private fun viewModel(): PlayerViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[PlayerViewModel::class.java]!!.get() as PlayerViewModel
    }

    private fun store(vararg values: Pair<String, Any>) = runBlocking {
        component.get(SettingsRepository::class.java).editProfile { settings, prefix ->
            for ((name, value) in values) {
                if (value is Int) settings[intPreferencesKey(prefix + name)] = value
                else settings[stringPreferencesKey(prefix + name)] = value as String
            }
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    private fun drain(player: MpvPlayer) {
        val done = CountDownLatch(1)
        player.commandHandler.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    @Config(shadows = [MpvPlayerTest.RecordingMpv::class])
    fun storedSettingsAreTheStateAndReachTheEngine() = runBlocking {
        store("subtitle_text_size" to "large", "subtitle_text_color" to "yellow", "subtitle_bg_color" to "transparent",
            "subtitle_vertical_offset_pct" to 10, "audio_language" to "fr", "subtitle_language" to "en", "resize_mode_vod_mobile" to PlayerSettings.RESIZE_MODES.getValue("zoom"))
        val vm = viewModel()
        assertEquals("large", vm.subtitleSize.first())
        assertEquals("yellow", vm.subtitleColor.first())
        assertEquals(10, vm.subtitleOffset.first())
        assertEquals("fr", vm.audioLanguage.first())
        assertEquals("en", vm.subtitleLanguage.first())
        assertEquals("zoom", vm.aspectMode.first())

        val player = vm.getOrCreatePlayer()
        waitFor("mpv started") { player.isReady() }
        drain(player)
        val log = MpvPlayerTest.RecordingMpv.log.toList()
        assertTrue(log.toString(), log.containsAll(listOf("option hwdec=mediacodec-copy", "option alang=fr", "option slang=en",
            "option sub-font-size=71", "option sub-color=#FFFF00", "option sub-pos=90", "init")))
        // the settings' VOD image format follows the options once its setting is read (zoom: pan-scan 1)
        waitFor("aspect applied") { MpvPlayerTest.RecordingMpv.log.contains("panscan=1.0") }

        // A changed subtitle colour reaches the running engine as a property.
        store("subtitle_text_color" to "red")
        waitFor("new colour applied") { MpvPlayerTest.RecordingMpv.log.contains("sub-color=#FF0000") }
        vm.setPlaybackSpeed(1250L)
        vm.setTimeOffset(1500L)
        drain(player)
        assertTrue(MpvPlayerTest.RecordingMpv.log.containsAll(listOf("speed=1.25", "sub-delay=1.5")))
        vm.release()
    }

    @Test
    fun withoutLibmpvThePlayerStaysNotReady() = runBlocking {
        store("decoder_mode" to "software")
        val vm = viewModel()
        assertEquals("no", vm.getHardwareDecodeMode())
        val player = vm.getOrCreatePlayer()
        drain(player)
        Thread.sleep(200L)
        drain(player)
        // The engine's creation failed (no native mpv): the player's own failure path leaves it not ready.
        assertNull(player.mpv)
        assertFalse(player.isReady())
        assertTrue(vm.getTracks().isEmpty())
        assertNull(vm.getAudioTrack())
        assertEquals(0L, vm.getPosition())
        // A file asked for while it is not ready is kept for when mpv is up; one without a stream set is not loaded.
        vm.loadFile("http://127.0.0.1/a.ts")
        assertNull(player.currentFile)
        vm.sourceUrl = "http://127.0.0.1/live/1.ts"
        vm.loadFile("http://127.0.0.1/live/1.ts")
        waitFor("file kept") { player.currentFile == "http://127.0.0.1/live/1.ts" }
        // Released: the old player stops its thread and the next call builds a new one.
        vm.release()
        player.commandThread.join(5000L)
        assertTrue(player.released)
        assertTrue(vm.getOrCreatePlayer() !== player)
        vm.release()
    }
}
