package app.core

import java.io.FilterInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The EPG import's settings and guide-channel reader: [importLevel] is the number of past days
 * of programmes kept (the EPG setting, 1 when unset; the import clamps it to 0..2).
 */
class ChannelGroupsRepository2(val settings: SettingsRepository) {
    val importLevel: Flow<Int> = settings.epgPastDaysFlow.map { it?.toIntOrNull() ?: 1 }

    /** Reads the channel list (ids, display names, icons) of a guide file. */
    fun importPlaylist(input: FilterInputStream, source: EpgSourceEntity, accountId: Long): List<ChannelGroup> =
        XmltvParser.parseChannels(input)
}
