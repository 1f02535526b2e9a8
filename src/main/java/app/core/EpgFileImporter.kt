package app.core

import java.io.FilterInputStream
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * Re-reads the programmes of a guide file for the channels already mapped to its source (the
 * stored mappings), with the source's offset and the past-days setting, and records on the source
 * how the import ended, as EpgImportJob does; guide files are fetched through the app's shared HTTP
 * client ([httpClient]).
 */
class EpgFileImporter(
    private val sources: EpgSourceDao,
    private val epg: RemoteChannelApi,
    private val settings: EpgImportSettings,
    private val http: HttpHolder,
) {
    /** The channels a source covers (ChannelRepository.loadChannels, handed on by the repository that imports through this). */
    internal var channelsInScope: suspend (EpgSourceEntity, Long) -> List<ChannelEntry> = { _, _ -> emptyList() }

    fun httpClient(): OkHttpClient = http.client()

    suspend fun importEpg(input: FilterInputStream, source: EpgSourceEntity, accountId: Long) {
        try {
            val linked = sources.getMappings(source.id)
                .groupBy({ it.externalChannelId }, { it.localEpgChannelId })
                .mapValues { it.value.toSet() }
            val channelIds = linked.values.flatten().toSet()
            if (linked.isNotEmpty()) {
                channelIds.chunked(500).forEach { epg.deleteProgrammes(it) }
                XmltvParser.parsePrograms(
                    input, epg, channelIds, accountId, linked,
                    60000L * source.epgOffsetMinutes, settings.importLevel.first().coerceIn(0, 2),
                )
            }
            // Of the channels the source covers, those that a mapping links to the guide.
            val scope = channelsInScope(source, accountId)
            val matched = scope.count { EpgMatcher.epgKeyWithIndex(it.id, accountId) in channelIds }
            sources.updateImportStatus(source.id, "success", System.currentTimeMillis(), null, matched, scope.size)
        } catch (e: Exception) {
            sources.updateImportStatus(source.id, "error", System.currentTimeMillis(), e.message, 0, 0)
            throw e
        }
    }
}
