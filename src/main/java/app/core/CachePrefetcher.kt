/*
 * Downloads the resource at url into a file named fileName in the app cache directory and returns
 * that file. It returns null when free space is short, the response is unsuccessful or any
 * non-cancellation error occurs. The request carries the User-Agent read once from settings and
 * goes through a copy of the shared HTTP client with a longer read timeout.
 */
package app.core

import android.os.StatFs
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CachePrefetcher(
    private val holder: ChannelRepository,
    private val url: String,
    private val fileName: String,
) {
    /**
     * The extra completion argument is ignored; only holder, url and fileName are forwarded.
     */
    constructor(holder: ChannelRepository, url: String, fileName: String, completion: Any?) : this(holder, url, fileName)

    suspend fun prefetch(): File? {
        val context = holder.context
        val cacheDir = context.cacheDir

        // Free-space guard: skip unless more than 100 MB are available
        val stat = StatFs(cacheDir.path)
        val availableBytes = stat.availableBytes
        // The limit is 104,857,600 bytes, so exactly that amount free still returns null.
        if (availableBytes <= 100 * 1024 * 1024L) {
            return null
        }

        val settingsRepository = holder.settings

        try {
            val userAgent = settingsRepository.userAgentFlow.first() as String
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.header("User-Agent", userAgent)
            val request = requestBuilder.build()
            val clientBuilder = holder.keyValueStore.httpClient().newBuilder()
            clientBuilder.readTimeout(120L, TimeUnit.SECONDS)
            val client = clientBuilder.build()
            val response: Response = client.newCall(request).execute()

            // use closes the response on every path, including the early return for a status
            // outside 200 to 299.
            return response.use {
                if (!response.isSuccessful) {
                    return null
                }

                val startMs = System.currentTimeMillis()
                val outputFile = File(cacheDir, fileName)

                val body = response.body
                // Both streams are closed by use, the body is copied in 64 KiB chunks, and
                // FileOutputStream truncates any older file with the same name.
                body.byteStream().use { inStream ->
                    BufferedOutputStream(FileOutputStream(outputFile), 65536).use { outStream ->
                        ComposeDrawer.copyStream(inStream, outStream, 65536)
                    }
                }

                val sizeBytes = outputFile.length()
                val elapsed = System.currentTimeMillis() - startMs

                outputFile
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }
}
