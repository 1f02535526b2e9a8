package app.core

import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/**
 * Job 21 (player controls): the progress bar's state follows the playing movie (ExoPlayer's position and length),
 * a known programme length shows positions from where the stream started, and a remote host (PlayerBridge) takes
 * over the readings with its own clock while its length is unknown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackProgressTrackerTest {
    private val server = MockWebServer()
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build()

    private val bridge = mutableStateOf<PlayerBridge?>(null)
    private val seeking = mutableStateOf(false)
    private val position = mutableLongStateOf(-1L)
    private val duration = mutableLongStateOf(-1L)
    private val buffered = mutableLongStateOf(-1L)
    private val playing = mutableStateOf(true)
    private val startOffset = mutableLongStateOf(-1L)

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

    private fun track(knownDuration: Long) {
        val tracker = PlaybackProgressTracker(bridge, false, knownDuration, mutableStateOf(0L), player, seeking, position,
            duration, buffered, playing, startOffset)
        scope.launch { tracker(this) }
    }

    private fun play(seconds: Int) {
        server.enqueue(MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav(seconds)))
        player.setMediaItem(MediaItem.fromUri(server.url("/movie/user/pass/77.wav").toString()))
        player.prepare()
        player.playWhenReady = true
        idle(40) { player.isPlaying }
        assertTrue("not playing: ${player.playbackState} ${player.playerError}", player.isPlaying)
    }

    @Test fun progressFollowsThePlayerThenARemoteHost() {
        play(4)
        track(0L)
        idle(5) { duration.longValue > 0 && position.longValue > 0 }
        assertEquals(4000.0, duration.longValue.toDouble(), 50.0) // the movie's own length
        val first = position.longValue
        idle(1) { false }
        assertTrue(position.longValue > first) // the bar moves with the movie
        assertTrue(buffered.longValue >= position.longValue)

        seeking.value = true // while the user drags, the tracker leaves the bar alone
        position.longValue = 1234L
        idle(1) { false }
        assertEquals(1234L, position.longValue)
        seeking.value = false

        var remoteClock = 42_000L
        bridge.value = PlayerBridge(ProgressSnapshot({ remoteClock }, { _: Any? -> }, { }, { }))
        idle(1) { position.longValue == 42_000L }
        assertEquals(42_000L, position.longValue) // the remote host's clock
        assertEquals(0L, duration.longValue) // its length is unknown
        assertEquals(42_000L, buffered.longValue)
        assertFalse(playing.value)
        remoteClock = -5L
        idle(1) { position.longValue == 0L }
        assertEquals(0L, position.longValue) // a negative reading is not shown
    }

    @Test fun knownLengthShowsPositionsFromTheStreamsStart() {
        play(4)
        player.seekTo(1500L)
        idle(2) { player.currentPosition >= 1500L && player.isPlaying }
        track(60_000L)
        idle(3) { startOffset.longValue >= 0 && position.longValue > 0 }
        assertEquals(60_000L, duration.longValue) // the programme's length, not the stream's
        assertTrue(startOffset.longValue >= 1500L)
        assertTrue(position.longValue in 1L..2500L) // counted from where the stream started
        assertEquals(position.longValue, (player.currentPosition - startOffset.longValue).coerceIn(0L, 60_000L), 500.0)
    }

    private fun assertEquals(expected: Long, actual: Long, delta: Double) =
        assertEquals(expected.toDouble(), actual.toDouble(), delta)
}
