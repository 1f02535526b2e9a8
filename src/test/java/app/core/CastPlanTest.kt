package app.core

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cast planner: a probed stream and the receiver's limits go to the native planning engine
 * (MediaItemFactory.buildRequest), whose answer picks direct play or a remux through the local HLS server.
 * The engine's library is absent here, so planning ends in its UnsatisfiedLinkError (the cast reports
 * unsupported); a request that breaks the size limit is refused before the engine is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastPlanTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val movieProbe = """{"container":"matroska,webm","durationUs":5400000000,"bitRate":4500000,"streams":[
        {"type":"video","codec":"hevc","pixelFormat":"yuv420p10le","width":3840,"height":2160,"fps":23.976,"level":153},
        {"type":"audio","codec":"eac3","language":"fre","channels":6,"sampleRate":48000,"default":true},
        {"type":"subtitle","codec":"subrip","language":"eng"}]}"""

    /** The limits the cast controller gives a receiver it has no stored capabilities for. */
    private fun plainReceiver(videoCodecs: Set<String> = setOf("h264", "avc", "avc1")) =
        CastCapabilities("Chromecast", videoCodecs, setOf("aac", "mp3"), 1920, 1080, 42, false, false)

    private fun probedMovie(): MediaInfo2 {
        val spec = MediaSpec("http://127.0.0.1/movie/1.mkv", StreamKind.VIDEO_ON_DEMAND, emptyMap(), 0.0, "Film")
        return MediaInfoParser.parseMediaInfo(movieProbe, spec)!!
    }

    @Test
    fun planningACastAsksTheNativeEngineWhichIsAbsent() {
        val info = probedMovie()
        assertEquals(1, info.videoTracks().size)
        assertThrows(UnsatisfiedLinkError::class.java) {
            MediaItemFactory.buildRequest(context, info, plainReceiver())
        }
    }

    @Test
    fun aRequestOverTheSizeLimitIsRefusedBeforeTheEngineIsAsked() {
        // Each codec name is cut to 128 characters, but the joined list is one entry: 600 names of 128
        // characters pass the 65536-byte limit of an entry.
        val codecs = (0 until 600).map { "c$it".padEnd(200, 'x') }.toSet()
        val refused = assertThrows(IllegalArgumentException::class.java) {
            MediaItemFactory.buildRequest(context, probedMovie(), plainReceiver(codecs))
        }
        assertEquals("Failed requirement.", refused.message)
    }
}
