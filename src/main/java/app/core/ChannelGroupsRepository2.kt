package app.core

import java.io.FilterInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttp

/**
 * The EPG import's settings and guide-channel reader: [importLevel] is the number of past days
 * of programmes kept (the EPG setting, 1 when unset; the import clamps it to 0..2); [userAgentFlow]
 * the agent a guide download sends.
 */
class ChannelGroupsRepository2(val settings: SettingsRepository) {
    val importLevel: Flow<Int> = settings.epgPastDaysFlow.map { it?.toIntOrNull() ?: 1 }

    /** The user agent setting; unset, the platform's default agent (else OkHttp's), as the shared client sends. */
    val userAgentFlow: Flow<String> = settings.userAgentFlow.map { it ?: System.getProperty("http.agent", "okhttp/" + OkHttp.VERSION) }

    /** Reads the channel list (ids, display names, icons) of a guide file. */
    fun importPlaylist(input: FilterInputStream, source: EpgSourceEntity, accountId: Long): List<ChannelGroup> =
        XmltvParser.parseChannels(input)
}
