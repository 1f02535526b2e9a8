// Stands in for DataStore's MutablePreferences.set under its shrunk name f (SyncTask kinds 14/15 write a profile's
// setting inside an edit; the code reads MutablePreferences as fp6), and the key constructor vt7.
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun <T> MutablePreferences.f(key: Preferences.Key<T>, value: T) = set(key, value)

/**
 * Preferences.Key's constructor under its shrunk name vt7 (its constructor is internal to DataStore): SyncTask kind 15
 * writes an Int setting ("epg_offset_minutes_<profile>") through it.
 */
fun vt7(name: String): Preferences.Key<Int> = androidx.datastore.preferences.core.intPreferencesKey(name)
