package app.core

import androidx.room.RoomDatabase

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here
 * as their callers come into the build.
 */
class MovieCache(val database: RoomDatabase) {
    /** The type converters its queries read the cache kind through (TmdbCacheQuery). */
    @JvmField val converters = Converters()
}
