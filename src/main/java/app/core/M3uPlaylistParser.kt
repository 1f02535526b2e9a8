/*
 * Reads an M3U playlist line by line and pairs each #EXTINF line with the next stream URL.
 * PlaylistParser.parseEntry builds an entry from each pair. Entries are counted by content type,
 * and their distinct content keys are collected into live and VOD sets. The result includes the
 * elapsed parsing time and at most the first 100 error messages.
 */
package app.core

import java.io.FileInputStream
import java.util.LinkedHashSet
import kotlinx.coroutines.yield
import kotlin.Unit

class M3uPlaylistParser(private val input: FileInputStream) {

    suspend fun run(): M3uParseResult {
        val startTime = System.currentTimeMillis()
        val streams = ArrayList<M3uEntry>()
        // LinkedHashSet drops duplicate keys and keeps the order in which keys were first seen.
        val liveUrls = LinkedHashSet<String>()
        val vodUrls = LinkedHashSet<String>()
        val errors = ArrayList<String>()
        var lineCount = 0
        var liveCount = 0
        var vodCount = 0
        var seriesCount = 0
        var pendingInfo: String? = null

        // use closes the file stream even when reading throws.
        input.use { stream ->
            for (raw in LineReader.lines(stream)) {
                lineCount++
                val line = raw.trim()
                if (line.isEmpty()) continue

                when {
                    line.startsWith("#EXTM3U") ->
                        continue

                    // A second #EXTINF before any URL replaces the first one.
                    line.startsWith("#EXTINF:") -> {
                        pendingInfo = line
                        continue
                    }

                    line.startsWith("#") ->
                        continue

                    // Scheme matching ignores case. Lines with any other scheme fall through to
                    // the else branch and leave the pending info in place.
                    listOf("http://", "https://", "rtsp://", "rtmp://", "mms://", "udp://", "rtp://").any {
                        line.startsWith(it, ignoreCase = true)
                    } -> {
                        try {
                            // pendingInfo is null when a URL has no preceding #EXTINF.
                            val wu = PlaylistParser.parseEntry(pendingInfo, line)
                            streams.add(wu)
                            val key = wu.getContentKey()
                            // Entries without a content key are still added and counted, just not
                            // put into either key set.
                            if (key != null) {
                                when (wu.getContentType()) {
                                    // UNKNOWN entries are counted and keyed as live.
                                    ChannelType.LIVE, ChannelType.UNKNOWN -> liveUrls.add(key)
                                    ChannelType.VOD, ChannelType.SERIES -> vodUrls.add(key)
                                }
                            }
                            when (wu.getContentType()) {
                                ChannelType.LIVE, ChannelType.UNKNOWN -> liveCount++
                                ChannelType.VOD -> vodCount++
                                ChannelType.SERIES -> seriesCount++
                            }
                        } catch (e: Exception) {
                            // lineCount counts every physical line, including blank ones, so the
                            // reported number matches the file's 1-based line.
                            errors.add("Line $lineCount: ${e.message}")
                        }
                        // Cleared after both success and failure, so one #EXTINF never applies to
                        // two URLs.
                        pendingInfo = null
                    }

                    // Other lines keep the pending #EXTINF.
                    else -> Unit
                }

                // Let other coroutines run every 1000 lines.
                if (lineCount % 1000 == 0) {
                    // Blank, #EXTM3U, #EXTINF and comment lines end with continue and skip this
                    // check. If the 1000th line is one of them, no yield happens at that point.
                    yield()
                }
            }
        }

        val parsingTimeMs = System.currentTimeMillis() - startTime
        // The slice keeps indices 0 to 99. For example, 250 errors leave the first 100, and 0
        // errors give the empty range 0..-1.
        return M3uParseResult(
            streams = streams,
            liveStreamCount = liveCount,
            movieCount = vodCount,
            seriesCount = seriesCount,
            liveContentKeys = liveUrls,
            vodContentKeys = vodUrls,
            parsingTimeMs = parsingTimeMs,
            errors = errors.slice(0..minOf(99, errors.size - 1))
        )
    }
}
