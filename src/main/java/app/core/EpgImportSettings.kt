package app.core

import java.io.FilterInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import okhttp3.OkHttp

/**
 * The EPG import's settings and guide-channel reader: [importLevel] is the number of past days
 * of programmes kept (the EPG setting, 1 when unset; the import clamps it to 0..2); [userAgentFlow]
 * the agent a guide download sends and the shared HTTP holder follows ([followUserAgent]).
 */
class EpgImportSettings(val settings: SettingsRepository) {
    val importLevel: Flow<Int> = settings.epgPastDaysFlow.map { it?.toIntOrNull() ?: 1 }

    /** The user agent setting; unset or blank, the platform's default agent (else OkHttp's), as the shared client sends. */
    val userAgentFlow: Flow<String> = settings.userAgentFlow.map { it?.ifBlank { null } ?: System.getProperty("http.agent", "okhttp/" + OkHttp.VERSION) }

    /** Keeps [holder]'s agent (the shared client's requests, the players' and provider clients') at [userAgentFlow]. */
    fun followUserAgent(holder: HttpHolder) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { userAgentFlow.collect { holder.userAgent = it } }
    }

    /** Reads the channel list (ids, display names, icons) of a guide file. */
    fun importPlaylist(input: FilterInputStream, source: EpgSourceEntity, accountId: Long): List<ChannelGroup> =
        XmltvParser.parseChannels(input)
}
