/*
 * Turns each Preferences snapshot into one value and forwards it downstream, with variant choosing
 * the value. Variant 0 gives a set of collapsed fusion ids for a profile and suffix. Variant 1
 * gives the Long stored under the key held in extra, or profileId when that key is absent. Any
 * other variant gives the parental PIN hash entry from the SettingsRepository in extra. The
 * secondary constructor sets variant 0 with the suffix as extra and does not keep store.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class FusionFlow(
    val downstream: FlowCollector<Any?>,
    val extra: Any?,
    val profileId: Long,
    val variant: Int,
) : FlowCollector<Preferences> {

    constructor(
        downstream: FlowCollector<Any?>,
        store: SyncPreferenceStore,
        profileId: Long,
        suffix: String,
    ) : this(downstream, suffix, profileId, 0)

    override suspend fun emit(value: Preferences) {
        when (variant) {
            0 -> {
                // Stored collapsed ids, else the fusion members when there are more than eight
                val prefs = value
                val collapsed = prefs[stringSetPreferencesKey("fusion_collapsed_${profileId}_${extra as String}")]
                val ids = if (collapsed != null) {
                    collapsed.mapNotNull { it.toLongOrNull() }.toSet()
                } else {
                    val saved = SyncPreferenceStore.parseIdList(
                        prefs[SyncPreferenceStore.fusionMembersKey(profileId)]
                    )
                    // Example: nine saved member ids give a set of nine, while eight or fewer give
                    // an empty set.
                    if (saved.size > 8) saved.toSet() else emptySet()
                }
                this.downstream.emit(ids)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val raw = value[extra as Preferences.Key<Long>]
                this.downstream.emit(raw ?: profileId)
            }
            else -> {
                val prefs = value
                this.downstream.emit(prefs[(extra as SettingsRepository).parentalPinHashKey(profileId)])
            }
        }
    }
}
