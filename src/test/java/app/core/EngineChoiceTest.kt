package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The engine per content type read from the stored settings (the keys that SettingsRepository writes). The code that starts VLC and falls back
 * (VlcPlayerViewModel*, MediaPlayerViewModel) is still pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EngineChoiceTest {
    @Test
    fun engineOfEachContentTypeComesFromTheStoredSetting() = runBlocking {
        val keys = SettingKeys(RuntimeEnvironment.getApplication())
        val engine = { kind: Int -> runBlocking { FetchContinuation9(kind, keys)(this) } }
        assertEquals(listOf("exo", "exo", "exo", "exo"), (0..3).map(engine)) // nothing stored: ExoPlayer

        keys.runInProfileScope {
            it[SettingsRepository.playerEngine] = "mpv"
            it[SettingsRepository.playerEngineMovies] = "vlc"
        }
        assertEquals("vlc", engine(1)) // its own setting
        assertEquals(listOf("mpv", "mpv", "mpv", "mpv"), listOf(0, 2, 3, 9).map(engine)) // the default engine
    }
}
