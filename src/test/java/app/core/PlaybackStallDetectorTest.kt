package app.core

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A stream that stays in one item for 30 s of polling is flagged as stalled and its player torn down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackStallDetectorTest {
    private val server = MockWebServer()
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build()

    @After
    fun tearDown() {
        scope.cancel()
        player.release()
        server.shutdown()
    }

    /** 60 s of 8 kHz mono mu-law silence as a WAV file (no decoder here, so the player's own clock runs it). */
    private fun wav(): Buffer {
        val data = 8000 * 60
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data)
        return Buffer().write(header.array()).write(ByteArray(data) { 0xFF.toByte() })
    }

    private fun idle(seconds: Int, until: () -> Boolean = { false }) {
        for (i in 0 until seconds * 10) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(3)
        }
    }

    @Test
    fun oneItemFor30SecondsIsFlaggedAndTornDown() {
        server.enqueue(MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav()))
        player.setMediaItem(MediaItem.fromUri(server.url("/live/1.wav").toString()))
        player.prepare()
        player.playWhenReady = true
        // The loader runs on real threads: on a loaded machine wait by the wall clock, and let it buffer
        // the 36 s the checks play through, so no rebuffering resets the detector's count midway.
        val end = System.nanoTime() + 60_000_000_000L
        while (!(player.isPlaying && player.totalBufferedDuration >= 40_000) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue("never started playing: state ${player.playbackState} ${player.playerError}", player.isPlaying)
        assertTrue("buffered ${player.totalBufferedDuration} ms", player.totalBufferedDuration >= 40_000)

        val stalled = mutableStateOf(false)
        val job = scope.launch { PlaybackStallDetector(player, mutableStateOf(true), stalled).run() }
        idle(26)
        assertFalse(stalled.value) // 13 polls of 2 s in the same item: not yet
        idle(10) { stalled.value }
        assertTrue(stalled.value) // 15 polls, 30 s in one item: flagged
        idle(1)
        assertTrue(job.isCompleted) // polling ends with the teardown
        assertEquals(Player.STATE_IDLE, player.playbackState) // stopped and released
    }

    @Test
    fun timeSpentNotPlayingNeverCounts() {
        val stalled = mutableStateOf(false)
        val job = scope.launch { PlaybackStallDetector(player, mutableStateOf(true), stalled).run() }
        idle(40)
        assertFalse(stalled.value)
        assertFalse(job.isCompleted)
    }
}
