package app.core

import java.io.FilterInputStream
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * Re-reads the programmes of a guide file for the channels already mapped to its source (the
 * stored mappings), with the source's offset and the past-days setting; guide files are fetched
 * through the app's shared HTTP client ([httpClient]).
 */
class EpgFileImporter(
    private val sources: EpgSourceDao,
    private val epg: RemoteChannelApi,
    private val settings: ChannelGroupsRepository2,
    private val http: HttpHolder,
) {
    fun httpClient(): OkHttpClient = http.client()

    suspend fun importEpg(input: FilterInputStream, source: EpgSourceEntity, accountId: Long) {
        val linked = sources.getMappings(source.id)
            .groupBy({ it.externalChannelId }, { it.localEpgChannelId })
            .mapValues { it.value.toSet() }
        if (linked.isEmpty()) return
        val channelIds = linked.values.flatten().toSet()
        channelIds.chunked(500).forEach { epg.deleteProgrammes(it) }
        XmltvParser.parsePrograms(
            input, epg, channelIds, accountId, linked,
            60000L * source.epgOffsetMinutes, settings.importLevel.first().coerceIn(0, 2),
        )
    }
}
