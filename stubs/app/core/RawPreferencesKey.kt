// DataStore's Preferences.Key with its value type left open, for the decompiled Kotlin files that build their
// keys by name alone (PreferenceKey("os_username")): alias-imported under the name each file uses.
package app.core

import androidx.datastore.preferences.core.Preferences

typealias RawPreferencesKey = Preferences.Key<Any?>
