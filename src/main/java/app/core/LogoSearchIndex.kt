/*
 * Keeps a tab-separated logo index, downloaded into the app's files directory, and parses it into
 * entries. loadIndex runs under a mutex and reuses the soft-cached list while the file is fresh.
 * Otherwise it re-downloads, re-reads the file, and falls back to the previous list when either
 * step fails. downloadIndex writes to a temporary file, rejects short results, and only then
 * replaces the index and deletes older index files.
 */
package app.core

import android.content.Context
import java.io.File
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import app.core.LogoEntry as Entry

class LogoSearchIndex(val appContext: Context) {

    /**
     * Serializes loadIndex so concurrent callers never download or parse the file at the same
     * time.
     */
    val lock = Mutex()

    /**
     * A soft reference lets the garbage collector drop the parsed list. loadIndex then re-reads it
     * from disk.
     */
    @Volatile var cachedIndex: SoftReference<List<Entry>>? = null

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    suspend fun loadIndex(): List<Entry>? = lock.withLock {
        // The downloaded index stays fresh for seven days.
        val fresh = indexFile().exists() &&
                (System.currentTimeMillis() - indexFile().lastModified()) < 604_800_000L
        val warm = cachedIndex?.get()
        // The in-memory list is reused only when the file on disk is also fresh. A stale file
        // forces a download attempt even if the list is still held.
        if (warm != null && fresh) return@withLock warm
        // Download errors are swallowed, so a stale file already on disk is still parsed and used.
        if (!fresh) try { downloadIndex() } catch (_: Throwable) {}
        // With no file at all, for example on first run with no network, this returns whatever the
        // soft reference still holds, which may be null.
        if (!indexFile().exists()) return@withLock cachedIndex?.get()
        // A parse failure keeps the previously cached list instead of clearing it.
        val parsed = try { readIndex() } catch (_: Throwable) { null } ?: cachedIndex?.get()
        cachedIndex = parsed?.let { SoftReference(it) }
        cachedIndex?.get()
    }

    fun indexFile(): File =
        File(appContext.filesDir, "$SUBDIR/$INDEX_NAME")

    fun readIndex(): List<Entry> {
        // The initial capacity only presizes the list. Larger files still grow it.
        val list = ArrayList<Entry>(60_000)
        indexFile().bufferedReader().useLines { lines ->
            for (line in lines) {
                // With limit 6, any extra tabs stay inside the last column. Rows with fewer than
                // six columns are skipped.
                val parts = line.split('\t', limit = 6)
                if (parts.size != 6) continue
                // An empty fourth column is stored as null.
                list += Entry(parts[0], parts[1], parts[2], parts[3].ifEmpty { null }, parts[4], parts[5])
            }
        }
        return list
    }

    fun downloadIndex() {
        val tmp = File(indexFile().parentFile, "$INDEX_NAME.tmp")
        indexFile().parentFile?.mkdirs()
        val url = "https://cdn.jsdelivr.net/gh/example-org/example-repo@main/index_v3.tsv"
        try {
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            var lines = 0
            response.use {
                if (!response.isSuccessful) error("HTTP ${response.code} pour $url")
                val body = response.body
                tmp.bufferedWriter().use { out ->
                    body.charStream().useLines { src ->
                        for (line in src) {
                            // Keep only rows with exactly six tab-separated columns.
                            if (line.count { it == '\t' } == 5) { out.write(line); out.write("\n"); lines++ }
                        }
                    }
                }
            }
            // A download with fewer than 30,000 six-column rows is rejected. The catch below
            // deletes the temporary file and rethrows, so the existing index file is not touched.
            if (lines < 30_000) error("index trop court ($lines lignes)")
            indexFile().delete()
            // If the rename fails, the temporary file is copied over the index and then removed.
            if (!tmp.renameTo(indexFile())) { tmp.copyTo(indexFile(), overwrite = true); tmp.delete() }
        } catch (t: Throwable) {
            try { tmp.delete() } catch (_: Throwable) {}
            throw t
        }
        // Older index file names are removed only after a new index has been put in place.
        try { File(indexFile().parentFile, "index.tsv").delete() } catch (_: Throwable) {}
        try { File(indexFile().parentFile, "index_v2.tsv").delete() } catch (_: Throwable) {}
    }

    companion object {
        const val SUBDIR = "logo_search"
        const val INDEX_NAME = "index_v3.tsv"

        val qualityKeywords: Set<String> = setOf(
            "hd", "fhd", "uhd", "sd", "hq", "mq", "lq", "hdr",
            "4k", "8k", "2k", "hevc", "h265", "h264", "x265", "x264",
            "fullhd", "ultrahd", "1080p", "720p", "480p", "2160p",
            "1080", "720", "2160", "50fps", "60fps", "fps"
        )
    }
}
