/*
 * Keeps two kinds of DataStore preference entries reached through context.receiverProvider(). One
 * is a single '|'-separated list of host names under hostStore; the others are JSON capability
 * records, one per device, under keys built from the device id. The host methods read the list,
 * test or change membership, and write it back inside one edit call. The capability methods
 * serialise a DeviceInfo to JSON and parse it back, using defaults for missing keys. Null or blank
 * ids and host names are ignored, and read failures fall back to empty preferences.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import org.json.JSONObject

internal class AnalyticsService(
    val context: Context,
) {

    // Receiver capabilities, cached per device as a JSON string.
    data class DeviceInfo(
        val receiverVersion: Int = 0,
        val hevc: Boolean = false,
        val hevcMain10: Boolean = false,
        val uhd: Boolean = false,
        val hdr: Boolean = false,
        val eac3: Boolean = false,
        val ac3: Boolean = false,
        val hevcVeto: Boolean = false,
    ) {
        /** The record as it is stored (storeCapabilities' JSON). */
        fun build(): JSONObject = JSONObject().apply {
            // The keys match those storeCapabilities writes and getReceiverCapabilities reads, so
            // a record built here parses back to equal values.
            put("receiverVersion", receiverVersion)
            put("hevc", hevc)
            put("hevcMain10", hevcMain10)
            put("uhd", uhd)
            put("hdr", hdr)
            put("eac3", eac3)
            put("ac3", ac3)
            put("hevcVeto", hevcVeto)
        }

        /**
         * The mask argument is ignored; only hevcVeto changes and every other field is copied.
         */
        companion object {
            /** copy(hevcVeto = ...) as the decompiled Java calls it (mask 127: every other field kept). */
            @JvmStatic
            fun copyWithHevcVeto(info: DeviceInfo, hevcVeto: Boolean, mask: Int): DeviceInfo = info.copy(hevcVeto = hevcVeto)
        }
    }

    /**
     * Every listed host shares this one string value, joined with '|'.
     */
    val hostStore = stringPreferencesKey("live_transcode_hosts_v1")

    /**
     * Each device id gets its own key, e.g. id abc gives device_abc.
     */
    fun storeForDevice(deviceId: String) = stringPreferencesKey("device_$deviceId")
    suspend fun isHostListed(hostname: String?): Boolean {
        if (hostname.isNullOrBlank()) return false
        // The catch turns a failed read into empty preferences, so the check returns false instead
        // of throwing.
        val prefs = context.receiverProvider().data
            .catch { emit(emptyPreferences()) }
            .first()
        // Membership is an exact match on the split pieces; e.g. stored a.tv|b.tv gives true for
        // b.tv and false for b.
        return prefs[hostStore]
            ?.split("|")
            ?.contains(hostname) == true
    }

    suspend fun evictHostEntry(hostname: String?) {
        if (hostname.isNullOrBlank()) return
        context.receiverProvider().edit { prefs ->
            val current = prefs[hostStore]
                ?.split("|")
                ?.filter { it.isNotBlank()}
                ?.toMutableList()
                ?: mutableListOf()

            // An absent host leaves the stored value untouched; when one is removed, the rewrite
            // also drops blank pieces, e.g. a||b minus b becomes a.
            if (!current.contains(hostname)) return@edit
            current.remove(hostname)
            // Removing the last host stores an empty string, which later reads as no listed hosts.
            prefs[hostStore] = current.joinToString("|")
        }
    }

    suspend fun flagHostBad(hostname: String?) {
        if (hostname.isNullOrBlank()) return
        context.receiverProvider().edit { prefs ->
            val current = prefs[hostStore]
                ?.split("|")
                ?.filter { it.isNotBlank()}
                ?.toMutableList()
                ?: mutableListOf()

            // Adding is idempotent: a host already present leaves the list unchanged, so this path
            // adds each name at most once.
            if (current.contains(hostname)) return@edit
            current.add(hostname)
            prefs[hostStore] = current.joinToString("|")
        }
    }


    suspend fun getReceiverCapabilities(deviceId: String?): DeviceInfo? {
        if (deviceId.isNullOrBlank()) return null
        val prefs = context.receiverProvider().data
            .catch { emit(emptyPreferences()) }
            .first()
        // A device with no stored record yields null, as does unparsable JSON through runCatching;
        // missing keys take defaults, e.g. {"hevc":true} gives version 0 with only hevc set.
        val jsonStr = prefs[storeForDevice(deviceId)] ?: return null
        return runCatching {
            val j = JSONObject(jsonStr)
            DeviceInfo(
                receiverVersion = j.optInt("receiverVersion", 0),
                hevc = j.optBoolean("hevc", false),
                hevcMain10 = j.optBoolean("hevcMain10", false),
                uhd = j.optBoolean("uhd", false),
                hdr = j.optBoolean("hdr", false),
                eac3 = j.optBoolean("eac3", false),
                ac3 = j.optBoolean("ac3", false),
                hevcVeto = j.optBoolean("hevcVeto", false)
            )
        }.getOrNull()
    }

    suspend fun storeCapabilities(deviceId: String?, cap: DeviceInfo) {
        if (deviceId.isNullOrBlank()) return
        // Each store replaces the whole record for that device, using the same keys build writes.
        context.receiverProvider().edit { prefs ->
            prefs[storeForDevice(deviceId)] = JSONObject().apply {
                put("receiverVersion", cap.receiverVersion)
                put("hevc", cap.hevc)
                put("hevcMain10", cap.hevcMain10)
                put("uhd", cap.uhd)
                put("hdr", cap.hdr)
                put("eac3", cap.eac3)
                put("ac3", cap.ac3)
                put("hevcVeto", cap.hevcVeto)
            }.toString()
        }
    }
}
