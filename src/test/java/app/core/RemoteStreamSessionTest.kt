package app.core

import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cast remux session (the cast controller's stream): without the native remuxer a cast that needs a
 * probe ends in the session's unavailable error and the FAILED state; the live window the session manager seeks in
 * is followed from the variant playlist on disk as it slides; a remux that exits with an error code ends the wait
 * for segments; a reset stops the local server and removes the session's files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteStreamSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val log = mutableListOf<String>()
    private val session = RemoteStreamSession(context, context.cacheDir) { log.add(it) }
    private val dir = Files.createTempDirectory("remux").toFile()

    @After
    fun cleanUp() {
        session.resetSession(false)
        dir.deleteRecursively()
    }

    @Test
    fun withoutTheNativeRemuxerACastThatNeedsAProbeFails() = runBlocking {
        val spec = MediaSpec("http://user:pw@127.0.0.1/movie/7.mkv?token=x", StreamKind.VIDEO_ON_DEMAND, emptyMap(), 0.0, "Film")
        val options = LoadOptions(null, null, "fre", null, false, true, true, 2, 10, 30, false, false, null, true, false)
        try {
            session.prepare(spec, CastCapabilities("Chromecast", setOf("h264"), setOf("aac"), 1920, 1080, 42, false, false), options, null)
            fail("no remuxer here")
        } catch (e: CastFFmpegException) {
            assertEquals("CastFFmpeg unavailable", e.message)
        }
        assertEquals(StreamSessionState.FAILED, session.state)
        // The source's credentials and query never reach the log.
        assertEquals(listOf("analyse de http://127.0.0.1/movie/7.mkv", "échec : CastFFmpeg unavailable"), log)
        assertNull(session.streamInfo)
    }

    private fun playlist(sequence: Long, vararg durations: Double) = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:6\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:$sequence\n")
        durations.forEachIndexed { i, d -> append("#EXTINF:$d,\nseg_video_${sequence + i}.ts\n") }
    }

    @Test
    fun theLiveWindowFollowsTheVariantPlaylistAsItSlides() {
        File(dir, "master.m3u8").writeText("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1000000\nstream_video.m3u8\n")
        val variant = File(dir, "stream_video.m3u8")
        variant.writeText(playlist(10, 6.0, 6.0, 6.0, 6.0, 6.0))
        for (n in 10L..20L) File(dir, "seg_video_$n.ts").writeBytes(ByteArray(1))
        session.selectVariant(File(dir, "master.m3u8"), 6.0, 100.0)
        assertEquals(variant, session.playlistFile)
        assertEquals(10L, session.mediaSequence)

        // From the requested start, five 6 s segments: the end is 130, seeks stop two segments short of it.
        assertEquals(PlaybackWindow(100.0, 130.0, 118.0), session.currentWindow())
        // Two segments slid out: their durations move the window's start.
        variant.writeText(playlist(12, 6.0, 6.0, 6.0, 6.0, 6.0))
        val window = session.computeWindow()!!
        assertEquals(112.0, window.start, 1e-9)
        assertEquals(List(5) { 6.0 }, window.durations)
        // Segments gone from disk are skipped at the front.
        File(dir, "seg_video_12.ts").delete()
        assertEquals(118.0, session.computeWindow()!!.start, 1e-9)
        // A playlist that can't be read leaves no window.
        variant.delete()
        assertNull(session.currentWindow())
    }

    @Test
    fun aRemuxThatExitsWithAnErrorEndsTheWaitForSegments() = runBlocking {
        val token = UUID.randomUUID()
        session.sessionToken = token
        session.exitCode = 1
        try {
            session.waitForPlaylist(File(dir, "master.m3u8"), token, 2, 0.0)
            fail("the remux failed")
        } catch (e: FfmpegExitException) {
            assertEquals(1, e.exitCode)
        }
        // A clean exit with too little media is a failure too.
        session.exitCode = 0
        File(dir, "stream_video.m3u8").writeText(playlist(0, 0.5))
        try {
            session.waitForPlaylist(File(dir, "master.m3u8"), token, 2, 0.0)
            fail("half a second of media")
        } catch (e: FfmpegExitException) {
            assertEquals(0, e.exitCode)
        }
        // Enough segments end the wait.
        File(dir, "stream_video.m3u8").writeText(playlist(0, 4.0, 4.0))
        session.waitForPlaylist(File(dir, "master.m3u8"), token, 2, 0.0)
    }

    @Test
    fun aResetStopsTheLocalServerAndRemovesTheSessionFiles() {
        val sessionDir = session.createSessionDir()
        val server = LocalHlsServer(sessionDir, session::logSink)
        session.localServer = server
        session.sessionDir = sessionDir
        val url = server.start()
        assertTrue(url.endsWith("/${server.sessionId}/"))
        File(sessionDir, "master.m3u8").writeText("#EXTM3U\n")

        session.resetSession(true)
        assertTrue(server.stopped)
        assertNull(server.serverSocket)
        assertNull(session.localServer)
        assertFalse(sessionDir.exists())
        assertEquals(StreamSessionState.IDLE, session.state)
        assertEquals("HTTP local arrêté", log.last())
    }
}
