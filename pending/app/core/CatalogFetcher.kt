package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import kotlin.Unit

/**
 * Downloads catalog JSON to a file, validates it and parses it.
 */
internal abstract class CatalogFetcher {

    /**
     * One factory instance serves every fetcher.
     */
    companion object {
        /** Parser factory shared by all fetches. */
        @JvmField
        val parserFactory = JsonReaderFactory()
    }

    // ── JSON reader helpers (reflection-free, raw tokens) ─────────────

    fun JsonReader2.readString(): String? = try {
        // Numbers and booleans come back as text. Null, object and array tokens return null and
        // are left unread. Any exception from the reader also yields null.
        when (peek()) {
            JsonToken.NUMBER_INT, JsonToken.NUMBER_FLOAT -> nextString()
            JsonToken.STRING -> nextString()
            JsonToken.TRUE, JsonToken.FALSE -> nextString()
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    fun JsonReader2.readInteger(): Int? = try {
        when (peek()) {
            JsonToken.NUMBER_INT -> nextInt()
            JsonToken.NUMBER_FLOAT -> nextInt()
            JsonToken.STRING -> {
                val raw = nextString()
                // "12" gives 12, while "12.5" or "abc" gives null.
                raw?.toIntOrNull()
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    fun JsonReader2.readFloat(): Float? = try {
        when (peek()) {
            JsonToken.NUMBER_INT, JsonToken.NUMBER_FLOAT -> nextFloat()
            JsonToken.STRING -> {
                val raw = nextString()
                // "3.5" gives 3.5f, and "" gives null.
                raw?.toFloatOrNull()
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    // ── Download + JSON-count helper ──────────────────────────────────

    /**
     * Shared pattern: download a catalog JSON file on the IO dispatcher, then count entries.
     */
    suspend fun downloadAndCount(
        file: File,
        download: (File, Long) -> Unit,
        countJson: (File) -> Int,
        expectedSize: Long
    ): Int = withContext(Dispatchers.IO) {
        // Counting runs only after the download returns, both on the IO dispatcher.
        download(file, expectedSize)
        countJson(file)
    }

    /**
     * Checks the file exists, is non-empty, holds a JSON array and is not tiny;
     * throws [IllegalStateException] otherwise.
     */
    fun validateJsonFile(file: File) {
        // The bracket check runs before the size check. "[ ]" is 3 bytes, so it passes the
        // brackets and is then rejected as an empty response. A missing file is reported as
        // invalid JSON.
        if (file.exists() && file.length() != 0L && hasJsonBrackets(file)) {
            val length = file.length()
            if (length < 10L) {
                throw IllegalStateException("$providerName: Server returned empty response ($length bytes)")
            }
            return
        }
        error("$providerName: Invalid JSON response from server")
    }

    /** Checks first non-whitespace character (skipping any BOM bytes) is `[` and last is `]`. */
    private fun hasJsonBrackets(file: File): Boolean {
        return try {
            RandomAccessFile(file, "r").use { raf ->
                var startChar = ' '
                var b: Int
                while (raf.read().also { b = it } != -1) {
                    // Leading whitespace and UTF-8 BOM bytes are skipped, in any order.
                    if (!b.toChar().isWhitespace() && b != 0xEF && b != 0xBB && b != 0xBF) {
                        startChar = b.toChar()
                        break
                    }
                }
                // A file of only whitespace leaves startChar as ' ' and fails here.
                if (startChar != '[') return false
                // Check last char
                val size = raf.length()
                // Reads the last 64 bytes, or the whole file if it is shorter.
                val tail = minOf(64L, size)
                raf.seek(size - tail)
                val buf = ByteArray(tail.toInt())
                raf.readFully(buf)
                var endChar = ' '
                for (i in buf.indices.reversed()) {
                    // Bytes become chars one by one, so trailing non-ASCII bytes count as
                    // non-whitespace and fail the check.
                    val c = buf[i].toInt().toChar()
                    if (!c.isWhitespace()) { endChar = c; break }
                }
                endChar == ']'
            }
        } catch (e: Exception) {
            // Any read error counts as "no brackets", which is reported as invalid JSON.
            false
        }
    }

    /** Streams the response body to [file], checking for cancellation between chunks. */
    fun saveBody(body: ResponseBody, file: File, task: FetchTask) {
        val buffer = ByteArray(64 * 1024)
        var read: Int
        // Write as we download — no full-string memory spike
        body.byteStream().use { input ->
            BufferedOutputStream(FileOutputStream(file), 64 * 1024).use { bufferedOutput ->
                while (input.read(buffer).also { read = it } != -1) {
                    // Cancellation throws here. use closes both streams, and the partly written
                    // file stays on disk.
                    task.context.ensureActive()
                    bufferedOutput.write(buffer, 0, read)
                }
            }
        }
        file.length()
    }

    // ── Shared fetch/processing ───────────────────────────────────────

    /** Parses a catalog from [reader]. */
    @Throws(CatalogParseException::class)
    abstract fun parseCatalog(reader: JsonReader2, sizeBytes: Long): Any

    /** Provider name used in error messages. */
    abstract val providerName: String
}
