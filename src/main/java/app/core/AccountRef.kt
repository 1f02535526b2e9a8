package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here as their callers come into the build. */
class AccountRef(val database: RoomDatabase) : ContentApi {
    override suspend fun resolve(accountId: Long): AccountEntity? = performSuspending(database, true, false) {
        ChannelSyncRepository.query(it, "SELECT * FROM accounts WHERE id = ?", accountId)
    }.firstOrNull()
}
