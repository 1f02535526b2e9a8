package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * What SearchViewModel calls on its collaborators under names they don't have. Its settings holder is the settings
 * repository, its guide lookup the guide DAO (by alias imports in that file). No switch for the online (portal) search
 * and no guide grace time is stored, so the online search stays off and the grace is none.
 */

/** Whether the online (portal) search runs beside the local one: no stored switch turns it on. */
val SettingsRepository.onlineSearchEnabled: Flow<Boolean> get() = flowOf(false)

/** Minutes a finished programme stays in the search's guide: none stored, so none. */
val SettingsRepository.guideGraceMinutes: Flow<Int> get() = flowOf(0)

/** The catalogue layout chosen in the settings (null: the default). */
val SettingsRepository.layout: Flow<String?> get() = prefs.map { it[SettingsRepository.uiCatalogLayout] }

/** The layout before the settings are read: the default. */
class LayoutSetting(val layout: String?)

fun SettingsRepository.current(): LayoutSetting = LayoutSetting(null)

/** Guide events not ended at [cutoff] of the channels named [names]. */
suspend fun RemoteChannelApi.fetchProgramGuideFor(cutoff: Long, names: List<String>): List<EpgEvent> =
    database.readRows(
        "SELECT e.eventId, e.channelId, e.title, e.description, e.startTimestamp, e.stopTimestamp FROM epg e " +
            "JOIN channels c ON c.epgChannelId = e.channelId WHERE c.name IN (${names.joinToString(",") { "?" }}) " +
            "AND e.stopTimestamp > ? ORDER BY e.startTimestamp",
        *names.toTypedArray(), cutoff,
    ) { st -> EpgEvent(st.getText(0), st.getText(1), st.getText(2), if (st.isNull(3)) null else st.getText(3), st.getLong(4), st.getLong(5)) }

/** The live channels repository is its own channel source. */
val ChannelRepository3.channels: ChannelRepository3 get() = this

/** The active account's channels of the stream type [type], again whenever the accounts change. */
@OptIn(ExperimentalCoroutinesApi::class)
fun ChannelRepository3.ofType(accounts: Flow<List<AccountEntity>>, type: String): Flow<List<Channel2>> =
    accounts.flatMapLatest { observeChannels() }.map { list -> list.filter { it.streamTypeOrLive.equals(type, true) } }

fun ChannelRepository3.resolve(channels: List<Channel2>): List<Channel2> = channels

/** The TMDB titles' sync state as the search reads it. */
class TitleRepositoryImpl {
    val isSyncing: StateFlow<Boolean> = MutableStateFlow(false)
}
