/*
 * Fetches one subtitle file for a file id in three stages: checks that the provider is available
 * and that settings.measureCache() is positive, requests a download link with up to three
 * attempts, then streams the linked content into the provider's cache directory. Each outcome is
 * returned as a SearchSuccess holding the file or a SearchFailure holding a code and a message.
 * Cancellation is rethrown instead.
 */
package app.core

import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request

class SubtitleDownload(
    private val fileId: Int,
    private val title: String,
    private val provider: SearchRepository,
    private val language: String?,
    private val releaseTag: String?
) {

    /**
     * Codes 401 and 406 come from local checks before any request is made, while -1 marks failures
     * that have no HTTP status, such as a missing link or a thrown exception.
     */
    suspend fun download(): ZeroState {
        try {
            if (!provider.isAvailable()) {
                return SearchFailure(401, "Please login to download subtitles")
            }
            if (provider.settings.measureCache() <= 0) {
                return SearchFailure(406, "Download quota exceeded. Resets daily.")
            }

            val maxRetries = 3
            var lastApiResponse: retrofit2.Response<*>? = null
            var lastStatus = 0
            var lastError = ""
            // Only 429 and 503 are retried, with a wait of 2 s after the first attempt and 4 s
            // after the second. Success or any other status ends the loop at once, so
            // lastApiResponse holds the final attempt.
            for (attempt in 1..maxRetries) {
                provider.rateLimiter.acquire()
                val apiResponse = provider.query.execute(SubtitleRequest(fileId = fileId))
                lastApiResponse = apiResponse
                if (apiResponse.raw.isSuccessful) break
                lastStatus = apiResponse.raw.code
                lastError = apiResponse.raw.message ?: ""
                try {
                    apiResponse.errorBody()?.string()
                } catch (e: Exception) {
                    e.message
                }
                if (lastStatus == 429 || lastStatus == 503) {
                    if (attempt < maxRetries) {
                        delay(attempt * 2000L)
                        continue
                    }
                    break
                }
                break
            }

            val dlResponse = lastApiResponse
            val dlBody = dlResponse?.body as ZeroClass?
            if (dlResponse == null || !dlResponse.raw.isSuccessful) {
                // The loop always runs and stores each response before it can break, so the code
                // comes from the last response.
                val code = if (dlResponse != null) dlResponse.raw.code else lastStatus
                val msg = lastError
                // For codes without a fixed text, the server's status message is used unless it is
                // blank, so a 502 with an empty message gives "Download failed (error 502)".
                val userMsg = when (code) {
                    429 -> "Too many requests. Please wait a moment."
                    503 -> "OpenSubtitles is temporarily unavailable. Try again later."
                    406 -> "Download quota exceeded. Resets daily."
                    401 -> "Authentication failed. Please re-login."
                    500 -> "OpenSubtitles server error. Try again later."
                    else -> if (!msg.isBlank()) msg else "Download failed (error $code)"
                }
                return SearchFailure(code, userMsg)
            }

            val link = dlBody?.link
            if (link == null || link.isEmpty()) {
                return SearchFailure(-1, "No download URL received")
            }
            val reset = dlBody?.remaining
            if (reset != null) {
                provider.settings.saveRemainingDownloads(reset.toInt())
            }
            try {
                withContext(provider.ioDispatcher) {
                    provider.refreshUserInfo(false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed account refresh does not stop the download
            }

            val dir = provider.cacheDir.value
            // Any character other than a letter, digit, dot, underscore or hyphen becomes an
            // underscore, so "Movie: Part 2" becomes "Movie__Part_2".
            val safeName = Pattern.compile("[^a-zA-Z0-9._-]").matcher(title).replaceAll("_")
            val shortName = safeName.take(100)
            val lang = if (language != null) language.take(3) else "und"
            // With releaseTag "x", fileId 42 and language "english", the name is
            // "x_42_eng_<title>.srt". The tag and language are not sanitized, so the next check
            // rejects names that would contain a path separator.
            val tag = if (releaseTag != null) "${releaseTag}_${fileId}_$lang" else "${fileId}_$lang"
            val fileName = "${tag}_$shortName.srt"
            if (File(fileName).name != fileName) {
                return SearchFailure(-1, "Invalid subtitle file name")
            }
            val srtFile = File(dir, fileName)
            srtFile.absolutePath
            val req = Request.Builder().url(link).build()
            val dlCall = provider.httpCaller.newCall(req)
            val resp = dlCall.execute()
            if (!resp.isSuccessful) {
                resp.close()
                return SearchFailure(resp.code, "Failed to download file")
            }

            val parentDir = srtFile.parentFile
            // If the directory cannot be created, FileOutputStream throws and the outer catch
            // returns -1.
            parentDir?.mkdirs()
            val stream = resp.body.byteStream()
            stream.use { input ->
                FileOutputStream(srtFile).use { out ->
                    input.copyTo(out, 8192)
                }
            }

            // An empty body leaves a zero-length file on disk, which is reported as a failure.
            if (srtFile.exists() && srtFile.length() != 0L) {
                provider.settings.saveCurrentFile()
                return SearchSuccess(srtFile)
            }
            return SearchFailure(-1, "Failed to save subtitle file")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failure with code -1.
            return SearchFailure(-1, e.message ?: "Download failed")
        }
    }
}
