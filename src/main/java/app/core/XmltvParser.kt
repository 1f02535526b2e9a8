/*
 * Reads XMLTV documents in a single forward pass with the Android XML pull parser. parseChannels
 * collects each channel's id, its display names with optional lowercased language, and its first
 * icon into ChannelGroup values. parsePrograms carries per-programme state from a programme
 * START_TAG to its END_TAG. It maps the raw channel attribute onto requested ids through the alias
 * map, keeps only programmes inside a time window, and writes EpgEvent rows to the repository in
 * batches of 5000, saving any remainder at the end.
 */
package app.core

import android.util.Xml
import java.io.FilterInputStream
import org.xmlpull.v1.XmlPullParser

object XmltvParser {

    /**
     * Parses the channel entries of an XMLTV stream.
     */
    @JvmStatic
    fun parseChannels(inputStream: FilterInputStream): ArrayList<ChannelGroup> {
        val t0 = System.currentTimeMillis()
        val parser = Xml.newPullParser()
        // A null encoding lets the parser detect the encoding from the XML declaration.
        parser.setInput(inputStream, null)
        
        val list = ArrayList<ChannelGroup>()
        var event = parser.eventType
        // A null currentId means the parser is outside a channel element, so display-name and icon
        // tags there are ignored.
        var currentId: String? = null
        var currentIcon: String? = null
        var currentNames = ArrayList<LocalizedText>()
        
        while (event != XmlPullParser.END_DOCUMENT) {
            val name = parser.name
            when (event) {
                XmlPullParser.START_TAG -> {
                    when (name) {
                        "channel" -> {
                            currentId = parser.getAttributeValue(null, "id")
                            currentNames = ArrayList()
                            currentIcon = null
                        }
                        "display-name" -> {
                            if (currentId != null) {
                                var lang = parser.getAttributeValue(null, "lang")
                                // A blank lang attribute is stored as null, the same as a missing
                                // one.
                                if (lang != null && lang.isBlank()) lang = null
                                // nextText consumes through the display-name end tag, so the
                                // loop's next() resumes after it; whitespace-only names are
                                // dropped.
                                val text = parser.nextText().trim()
                                if (text.isNotEmpty()) {
                                    currentNames.add(LocalizedText(text, lang?.lowercase()))
                                }
                            }
                        }
                        "icon" -> {
                            // Only the first icon src of a channel is kept; later icons are
                            // skipped until the next channel resets currentIcon.
                            if (currentId != null && currentIcon == null) {
                                currentIcon = parser.getAttributeValue(null, "src")
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (name == "channel") {
                        // A channel with a missing or blank id, such as id=" ", produces no entry.
                        if (currentId != null && !currentId.isBlank()) {
                            val copy = currentNames.toList()
                            list.add(ChannelGroup(currentId, copy, currentIcon))
                        }
                        // Resetting the id makes display-name or icon tags that follow a closed
                        // channel be ignored.
                        currentId = null
                    }
                }
            }
            event = parser.next()
        }
        return list
    }

    /**
     * Streams the programme entries of the requested channels and saves them
     * through the repository in batches.
     */
    suspend fun parsePrograms(
        inputStream: FilterInputStream,
        repository: RemoteChannelApi,
        requestedChannelIds: Set<String>,
        requestedHash: Long,
        finalAlias: Map<String, Set<String>>,
        timeOffsetMs: Long,
        daysToFetch: Int
    ) {
        val t0 = System.currentTimeMillis()
        val parser = Xml.newPullParser()
        parser.setInput(inputStream, null)

        val now = System.currentTimeMillis()
        // The look-back is limited to 0–2 days; daysToFetch 5 becomes 2, so startAllowed = now −
        // 172,800,000 ms.
        val clampedDays = daysToFetch.coerceIn(0, 2)
        val startAllowed = now - clampedDays * 86_400_000L
        val endAllowed = now + 604_800_000L // 7 days

        var event = parser.eventType
        var unmatchedLogCount = 0
        var aliasMatchCount = 0

        // Current temp parsing state variables
        var currentIds = listOf<String>()
        var currentStart: Long = 0L
        var currentStop: Long = 0L
        var currentTitle: String? = null
        var currentDesc: String? = null

        // Batch buffer
        val batchSize = 5000
        val buffer = ArrayList<EpgEvent>(batchSize)
        var upsertedNum = 0
        var upsertTimeSum: Long = 0L

        while (event != XmlPullParser.END_DOCUMENT) {
            val name = parser.name
            when (event) {
                XmlPullParser.START_TAG -> {
                    if (name == "programme") {
                        val rawId = parser.getAttributeValue(null, "channel")
                        // A programme with no channel attribute counts as unmatched, and the empty
                        // currentIds makes its title and desc be skipped.
                        if (rawId == null) {
                            unmatchedLogCount.countUnmatched()
                            unmatchedLogCount++
                            currentIds = emptyList()
                        } else {
                            // An alias entry takes precedence over the raw id. With
                            // finalAlias["a"] = {"x","y"} and requested {"y"}, currentIds becomes
                            // ["y"]. If no alias target is requested, the programme is unmatched
                            // even when "a" itself is requested.
                            val aliasMatch = finalAlias[rawId]
                            currentIds = if (aliasMatch != null) {
                                aliasMatchCount++
                                aliasMatch.filter { requestedChannelIds.contains(it) }
                            } else if (requestedChannelIds.contains(rawId)) {
                                listOf(rawId)
                            } else {
                                emptyList()
                            }

                            if (currentIds.isEmpty()) {
                                unmatchedLogCount.countUnmatched()
                                unmatchedLogCount++
                            } else {
                                currentIds = currentIds.toList()
                                // A missing start or stop attribute leaves 0, which the END_TAG
                                // check rejects.
                                currentStart = parser.getAttributeValue(null, "start")?.let { EpgEvent.parseTime(it) } ?: 0L
                                currentStop = parser.getAttributeValue(null, "stop")?.let { EpgEvent.parseTime(it) } ?: 0L
                            }
                        }
                    } else if (currentIds.isNotEmpty()) {
                        if (name == "title") {
                            currentTitle = parser.nextText().trim()
                        } else if (name == "desc") {
                            currentDesc = parser.nextText().trim()
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (name == "programme") {
                        // The offset shifts both the stored times and the time part of each row
                        // id.
                        val startTs = currentStart + timeOffsetMs
                        val stopTs = currentStop + timeOffsetMs

                        // Verify overlap within allowed windows
                        if (currentIds.isNotEmpty() && currentStart > 0L && currentStop > 0L && stopTs >= startAllowed && startTs <= endAllowed) {
                            // Descriptions are cut to 2000 characters, and a missing title or desc
                            // is stored as an empty string.
                            val descSafe = currentDesc?.take(2000) ?: ""
                            val titleSafe = currentTitle ?: ""

                            // One row is made per matched channel, with id "channel-start", so a
                            // programme aliased to two channels yields two distinct ids.
                            for (cid in currentIds) {
                                buffer.add(
                                    EpgEvent(
                                        id = "$cid-$startTs",
                                        channelId = cid,
                                        title = titleSafe,
                                        description = descSafe,
                                        startMs = startTs,
                                        endMs = stopTs
                                    )
                                )
                                upsertedNum++
                            }

                            // Save and clear the buffer once the batch limit is reached
                            if (buffer.size >= batchSize) {
                                val st = System.currentTimeMillis()
                                repository.saveBatch(buffer)
                                upsertTimeSum += (System.currentTimeMillis() - st)
                                buffer.clear()
                            }
                        }

                        // Clean state
                        currentIds = emptyList()
                        currentStart = 0L
                        currentStop = 0L
                        currentTitle = null
                        currentDesc = null
                    }
                }
            }
            event = parser.next()
        }

        // Flush leftover elements
        if (buffer.isNotEmpty()) {
            val st = System.currentTimeMillis()
            repository.saveBatch(buffer)
            upsertTimeSum += (System.currentTimeMillis() - st)
        }
    }
}
