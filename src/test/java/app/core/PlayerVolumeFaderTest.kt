package app.core

import android.os.Looper
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackParameters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Holding the player speeds it up; on release the speed goes back to the one saved, the pitch stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerVolumeFaderTest {

    private class Press : PressGestureScope {
        var released = 0
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitRelease() { released++ }
        override suspend fun tryAwaitRelease(): Boolean { released++; return true }
    }

    @Test
    fun releaseRestoresTheSavedSpeedOnce() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build()
        player.playbackParameters = PlaybackParameters(2f, 1.25f) // the long press sped it up
        val boosted = mutableStateOf(true)
        val fader = PlayerVolumeFader(player, 1f, boosted)
        val press = Press()

        runBlocking { fader(press, Offset.Zero) }
        assertEquals(1, press.released)
        assertEquals(1f, player.playbackParameters.speed, 0f)
        assertEquals(1.25f, player.playbackParameters.pitch, 0f)
        assertFalse(boosted.value)

        player.playbackParameters = PlaybackParameters(3f)
        runBlocking { fader(press, Offset.Zero) } // flag cleared: a second release changes nothing
        assertEquals(3f, player.playbackParameters.speed, 0f)
        player.release()
    }
}
