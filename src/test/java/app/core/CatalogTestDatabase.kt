package app.core

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker

/**
 * A Room database on the program's own schema (OpenHelperImpl, the open delegate IPTVDatabase_Impl
 * returns) for the DAO tests while IPTVDatabase_Impl itself waits in pending/ for its other DAOs.
 */
abstract class CatalogTestDatabase : RoomDatabase()

class CatalogTestDatabase_Impl : CatalogTestDatabase() {
    override fun createOpenDelegate(): RoomOpenDelegateMarker = OpenHelperImpl(this)

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this, OpenHelperImpl.FTS.associate { it.second to it.first }, emptyMap(),
        *(OpenHelperImpl.TABLES.map(OpenHelperImpl::tableName) + OpenHelperImpl.FTS.map { it.second }).toTypedArray())

    override fun clearAllTables() = performClear(true, *OpenHelperImpl.TABLES.map(OpenHelperImpl::tableName).toTypedArray())
}
