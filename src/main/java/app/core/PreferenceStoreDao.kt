package app.core

import androidx.room.RoomDatabase

/**
 * The DAO of IPTVDatabase's preferenceStore() slot (the first commit's name there is shared with the
 * DataStore-backed PreferenceStore); its queries are declared here as their callers come into the build.
 */
class PreferenceStoreDao(val database: RoomDatabase)
