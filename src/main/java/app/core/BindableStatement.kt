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

    /**
     * WorkDbOperation's setting variants. The keys the settings' DNS dialogs reach (UrlInputHandler's cases 4 and 8 through
     * DeviceActionCoroutine kinds 21 and 18): ENTERED_TEXT the DoH bootstrap addresses (the case with no check: a list), TYPED_TEXT
     * the second IPv6 server (GUESS, the dialogs' field order). The other keys are written only by kinds no file builds.
     */
    fun set(key: DataDeadTarget.SettingKeys, value: Any?) {
        val name = when (key) {
            DataDeadTarget.SettingKeys.ENTERED_TEXT -> SettingsRepository.customDohBootstrap.name
            DataDeadTarget.SettingKeys.TYPED_TEXT -> SettingsRepository.customDnsIpv6_2.name
            else -> throw UnsupportedOperationException("A WorkDbOperation setting of a kind no file builds")
        }
        bind(SettingKey(name), value as String)
    }
}
