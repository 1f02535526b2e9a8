package app.core

import tv.iptvtitan.app.R
import okhttp3.Request
import kotlinx.coroutines.flow.first
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.Unit

/**
 * Validates an M3U URL before it is added to the app.
 *
 * The probe uses a copy of the host's client with 10 second timeouts and asks
 * only for the first bytes with Range: bytes=0-512. Both 200 and 206 are
 * accepted, because some servers ignore the Range header and send the whole list.
 * A 404, a 5xx, any other non-success code, an empty body, a missing #EXTM3U
 * header and DNS, time-out and connect failures each get their own message.
 *
 * @param url the M3U URL to check.
 * @param host supplies the context, the user agent and the base HTTP client.
 * @return Result.success on a valid playlist; Result.failure(Exception(...))
 *  with a user-facing message otherwise.
 */
class M3uUrlValidator(private val url: String, private val host: PlaylistCache) {

    suspend fun validate(): Result<Unit> {
        val ctx = host.context

        return try {
            val userAgent = host.settingsRepository.userAgentFlow.first() ?: host.accountValidator.userAgent
            val request = Request.Builder()
                .url(url)
                .addHeader("User-Agent", userAgent)
                .addHeader("Range", "bytes=0-512")
                .build()

            // newBuilder shares the base client's connection pool and dispatcher, but the 10
            // second timeouts and retry apply only to this probe.
            val client = host.accountValidator.client().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()

            // execute blocks the caller; DNS, time-out and connect failures are thrown here and
            // turned into messages by the catches below.
            val response = client.newCall(request).execute()

            // use closes the response on every return, including the early failure results.
            response.use { resp ->
                if (resp.code !in 200..299 && resp.code != 206) {
                    val message = when (resp.code) {
                        404 -> ctx.getString(R.string.m3u_validation_not_found)
                        in 500..599 -> ctx.getString(
                            R.string.m3u_validation_server_unavailable,
                            resp.code,
                        )
                        else -> ctx.getString(
                            R.string.m3u_validation_url_inaccessible,
                            resp.code,
                        )
                    }
                    return Result.failure(Exception(message))
                }

                // Only one read is made, so content may hold fewer bytes than the server sent; the
                // header check needs just the first seven.
                val buffer = ByteArray(512)
                val bytesRead = resp.body.byteStream().read(buffer)

                // read returns -1 at end of stream, so an empty body fails here rather than at the
                // header check.
                if (bytesRead <= 0) {
                    return Result.failure(Exception(ctx.getString(R.string.m3u_validation_empty_file)))
                }

                // trim lets whitespace before #EXTM3U pass the header check.
                val content = String(buffer, 0, bytesRead).trim()
                val preview = content.take(50)

                if (!content.startsWith("#EXTM3U")) {
                    return Result.failure(Exception(ctx.getString(R.string.m3u_validation_invalid_header)))
                }

                Result.success(Unit)
            }
        } catch (e: UnknownHostException) {
            // These specific catches must stay above the general Exception case, which would
            // otherwise take them first.
            Result.failure(Exception(ctx.getString(R.string.m3u_validation_dns_error)))
        } catch (e: SocketTimeoutException) {
            Result.failure(Exception(ctx.getString(R.string.m3u_validation_timeout)))
        } catch (e: ConnectException) {
            Result.failure(Exception(ctx.getString(R.string.m3u_validation_connection_failed)))
        } catch (e: Exception) {
            Result.failure(Exception(ctx.getString(R.string.m3u_validation_error, e.message.orEmpty())))
        }
    }
}
