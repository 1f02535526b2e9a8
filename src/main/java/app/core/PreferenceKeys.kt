package app.core

import androidx.datastore.preferences.core.longPreferencesKey

/** Names of the preference keys kept per profile or per account: the prefix, then the id. */
object PreferenceKeys {
    /** The bare id a DataStore edit stores (DatabaseQuery kind 19): the active account, as SyncPreferenceStore keys it. */
    @JvmField
    val ID = longPreferencesKey("active_account_id")

    /** prefixedKey(3, "fusion_enabled_") is "fusion_enabled_3". */
    @JvmStatic
    fun prefixedKey(id: Long, prefix: String): String = prefix + id
}
