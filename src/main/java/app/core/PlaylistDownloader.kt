/*
 * Downloads a playlist from url into the app cache as m3u_playlist.m3u and returns that File, or
 * null on any failure or when free cache space is low. The first pass checks free space, then
 * suspends on the preferences' I/O dispatcher through CoroutineHelpers.yieldOn, whose result
 * becomes the User-Agent string; a resumption with label 1 continues from that point. The request
 * then runs synchronously on a client derived from settings, and the body is streamed to disk.
 */
package app.core

import android.content.Context
import android.os.StatFs
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit
import kotlin.coroutines.Continuation
import app.core.SuspendBlock as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PlaylistDownloader(
    val url: String,
    completion: Continuation<Unit>?,
    val environment: PlaylistCache
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * 0 on the first pass, 1 once the dispatcher switch has been requested.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cache = this.environment
        return PlaylistDownloader(url, completion as Continuation<Unit>, cache)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Unit>) as PlaylistDownloader)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val cache = environment
        val context: Context = cache.context
        val file: File? = null
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed resumption result is swallowed and turned into a null return.
            try {
                app.core.ResultChecks.throwOnFailure(value)
            } catch (e: Exception) {
                e.message
                return file
            }
        } else {
            app.core.ResultChecks.throwOnFailure(value)
            // Skip the download when no more than 100 MiB of cache space is free
            try {
                // If StatFs throws, the space check is skipped and the download goes ahead.
                if (StatFs(context.cacheDir.path).availableBytes <= 104857600L) {
                    return null
                }
            } catch (e: Exception) {
                e.message
            }
            try {
                val dispatcher = environment.preferences.ioDispatcher
                label = 1
                value = CoroutineHelpers.yieldOn(dispatcher, this)
            } catch (e: Exception) {
                e.message
                return file
            }
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        val response: Response
        try {
            // Whether reached directly or after resumption, value holds the result of yieldOn; a
            // non-String value throws here and the method returns null.
            val userAgent = value as String
            val builder = Request.Builder()
            builder.url(url)
            builder.header("User-Agent", userAgent)
            val request = builder.build()
            val clientBuilder = environment.settings.client().newBuilder()
            // 120000 ms gives a 120-second read timeout, set on a derived builder so the shared
            // client from settings keeps its own configuration.
            clientBuilder.readTimeout(120000L, TimeUnit.MILLISECONDS)
            clientBuilder.followRedirects(true)
            val client = clientBuilder.build()
            response = client.newCall(request).execute()
        } catch (e: Exception) {
            e.message
            return file
        }
        val file1: File? = try {
            // use closes the response on every path, including non-successful replies, which
            // return null.
            response.use {
                if (response.isSuccessful) {
                    val target = File(context.cacheDir, "m3u_playlist.m3u")
                    val stream: InputStream = response.body.byteStream()
                    stream.use {
                        // FileOutputStream truncates any earlier m3u_playlist.m3u, so each
                        // successful download replaces the previous file.
                        FileOutputStream(target).use { out ->
                            stream.copyTo(out, 8192)
                        }
                    }
                    // An empty body leaves a zero-length file, which is reported as null instead
                    // of being returned.
                    if (target.exists() && target.length() > 0L) target else null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.message
            return file
        }
        return file1
    }
}
