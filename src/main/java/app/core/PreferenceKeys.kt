package app.core

import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Names of the preference keys kept per profile or per account: the prefix, then the id. */
object PreferenceKeys {
    /** The bare id a DataStore edit stores (DatabaseQuery kind 19): the active account, as SyncPreferenceStore keys it. */
    @JvmField
    val ID = longPreferencesKey("active_account_id")

    /** prefixedKey(3, "fusion_enabled_") is "fusion_enabled_3". */
    @JvmStatic
    fun prefixedKey(id: Long, prefix: String): String = prefix + id

    /**
     * The heartbeat store's count of kept user-agent sets (DispatchFunction kind 28, the decompiled copy of
     * Firebase's heartbeat storage clean-up): Firebase names it "fire-count".
     */
    @JvmField
    val countKey = longPreferencesKey("fire-count")

    /** The heartbeat store's date of [millis]: the UTC calendar day, e.g. "2026-12-16". */
    @JvmStatic
    fun formatDate(millis: Long): String =
        Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
}
