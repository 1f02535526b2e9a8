package app.core

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The update download fetches the APK the update check found (from a local server here) into the
 * cache and checks it before offering it: HTTP errors, files that are no APK, and an APK that isn't
 * signed like the app each end as a download error with the file removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApkUpdateDownloadTest {
    private val server = MockWebServer()
    private lateinit var updates: UpdateInstaller

    @Before
    fun setUp() {
        server.start()
        updates = UpdateInstaller(RuntimeEnvironment.getApplication(), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun download(path: String, size: Long): Result<Any?> =
        runBlocking { updates.requestUpdateInfo(size, server.url(path).toString()) }

    private fun apkFile() = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "updates/titan_player_update.apk")

    @Test
    fun unsignedApkIsDownloadedCheckedAndRefused() {
        // A zip (an APK's format) that carries no signature.
        val zip = Buffer().write(byteArrayOf(0x50, 0x4B, 0x03, 0x04)).write(ByteArray(2048))
        server.enqueue(MockResponse().setBody(zip))
        val result = download("/releases/titan-mobile-universal.apk", 0L)

        assertEquals("/releases/titan-mobile-universal.apk", server.takeRequest().path)
        assertTrue(result.isFailure)
        assertEquals("APK parse failed", result.exceptionOrNull()?.message)
        assertEquals(DownloadError("APK invalide après téléchargement"), updates.state.value)
        assertFalse(apkFile().exists())
    }

    @Test
    fun httpErrorShortFileAndNonApkAreDownloadErrors() {
        server.enqueue(MockResponse().setResponseCode(404))
        val notFound = download("/missing.apk", 0L)
        assertTrue(notFound.exceptionOrNull() is IOException)
        assertEquals(DownloadError("HTTP 404"), updates.state.value)

        server.enqueue(MockResponse().setBody("PK"))
        download("/short.apk", 4096L)
        assertEquals(DownloadError("Téléchargement incomplet (2 / 4096 octets)"), updates.state.value)

        server.enqueue(MockResponse().setBody("<html>not an apk</html>"))
        val html = download("/page.apk", 0L)
        assertEquals("Not an APK", html.exceptionOrNull()?.message)
        assertEquals(DownloadError("Fichier téléchargé invalide"), updates.state.value)
        assertFalse(apkFile().exists())

        assertTrue(runBlocking { updates.requestUpdateInfo(0L, "  ") }.exceptionOrNull() is IllegalArgumentException)
    }
}
