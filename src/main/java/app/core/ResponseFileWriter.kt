package app.core

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/** The cache files the catalogue downloads write (StreamLoader cases 0, 2 and 7), in the app's cache directory. */
const val LiveCacheFile = "live_streams.json"
const val MovieCacheFile = "vod_streams.json"
const val SeriesCacheFile = "series.json"

/**
 * Writes a downloaded catalogue [body] to the cache file [fileName] (replacing the last one) and answers the file;
 * run on the IO dispatcher (withContext), so the disk write stays off the caller's thread. The body is closed.
 */
class ResponseFileWriter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val context: Context,
    private val fileName: String,
    private val body: ResponseBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val file = File(context.cacheDir, fileName)
        val partial = File(context.cacheDir, "$fileName.part")
        body.use { response ->
            response.byteStream().use { input -> partial.outputStream().buffered(65536).use { input.copyTo(it, 65536) } }
        }
        if (!partial.renameTo(file)) {
            partial.copyTo(file, overwrite = true)
            partial.delete()
        }
        return file
    }
}
