/*
 * Maps each preferences snapshot to a value for the downstream collector. When type is 0 it emits
 * a Boolean. Any other type emits a Pair of the profile match and the stored timestamp. A value
 * that is not a preferences snapshot makes the cast throw.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot

class PlaybackFilter(
    private val downstream: FlowCollector<Any?>,
    private val keys: PreferenceStore,
    private val expectedProfile: String,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val prefs = value as PreferenceSnapshot
                val keys = this.keys
                // True only when the active flag is exactly true and the stored profile equals
                // expectedProfile; a missing key counts as a mismatch.
                val isSame = prefs.get(keys.activeKey) == true &&
                    prefs.get(keys.profileKey) == this.expectedProfile
                downstream.emit(isSame)
            }
            else -> {
                val prefs2 = value as PreferenceSnapshot
                val keys2 = this.keys
                val boolResult = prefs2.get(keys2.profileKey) == this.expectedProfile
                // A missing timestamp is emitted as 0 rather than null.
                val timestamp: Long = prefs2.get(keys2.timestampKey) ?: 0L
                downstream.emit(Pair(boolResult, timestamp))
            }
        }
    }
}
