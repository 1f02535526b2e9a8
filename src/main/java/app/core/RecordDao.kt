package app.core

import androidx.room.RoomDatabase

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here
 * as their callers come into the build.
 */
class RecordDao(val database: RoomDatabase) : DatabaseProvider
