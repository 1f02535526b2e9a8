/*
 * Imports one source's XMLTV file in two passes. It rejects tiny files and sources with no
 * channels in scope, then parses the channels, caches them as JSON and matches them against the
 * channels in scope. Next it deletes and re-streams programmes for the matched channels only. The
 * source's mappings are read, cleared, then written back along with new ones. The status is
 * written through updateImportStatus on both success and exception.
 */
package app.core

import java.io.File
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import app.core.EpgMatchResult as ChannelMatchResult

/**
 * Imports an XMLTV file for one EPG source.
 * Two passes over the file:
 *   Pass 1 — parse <channel> elements and match them against the channels in scope
 *   Pass 2 — stream <programme> elements for the matched channels
 */
class EpgImportJob(
    private val xmltvFile: File,
    private val repository: ChannelRepository,
    private val source: EpgSourceEntity,
    private val runId: Long,
) {

    companion object {
        /**
         * Batch size for deleteProgrammes calls, for example 1,200 matched keys go out as batches
         * of 500, 500 and 200.
         */
        private const val POST_SIZE = 500
    }

    suspend fun run(): Result<ChannelMatchResult> {
        val db = repository.database
        try {
            val fileSize = xmltvFile.length()
            // Files under 1000 bytes are rejected before any parsing; the file is deleted and
            // reportError's result is returned as the job's result.
            if (fileSize < 1000) {
                xmltvFile.delete()
                return repository.reportError(source.id, "EPG file too small: $fileSize bytes")
            }

            // --- load channels in scope ---
            val channelsInScope = repository.loadChannels(source, runId)
            // An empty scope ends the job the same way, before the file is opened.
            if (channelsInScope.isEmpty()) {
                xmltvFile.delete()
                return repository.reportError(source.id, "No channels in scope for this source")
            }

            // --- Pass 1: parse XMLTV channels ---
            val xmltvChannels = ChannelRepository.openStream(xmltvFile).use { stream ->
                XmltvParser.parseChannels(stream)
            }

            // Cache the XMLTV channel list with display names; a failure here does not stop the import.
            try {
                val cachedArr = JSONArray()
                // Each cached entry holds "id", a plain "names" array, and "names_lang" objects
                // with text "t" and optional language "l". An "icon" is added only when it is
                // non-blank.
                xmltvChannels.forEach { xc ->
                    val obj = JSONObject()
                    obj.put("id", xc.id)
                    obj.put("names", JSONArray(xc.displayNames.map { it.text }))
                    val namesLang = JSONArray()
                    xc.displayNames.forEach { dn ->
                        val dno = JSONObject()
                        dno.put("t", dn.text)
                        if (!dn.lang.isNullOrBlank()) dno.put("l", dn.lang)
                        namesLang.put(dno)
                    }
                    obj.put("names_lang", namesLang)
                    if (!xc.icon.isNullOrBlank()) obj.put("icon", xc.icon)
                    cachedArr.put(obj)
                }
                repository.database.writeCachedJson(source.id, cachedArr.toString())
            } catch (e: Exception) {
            }

            // Prior mappings are read before the delete, so that they can feed the matcher and be
            // written back below.
            val existingMappings = db.getMappings(source.id)
            db.deleteMappings(source.id)

            val channels = EpgMatcher.matchChannels(
                repository.context,
                xmltvChannels,
                channelsInScope,
                existingMappings,
            )
            // The stored level is clamped to 0..2, so 5 becomes 2 and -1 becomes 0.
            val importLevel = repository.settings.importLevel.first().coerceIn(0, 2)

            // --- Pass 2: stream programmes of the matched channels ---
            val linkedIds = channels.byXmltvId.mapValues { (_, ids) ->
                ids.map { EpgMatcher.epgKeyWithIndex(it, runId) }.toSet()
            }
            // Keys pair each channel with runId through epgKeyWithIndex, the same form used for
            // linkedIds and new mappings.
            val matchedChannelIds = channels.matchedChannels
                .map { EpgMatcher.epgKeyWithIndex(it, runId) }
                .toSet()

            // With no matches, the file is never reopened and no programmes are deleted.
            if (matchedChannelIds.isNotEmpty()) {
                var totalDeleted = 0
                // Old programmes for the matched keys are removed in batches before new ones are
                // streamed in.
                for (chunk in matchedChannelIds.toList().chunked(POST_SIZE)) {
                    totalDeleted += repository.api.deleteProgrammes(chunk)
                }
                // Converts the source offset from minutes to milliseconds, for example 90 minutes
                // gives 5,400,000 ms.
                val offsetMs = 60000L * source.epgOffsetMinutes
                // A fresh stream is needed because the pass-1 stream was closed by use.
                ChannelRepository.openStream(xmltvFile).use { pStream ->
                    XmltvParser.parsePrograms(
                        pStream,
                        repository.api,
                        matchedChannelIds,
                        runId,
                        linkedIds,
                        offsetMs,
                        importLevel,
                    )
                }
            }

            // Restore the earlier mappings and store mappings for XMLTV ids that had none yet
            val existingXmltvIds = existingMappings.map { it.externalChannelId }.toSet()
            // New rows are added only for XMLTV ids with no prior mapping, so ids that were
            // already mapped keep just their old rows.
            val newMappings = channels.byXmltvId
                .filter { it.key !in existingXmltvIds }
                .flatMap { (xmltvId, ids) ->
                    ids.map { EpgChannelMapping(source.id, xmltvId, EpgMatcher.epgKeyWithIndex(it, runId), false) }
                }
            // Skips the insert only when there is nothing to write back.
            if (existingMappings.isNotEmpty() || newMappings.isNotEmpty()) {
                db.insertMappings(existingMappings + newMappings)
            }

            // Records matched channels against channels in scope, for example 40 of 55.
            db.updateImportStatus(
                source.id,
                "success",
                System.currentTimeMillis(),
                null,
                channels.matchedChannels.size,
                channelsInScope.size,
            )

            // Delete temp file
            xmltvFile.delete()
            return Result.success(channels)
        } catch (e: Exception) {
            // Any exception records "error" with its message and zero counts, and the exception is
            // returned wrapped in the failure.
            db.updateImportStatus(source.id, "error", System.currentTimeMillis(), e.message, 0, 0)
            return Result.failure(e)
        }
    }
}
