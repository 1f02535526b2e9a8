package app.core

import app.core.PortalClient as Cache

/**
 * Resolves stream URLs and detects external streams by extracting the actual media URL
 * from arbitrary player paths.
 */
object StreamUrlResolver2 {

    private val streamPrefixes = listOf("http://", "https://", "rtmp://", "rtsp://", "rtmps://")

    /** Extract a raw stream URL from a player path, starting at the earliest stream prefix. */
    fun extractUrl(playerPath: String): String {
        val decoded = playerPath.trim().toString()
        val best = streamPrefixes
            .mapNotNull { prefix -> decoded.indexOf(prefix).takeIf { it >= 0 } }
            .minOrNull()
        return if (best != null) decoded.substring(best).trim().toString() else decoded
    }

    /** Returns true if the URL looks like a raw media stream. */
    fun isStreamUrl(playerPath: String): Boolean {
        return streamPrefixes.any { playerPath.startsWith(it, ignoreCase = true) }
    }

    /** Returns true if the URL is an external stream (not localhost, 127.0.0.1 or a /ch/ path). */
    fun isExternalStream(playerPath: String): Boolean {
        // "/ch/" is matched case-sensitively, so a "/CH/" path still counts as external.
        return isStreamUrl(playerPath) &&
            !playerPath.contains("://localhost", ignoreCase = true) &&
            !playerPath.contains("127.0.0.1", ignoreCase = false) &&
            !playerPath.contains("/ch/", ignoreCase = false)
    }

    /** Resolve a stream URL via the API, with fallback to the known URL. */
    suspend fun resolveStreamUrl(
        repository: Cache,
        serverUrl: String,
        channelId: String?,
        categoryName: String,
        channelName: String?,
    ): String? {
        // A null or blank id returns null without any API call.
        val id = channelId?.takeIf { it.isNotBlank() } ?: return null
        val playerPath = extractUrl(id)
        if (isExternalStream(playerPath)) return playerPath

        return try {
            val body = (repository.api as StreamApi).resolveStreamUrl(
                serverUrl, repository.buildRequest(
                    5, id, categoryName, channelName
                )
            )
            // The API URL is used only if it is external; otherwise fall back to the raw stream
            // path, or null.
            val resolved = body.body?.data()?.url()?.let { apiUrl ->
                extractUrl(apiUrl).takeIf { isExternalStream(it) }
            } ?: if (isStreamUrl(playerPath)) playerPath else null

            id.take(40)
            resolved?.take(80)
            resolved
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            // Any failure gets the same fallback as an unusable API answer.
            if (isStreamUrl(playerPath)) playerPath else null
        }
    }
}
