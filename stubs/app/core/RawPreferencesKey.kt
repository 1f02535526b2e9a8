// DataStore's Preferences.Key with its value type left open, for the decompiled Kotlin files that build their
// keys by name alone (PreferenceKey("os_username")): the type alias-imported under the name each file uses, and
// anyPreferencesKey (Key's own constructor is internal) to build one by name. A key is equal to any other key of
// the same name, whatever its value type.
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

typealias RawPreferencesKey = Preferences.Key<Any?>

@Suppress("UNCHECKED_CAST")
fun anyPreferencesKey(name: String): RawPreferencesKey = stringPreferencesKey(name) as RawPreferencesKey
