/*
 * Runs MediaInfoParser.parseMediaInfo over JSON probe answers, checks the MediaInfo2 it builds,
 * and round-trips the results through ProbeStore. The parser keeps video, audio and subtitle
 * streams as tracks and numbers them within each kind. It derives bit depth and HDR from the pixel
 * format and colour transfer, and decides whether a stream is live and seekable from the spec's
 * StreamKind. ProbeStore keys its records by URL, and a later store replaces an earlier one.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cast planner's probe: the probe's answer for a stream is read by MediaInfoParser into
 * tracks (per-kind ordinals, bit depth, HDR, picture subtitles), kept by ProbeStore per URL and read back
 * on the next cast of that URL, so a retry does not probe again. The live rule comes from the request or,
 * in AUTO, from the duration; an answer without video or audio is an unavailable stream (null).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastProbeTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Six streams: 10-bit HEVC video with colour transfer 16, two audio tracks, a PGS subtitle, a
     * subrip one with a blank language and a title, and a data stream that the parser drops, which
     * leaves five tracks.
     */
    private val movieProbe = """{"container":"matroska,webm","durationUs":5400000000,"bitRate":4500000,"streams":[
        {"type":"video","codec":"hevc","pixelFormat":"yuv420p10le","width":3840,"height":2160,"fps":23.976,"level":153,"colorTransfer":16},
        {"type":"audio","codec":"eac3","language":"fre","channels":6,"sampleRate":48000,"default":true},
        {"type":"audio","codec":"aac","language":"eng","channels":2,"sampleRate":44100},
        {"type":"subtitle","codec":"hdmv_pgs_subtitle","language":"fre"},
        {"type":"subtitle","codec":"subrip","language":" ","title":"English"},
        {"type":"data","codec":"bin_data"}]}"""

    private fun spec(url: String, kind: StreamKind) = MediaSpec(url, kind, emptyMap(), 0.0, "Film")

    @Test
    fun aProbedMovieIsKeptPerUrlAndReadBackForTheNextCast() = runBlocking {
        val url = "http://127.0.0.1/movie/1.mkv"
        val info = MediaInfoParser.parseMediaInfo(movieProbe, spec(url, StreamKind.VIDEO_ON_DEMAND))
        assertNotNull(info)
        info!!
        assertEquals("matroska,webm", info.container)
        // durationUs counts microseconds: 5400000000 / 1000000 gives the expected 5400.0 seconds.
        assertEquals(5400.0, info.durationSeconds, 0.0)
        assertFalse(info.isLive)
        assertTrue(info.isSeekable)
        assertEquals("the data stream is skipped", 5, info.tracks.size)
        val video = info.tracks[0]
        assertEquals(10, video.bitDepth)
        assertTrue("transfer 16 is HDR", video.isHdr)
        val audio = info.tracks.filter { it.kind == StreamType2.AUDIO }
        // Ordinals count within a kind, so the two audio tracks are 0 and 1 even though they sit
        // second and third in the track list.
        assertEquals(listOf(0, 1), audio.map { it.ordinal })
        assertEquals("fre", audio[0].language)
        assertTrue(audio[0].isDefault)
        val subtitles = info.tracks.filter { it.kind == StreamType2.SUBTITLE }
        assertTrue("PGS is a picture subtitle", subtitles[0].isImageSubtitle)
        assertFalse(subtitles[1].isImageSubtitle)
        assertNull("a blank language is none", subtitles[1].language)

        val store = ProbeStore(context)
        store.storeProbe(url, info)
        val again = spec(url, StreamKind.VIDEO_ON_DEMAND)
        // loadProbe also takes the spec of the new request, and the stored result reads back equal
        // to what was parsed.
        assertEquals(info, store.loadProbe(url, again))
        assertNull("another URL has no probe", store.loadProbe("http://127.0.0.1/movie/2.mkv", again))
    }

    @Test
    fun aNewerProbeOfTheSameUrlReplacesTheOlderOne() = runBlocking {
        val url = "http://127.0.0.1/live/7.ts"
        val store = ProbeStore(context)
        // The first record is the HEVC movie parsed under a LIVE spec; the second, parsed in AUTO,
        // must replace it under the same URL.
        val first = MediaInfoParser.parseMediaInfo(movieProbe, spec(url, StreamKind.LIVE))!!
        store.storeProbe(url, first)
        val live = """{"container":"mpegts","streams":[{"type":"video","codec":"h264","pixelFormat":"yuv420p","width":1280,"height":720},{"type":"audio","codec":"mp2"}]}"""
        val second = MediaInfoParser.parseMediaInfo(live, spec(url, StreamKind.AUTO))!!
        store.storeProbe(url, second)
        val read = store.loadProbe(url, spec(url, StreamKind.AUTO))!!
        assertEquals("mpegts", read.container)
        assertEquals(2, read.tracks.size)
        // Bit depth follows the pixel format: yuv420p gives 8, while the first probe's yuv420p10le
        // gave 10, so this value shows that the second record was read.
        assertEquals(8, read.tracks[0].bitDepth)
    }

    @Test
    fun theLiveRuleFollowsTheRequestOrInAutoTheDuration() {
        val url = "http://127.0.0.1/live/9.ts"
        val noDuration = """{"container":"mpegts","streams":[{"type":"video","codec":"h264"}]}"""
        val auto = MediaInfoParser.parseMediaInfo(noDuration, spec(url, StreamKind.AUTO))!!
        // noDuration carries no durationUs, so AUTO treats the stream as live, and it is not
        // seekable either.
        assertTrue("without a duration AUTO is live", auto.isLive)
        assertFalse(auto.isSeekable)
        // The same AUTO request on the movie's 5400-second answer is not live.
        val autoVod = MediaInfoParser.parseMediaInfo(movieProbe, spec(url, StreamKind.AUTO))!!
        assertFalse(autoVod.isLive)
        val forcedLive = MediaInfoParser.parseMediaInfo(movieProbe, spec(url, StreamKind.LIVE))!!
        assertTrue("a live request stays live whatever the duration", forcedLive.isLive)
        assertFalse(forcedLive.isSeekable)
    }

    @Test
    fun aStreamWithoutVideoOrAudioIsUnavailable() {
        val s = spec("http://127.0.0.1/broken", StreamKind.AUTO)
        // Each input is rejected at a different point: text that is not JSON, JSON without
        // streams, and streams that are only data or only subtitles, because an answer needs a
        // video or audio track.
        assertNull("not JSON", MediaInfoParser.parseMediaInfo("<html>502</html>", s))
        assertNull("no streams", MediaInfoParser.parseMediaInfo("""{"container":"mpegts"}""", s))
        assertNull("only data", MediaInfoParser.parseMediaInfo("""{"streams":[{"type":"data"}]}""", s))
        assertNull("only subtitles", MediaInfoParser.parseMediaInfo("""{"streams":[{"type":"subtitle","codec":"subrip"}]}""", s))
    }
}
