package app.core

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** The guide's database, as the channel guide reads (SuspendTask2.emitEpg: epgRepository.dao.db). */
val EpgRepository.db: RoomDatabase get() = database

/** The guide (table epg) of the channel list's database: it lives in the same database as the channels. */
val ChannelViewModel.epgRepository: EpgRepository get() = EpgRepository(repository.database)

/** The programmes of guide channel [epgId] from [now] on, a day ahead, the earliest first (a query for observeQuery). */
class EpgRequest(private val epgId: String, private val now: Long) : (SQLiteConnection) -> List<EpgEvent> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(conn: SQLiteConnection): List<EpgEvent> =
        EpgByChannelQuery(now, now + EpgCache.DAY_MS, epgId).invoke(conn) as List<EpgEvent>
}
