package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * One profile's settings while an edit runs: [preferences] is the DataStore edit in progress and
 * [prefix] the profile's key prefix ("p3_"), so every write lands on that profile's own key.
 */
class BindableStatement(@JvmField val preferences: MutablePreferences, @JvmField val prefix: String) {
    fun bind(key: SettingKey, value: Int) {
        preferences[intPreferencesKey(prefix + key.name)] = value
    }

    fun bind(key: SettingKey, value: String) {
        preferences[stringPreferencesKey(prefix + key.name)] = value
    }

    fun bind(key: SettingKey, value: Boolean) {
        preferences[booleanPreferencesKey(prefix + key.name)] = value
    }
}
