package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.velrator.iptvtitan.data.IPTVDatabase

/**
 * IPTVDatabase's companion (its LATEST_VERSION field): builds the one database of the process, with
 * every MIGRATION_N_M step the class declares, and keeps it in IPTVDatabase.instance.
 */
class SchemaVersion(val kind: Int) {

    fun getInstance(context: Context): IPTVDatabase {
        IPTVDatabase.instance?.let { return it }
        return synchronized(this) {
            IPTVDatabase.instance ?: Room.databaseBuilder(context.applicationContext, IPTVDatabase::class.java, NAME)
                .addMigrations(*migrations())
                .build().also { IPTVDatabase.instance = it }
        }
    }

    companion object {
        const val NAME = "iptv_titan.db"

        /** The declared steps in chain order. */
        fun migrations(): Array<Migration> = IPTVDatabase::class.java.fields
            .filter { it.name.startsWith("MIGRATION_") }
            .map { it.get(null) as Migration }
            .sortedBy { it.startVersion }
            .toTypedArray()
    }
}
