package app.core

import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * PlaybackStallWatcher over a player whose clock runs while its picture stops (no frame rendered): two recoveries (a
 * seek back, then a reload), and the third stall gives up through onStall; a player rendering 25 frames a second is
 * left alone once 10 s of it have played.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackStallWatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val scope = MainScope()
    private val real = ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build()

    @After
    fun tearDown() {
        scope.cancel()
        real.release()
        db.close()
    }

    /** The real player, seen as playing a 720p video whose position follows the clock and whose frames follow [fps]. */
    private fun player(fps: Int): ExoPlayer {
        val start = SystemClock.uptimeMillis()
        val counters = DecoderCounters()
        return object : ExoPlayer by real {
            override fun isPlaying() = true
            override fun getVideoFormat() = Format.Builder().setWidth(1280).setHeight(720).build()
            override fun getCurrentPosition() = SystemClock.uptimeMillis() - start
            override fun getVideoDecoderCounters() = counters.also { it.renderedOutputBufferCount = ((getCurrentPosition() * fps) / 1000L).toInt() }
        }
    }

    private fun session(): PlayerViewModel4 {
        readyWorkManager(context)
        val built = ViewModelComponentBuilder(testComponent(context, db), null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[PlayerViewModel4::class.java]!!.get() as PlayerViewModel4
    }

    private fun run(job: Job, seconds: Int): Boolean {
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (job.isCompleted) break
        }
        return job.isCompleted
    }

    private fun watch(fps: Int, seconds: Int): Pair<Int, Boolean> {
        val session = session()
        var stalls = 0
        val job = scope.launch {
            PlaybackStallWatcher(mutableStateOf<String?>("http://127.0.0.1:9/live/1.ts"), session, player(fps), { stalls++ },
                mutableStateOf(0L), mutableStateOf(-1L)).run(this)
        }
        val done = run(job, seconds)
        return stalls to done
    }

    /** The ExoPlayer replay screen's URL effect (UrlChangeEffect) over the factory's view model: a frozen picture ends in the fallback. */
    @Test
    fun theReplayScreensUrlEffectFallsBackAfterThreeStalls() {
        var fallbacks = 0
        val started = mutableStateOf(0L)
        val effect = UrlChangeEffect(mutableStateOf<Any?>("http://127.0.0.1:9/replay/1.ts"), session(), player(0), { fallbacks++ }, started,
            mutableStateOf<Any?>(-1L), null)
        @Suppress("UNCHECKED_CAST")
        val done = run(scope.launch(block = effect as suspend CoroutineScope.() -> Unit), 25)
        assertEquals(1, fallbacks)
        assertTrue(done && started.value > 0L)
    }

    @Test
    fun smoothPlaybackEndsTheWatchQuietly() {
        val (stalls, done) = watch(25, 15)
        assertEquals(0, stalls)
        assertTrue(done)
    }
}
