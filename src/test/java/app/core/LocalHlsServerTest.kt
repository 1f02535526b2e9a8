package app.core

import java.io.File
import java.net.URI
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cast remux's local HLS server: started as RemoteStreamSession starts it (a session directory, the
 * session's log, the track options set under its lock), it serves the directory over HTTP below its random session
 * id: playlists (the master rewritten for the default audio, the start tag and the codec string), byte ranges of
 * segments and subtitles with their MIME types, and subtitle playlists and cues cut per segment from the source
 * WebVTT. Asked here on 127.0.0.1 with files the test writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalHlsServerTest {
    private lateinit var dir: File
    private lateinit var server: LocalHlsServer
    private lateinit var base: String
    private lateinit var sessionPath: String
    private val log = mutableListOf<String>()
    private val http = OkHttpClient()

    @Before
    fun start() {
        dir = Files.createTempDirectory("hls").toFile()
        server = LocalHlsServer(dir) { log.add(it) }
        synchronized(server.lock) {
            server.trackIndex = 1
            server.addStartOffset = true
            server.subtitleLanguage = "hvc1.1.6.L120.B0,mp4a.40.2"
        }
        val url = URI(server.start())
        // The server listens on every address; its URL names the device's network address.
        base = "http://127.0.0.1:${url.port}${url.path}"
        sessionPath = url.path
    }

    @After
    fun stop() {
        synchronized(server) {
            server.stopped = true
            server.serverSocket?.close()
            server.executor?.shutdownNow()
        }
        dir.deleteRecursively()
    }

    private fun get(name: String, range: String? = null): Response {
        val request = Request.Builder().url(base + name)
        if (range != null) request.header("Range", range)
        return http.newCall(request.build()).execute()
    }

    private fun write(name: String, text: String) = File(dir, name).writeText(text)

    @Test
    fun aCastReceiverGetsThePlaylistAndAByteRangeOfASegment() {
        write("master.m3u8", "#EXTM3U\n#EXT-X-VERSION:6\n" +
            "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"audio_0\",DEFAULT=YES,URI=\"stream_audio_0.m3u8\"\n" +
            "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"audio_1\",DEFAULT=NO,URI=\"stream_audio_1.m3u8\"\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=2000000,AUDIO=\"audio\"\nstream_video.m3u8\n")
        val segment = ByteArray(1000) { (it % 251).toByte() }
        File(dir, "seg_video_000012.ts").writeBytes(segment)

        get("master.m3u8").use { r ->
            assertEquals(200, r.code)
            assertEquals("application/vnd.apple.mpegurl", r.header("Content-Type"))
            assertEquals("no-store, no-cache, must-revalidate", r.header("Cache-Control"))
            val lines = r.body!!.string().lines()
            // The chosen audio rendition alone is the default one.
            assertTrue(lines.contains("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"audio_1\",URI=\"stream_audio_1.m3u8\",DEFAULT=YES"))
            assertTrue(lines.contains("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"audio_0\",URI=\"stream_audio_0.m3u8\""))
            // The start tag goes just before the variant, which gets the session's codec string.
            val variant = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
            assertEquals("#EXT-X-START:TIME-OFFSET=0.001,PRECISE=YES", lines[variant - 1])
            assertEquals("#EXT-X-STREAM-INF:BANDWIDTH=2000000,AUDIO=\"audio\",CODECS=\"hvc1.1.6.L120.B0,mp4a.40.2\"", lines[variant])
        }
        get("seg_video_000012.ts", "bytes=100-299").use { r ->
            assertEquals(206, r.code)
            assertEquals("video/mp2t", r.header("Content-Type"))
            assertEquals("bytes 100-299/1000", r.header("Content-Range"))
            assertEquals("200", r.header("Content-Length"))
            assertEquals("public, max-age=31536000, immutable", r.header("Cache-Control"))
            assertTrue(r.body!!.bytes().contentEquals(segment.copyOfRange(100, 300)))
        }
        // The suffix form asks for the last bytes.
        get("seg_video_000012.ts", "bytes=-10").use { r ->
            assertEquals(206, r.code)
            assertEquals("bytes 990-999/1000", r.header("Content-Range"))
            assertTrue(r.body!!.bytes().contentEquals(segment.copyOfRange(990, 1000)))
        }
        assertTrue(log.any { it.startsWith("HTTP local prêt sur ") })
    }

    @Test
    fun theMasterOffersEachSubtitleTrackAsARendition() {
        write("master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=2000000\nstream_video.m3u8\n")
        synchronized(server.lock) { server.subtitleTracks = listOf(SubtitleEntry(0, "Français", "fr", base + "subtitle_source_0.vtt")) }
        get("master.m3u8").use { r ->
            assertEquals(200, r.code)
            val lines = r.body!!.string().lines()
            assertTrue(lines.contains("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subtitles\",NAME=\"Français\",LANGUAGE=\"fr\",URI=\"subtitle_0.m3u8\""))
            assertTrue(lines.any { it.startsWith("#EXT-X-STREAM-INF") && it.contains(",SUBTITLES=\"subtitles\"") })
        }
    }

    @Test
    fun subtitlesAreServedPerSegmentFromTheSourceWebVtt() {
        write("stream_video.m3u8", "#EXTM3U\n#EXT-X-VERSION:6\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:10\n" +
            "#EXTINF:4.000,\nseg_video_000010.ts\n#EXTINF:4.000,\nseg_video_000011.ts\n")
        val source = "WEBVTT\n\n00:01.000 --> 00:02.000\nBonjour\n\n00:05.000 --> 00:06.000\nAu revoir\n"
        write("subtitle_source_0.vtt", source)
        val length = File(dir, "subtitle_source_0.vtt").length()

        val playlist = get("subtitle_0.m3u8").use { r ->
            assertEquals(200, r.code)
            assertEquals("application/vnd.apple.mpegurl", r.header("Content-Type"))
            r.body!!.string().lines()
        }
        // One subtitle segment for each media segment, with its duration.
        assertEquals(listOf("#EXTM3U", "#EXT-X-VERSION:6", "#EXT-X-TARGETDURATION:4", "#EXT-X-MEDIA-SEQUENCE:10",
            "#EXTINF:4.000,", "subtitle_0_000000010_$length.vtt", "#EXTINF:4.000,", "subtitle_0_000000011_$length.vtt", ""), playlist)
        // The second segment covers 4 s to 8 s: only the cue at 5 s is in it.
        get("subtitle_0_000000011_$length.vtt").use { r ->
            assertEquals(200, r.code)
            assertEquals("text/vtt; charset=utf-8", r.header("Content-Type"))
            assertEquals("WEBVTT\n\n00:05.000 --> 00:06.000\nAu revoir\n", r.body!!.string())
        }
        // A byte range of the source itself.
        get("subtitle_source_0.vtt", "bytes=0-5").use { r ->
            assertEquals(206, r.code)
            assertEquals("text/vtt; charset=utf-8", r.header("Content-Type"))
            assertEquals("bytes 0-5/$length", r.header("Content-Range"))
            assertEquals("WEBVTT", r.body!!.string())
        }
        // A subtitle track with no source yet still answers an empty WebVTT.
        get("subtitle_source_3.vtt").use { r ->
            assertEquals(200, r.code)
            assertEquals("WEBVTT\n\n", r.body!!.string())
        }
    }

    @Test
    fun requestsOutsideTheSessionOrItsFilesGetTheServersErrorAnswers() {
        write("stream_video.m3u8", "#EXTM3U\n")
        File(dir, "seg_video_000001.ts").writeBytes(ByteArray(10))
        val port = URI(base).port
        http.newCall(Request.Builder().url("http://127.0.0.1:$port/0123456789abcdef/stream_video.m3u8").build()).execute().use { r ->
            assertEquals(404, r.code)
            assertEquals("404 Not Found\n", r.body!!.string())
            assertEquals("close", r.header("Connection"))
        }
        get("seg_video_000002.ts").use { r -> assertEquals(404, r.code) }
        // A backslash could step out of the directory: refused by name.
        get("a%5C..%5Cseg_video_000001.ts").use { r -> assertEquals(403, r.code) }
        http.newCall(Request.Builder().url("http://127.0.0.1:$port$sessionPath").build()).execute().use { r ->
            assertEquals(403, r.code)
        }
        http.newCall(Request.Builder().url(base + "stream_video.m3u8").post(ByteArray(0).toRequestBody()).build()).execute().use { r ->
            assertEquals(405, r.code)
            assertEquals("GET, HEAD, OPTIONS", r.header("Allow"))
        }
        // A range past the end is not one: the whole file comes back.
        get("seg_video_000001.ts", "bytes=50-60").use { r ->
            assertEquals(200, r.code)
            assertEquals(null, r.header("Content-Range"))
            assertEquals(10, r.body!!.bytes().size)
        }
    }

    @Test
    fun aPlaylistGoneFromDiskIsServedFromItsLastCopyAndAnEmptyMasterIsRebuilt() {
        write("master.m3u8", "#EXTM3U\n#EXT-X-VERSION:6\n")
        write("stream_video.m3u8", "#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:1\n")
        write("stream_audio_0.m3u8", "#EXTM3U\n")
        synchronized(server.lock) { server.addStartOffset = false; server.trackIndex = null; server.subtitleLanguage = null }
        // No variant in the master: the video playlist found on disk becomes its only variant.
        get("master.m3u8").use { r ->
            assertEquals("#EXTM3U\n#EXT-X-VERSION:6\n#EXT-X-STREAM-INF:BANDWIDTH=1000000\nstream_video.m3u8\n", r.body!!.string())
        }
        get("stream_video.m3u8").use { r -> assertEquals(200, r.code) }
        assertTrue(File(dir, "stream_video.m3u8").delete())
        get("stream_video.m3u8").use { r ->
            assertEquals(200, r.code)
            assertEquals("#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:1\n", r.body!!.string())
        }
        assertFalse(File(dir, "stream_video.m3u8").exists())
    }
}
