// Stands in for DataStore's SharedPreferencesMigration under its shrunk names (IptvSyncRoutine case 6 runs the
// migrations as DataMigrationInitializer does): a = shouldMigrate, b = the migrate function, e = the lazy preferences,
// f = the keys to migrate (null: all); gr9 is SharedPreferencesView (its constructor is internal to datastore); yu1 is
// the cleanup body a run migration leaves behind.
package app.core

import android.content.SharedPreferences
import java.io.IOException
import kotlin.coroutines.Continuation

class dr9(
    produceSharedPreferences: () -> SharedPreferences,
    keysToMigrate: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    @JvmField val b: suspend (gr9, Any?) -> Any?,
) {
    @JvmField val e: Lazy<SharedPreferences> = lazy(produceSharedPreferences)

    @JvmField val f: MutableSet<String>? = keysToMigrate?.toMutableSet()

    /** Migrates while the preferences still hold any of the keys (any key at all when f is null). */
    suspend fun a(currentData: Any?): Any? {
        if (!shouldRunMigration(currentData)) return false
        val preferences = e.value
        val keys = f
        return if (keys == null) preferences.all.isNotEmpty() else keys.any { preferences.contains(it) }
    }

    /** Removes the migrated keys from the preferences. */
    fun cleanUp() {
        val editor = e.value.edit()
        val keys = f
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        if (!editor.commit()) throw IOException("Unable to delete migrated keys from SharedPreferences.")
        keys?.clear()
    }
}

/** The preferences as a migration reads them, limited to the keys being migrated (null: all). */
class gr9(@JvmField val prefs: SharedPreferences, @JvmField val keySet: Set<String>?)

/** The cleanup a run migration leaves: it removes the migrated keys. */
class yu1(private val migration: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        (migration as dr9).cleanUp()
        return Unit
    }
}
