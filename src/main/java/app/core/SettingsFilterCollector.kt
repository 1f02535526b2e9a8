/*
 * Maps each preferences snapshot to a value before passing it to the upstream collector. Kind 0
 * emits the last sync time stored for keys, else the default sync time, else 0L. Other kinds emit
 * whether keys is in the active id set.
 */
package app.core

import androidx.datastore.preferences.core.Preferences as PrefSnapshot
import kotlinx.coroutines.flow.FlowCollector as ValueSink

class SettingsFilterCollector(private val upstream: ValueSink<Any?>, private val target: SyncPreferenceStore, private val keys: Long, private val kind: Int) : ValueSink<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(o: Any?) {
        when (kind) {
            0 -> {
                val prefs = o as PrefSnapshot
                val lastSync: Long? = prefs.get2(SyncPreferenceStore.lastSyncKey(keys)) as Long?
                val value: Long = lastSync ?: (prefs.get2(target.defaultSyncKey) as Long?) ?: 0L
                upstream.emit(value)
            }
            else -> {
                val prefs = o as PrefSnapshot
                val everActive: Set<String>? = prefs.get2(target.activeIdsKey) as Set<String>?
                val active: Boolean = (everActive ?: emptySet()).contains(keys.toString())
                upstream.emit(active)
            }
        }
    }
}
