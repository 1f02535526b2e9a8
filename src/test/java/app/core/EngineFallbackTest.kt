package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The engine per content type read from the stored settings, and the controls when libVLC can't load.
 * The code that starts VLC (VlcPlayerViewModel*, MediaPlayerViewModel) is still pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EngineFallbackTest {
    @Test
    fun engineOfEachContentTypeComesFromTheStoredSetting() = runBlocking {
        val keys = SettingKeys(RuntimeEnvironment.getApplication())
        val engine = { kind: Int -> runBlocking { FetchContinuation9(kind, keys)(this) } }
        assertEquals(listOf("exo", "exo", "exo", "exo"), (0..3).map(engine)) // nothing stored: ExoPlayer

        keys.runInProfileScope {
            it[SettingKeys.DEFAULT_RENDERER] = "mpv"
            it[SettingKeys.SECONDARY_RENDERER] = "vlc"
        }
        assertEquals("vlc", engine(1)) // its own setting
        assertEquals(listOf("mpv", "mpv", "mpv", "mpv"), listOf(0, 2, 3, 9).map(engine)) // the default engine
    }

    @Test
    fun withoutLibVlcTheEngineHasNoVlcPlayerAndItsControlsStayInert() {
        // libVLC's native library is absent here (LibVLC itself would exit the process on this).
        assertThrows(UnsatisfiedLinkError::class.java) { System.loadLibrary("vlcjni") }

        val seeks = ArrayList<Long>()
        var pauses = 0
        val engine: PlaybackEngine = PlayerBridge(ProgressSnapshot({ 1234L }, { t: Long -> seeks.add(t) }, { pauses++ }, {}))
        assertNull(engine.mediaPlayer)
        engine.togglePlayPause() // no libVLC player: nothing to toggle
        engine.addExternalSubtitle("http://127.0.0.1/sub.srt", "en", true)
        engine.scheduleSeek(5000L)
        engine.pause()
        assertEquals(listOf(5000L), seeks) // seeking and pausing reach the host
        assertEquals(1, pauses)
        assertEquals(1234L, engine.time)
        assertTrue(engine.chapters.isEmpty())
        assertEquals(-1, engine.spuTrack)
        ReleaseTask(engine.mediaPlayer, null, 2).run() // releasing what a failed start leaves ends quietly
    }
}
