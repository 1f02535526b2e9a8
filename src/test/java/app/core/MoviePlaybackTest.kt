package app.core

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 20: a movie served by a local panel is prepared on a real ExoPlayer with the player screen's
 * state listener (PlayerStateHolder2) attached: buffering is shown, then cleared when it is ready,
 * no error is shown, and its position advances.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoviePlaybackTest {
    private class Value(var v: Any?) : MutableValue {
        val seen = mutableListOf<Any?>()
        override fun getValue(): Any? = v
        override fun setValue(p1: Any?) { v = p1; seen += p1 }
    }

    private val server = MockWebServer()
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build()

    @After fun tearDown() {
        scope.cancel()
        player.release()
        server.shutdown()
    }

    private fun idle(seconds: Int, until: () -> Boolean) {
        for (i in 0 until seconds * 10) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(3)
        }
    }

    @Test fun movieIsPreparedPlayedAndItsStateObserved() {
        server.enqueue(MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(3)))
        val buffering = Value(false)
        val error = Value(null)
        val video = Value(null)
        val audio = Value(null)
        val retries = ReadyItem(0)
        player.addListener(PlayerStateHolder2(player, scope, null, retries, ReadyItem(0), Value(false), buffering, error,
            Value(null), Value(0L), video, audio, Value(null)))
        val url = server.url("/movie/user/pass/1234.wav").toString()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true

        idle(40) { player.isPlaying }
        assertTrue("not playing: ${player.playbackState} ${player.playerError}", player.isPlaying)
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("/movie/user/pass/1234.wav", server.takeRequest().path)
        assertTrue(buffering.seen.toString(), buffering.seen.contains(true)) // buffering shown while it loads
        assertEquals(false, buffering.v) // and cleared once ready
        assertNull(error.v)

        val start = player.currentPosition
        idle(2) { false }
        assertTrue(player.currentPosition > start) // the movie's clock runs
        assertNull(error.v)
        assertEquals(0, retries.readInt())
    }
}

/** [seconds] of 8 kHz mono mu-law silence as a WAV file (the player tests' local media). */
fun wav(seconds: Int): Buffer {
    val data = 8000 * seconds
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(data)
    return Buffer().write(header.array()).write(ByteArray(data) { 0xFF.toByte() })
}
