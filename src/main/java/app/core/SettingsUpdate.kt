package app.core

import androidx.datastore.preferences.core.MutablePreferences

/** A change of several settings, applied to the stored preferences in one edit. */
fun interface SettingsUpdate {
    fun applyTo(settings: MutablePreferences)
}
