package app.core

import androidx.room.RoomDatabase

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here
 * as their callers come into the build.
 */
class DispatcherHolder(val database: RoomDatabase) : DownloadRepository {
    /** The `epg_channel_mappings` insert adapter as the insert lambdas (InsertHiddenChannelsLambda 4/5) read it. */
    @JvmField val store = TableInsertAdapter(22)
}
