/*
 * Adapts a flow of DataStore Preferences snapshots into a flow of single values for one id,
 * [keyId], forwarding each result to [upstream]. The branch is fixed by [caseIndex] at
 * construction, so every snapshot passed to emit is read the same way. Most branches replace a
 * missing entry with a default (0L, 0, false or an empty set), so collectors receive a non-null
 * value. Branches 0, 1, 2 and 5 can emit null. Every branch casts the incoming value to
 * Preferences, so any other input type throws ClassCastException.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import app.core.ParentalFeatures.Companion as SetDefaults

/**
 * Maps each preferences snapshot to the single per-key value selected by [caseIndex]
 * and forwards it to [upstream].
 */
class PreferenceFlow(
    val upstream: FlowCollector<Any?>,
    arg: Any?,
    val keyId: Long,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Called once per upstream snapshot. It reads the selected key or keys and emits exactly one
     * value downstream before returning.
     */
    override suspend fun emit(value: Any?) {
        // Indices 0 to 26 each have their own branch. Any other value, such as 27 or -1, falls
        // through to the else branch and yields the parental feature set.
        when (this.caseIndex) {
            0 -> {
                // Cases 0 and 1 forward the stored value unchanged, with no default, so an absent
                // key emits null.
                val result = (value as Preferences)[SyncPreferenceStore.movieTmdbIdsKey(this.keyId)]
                this.upstream.emit(result)
            }
            1 -> {
                val result = (value as Preferences)[SyncPreferenceStore.seriesTmdbIdsKey(this.keyId)]
                this.upstream.emit(result)
            }
            2 -> {
                // The key name is built from the given prefix and keyId, and the result is typed
                // as a string preference. When nothing is stored, null is emitted.
                val preferenceKey = PreferenceKeys.prefixedKey(this.keyId, "last_active_account_")
                val result: Any? = (value as Preferences)[stringPreferencesKey(preferenceKey)]
                this.upstream.emit(result)
            }
            3 -> {
                // Timestamp-style Long reads default to 0L when the key is absent. Cases 4, 6, 7,
                // 8 and 22 follow the same pattern.
                val result = (value as Preferences)[
                    SyncPreferenceStore.lastContentUpdateTimestampKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            4 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.lastGroupingComputedAtKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            5 -> {
                val prefs = value as Preferences
                val accountId = prefs[SyncPreferenceStore.lastPlayedChannelAccountKey(this.keyId)] as Long?
                val streamId = prefs[SyncPreferenceStore.lastPlayedChannelStreamKey(this.keyId)] as Int?

                val result = if (accountId != null && accountId > 0 && streamId != null) {
                    // A value is produced only when both parts are present and the account id is
                    // positive. For example, accountId 0 with streamId 5 gives null, and so does
                    // accountId 3 with no streamId.
                    ProfileSettings(streamId = streamId, accountId = accountId)
                } else {
                    null
                }
                this.upstream.emit(result)
            }
            6 -> {
                // Cases 6 and 7 build their key names from a prefix here instead of taking them
                // from SyncPreferenceStore, and both read Long values.
                val preferenceKey = PreferenceKeys.prefixedKey(this.keyId, "last_profile_settings_applied_")
                val result = (value as Preferences)[longPreferencesKey(preferenceKey)] as Long?
                this.upstream.emit(result ?: 0L)
            }
            7 -> {
                val preferenceKey = PreferenceKeys.prefixedKey(this.keyId, "last_universal_settings_applied_")
                val result = (value as Preferences)[longPreferencesKey(preferenceKey)] as Long?
                this.upstream.emit(result ?: 0L)
            }
            8 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.lastWatchProgressUpdateKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            9 -> {
                // Boolean flag reads default to false when the key is absent. Cases 10 through 18
                // and case 26 follow the same rule.
                val result = (value as Preferences)[
                    SyncPreferenceStore.categoryOrderKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            10 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.channelOrdersKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            11 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.contentEditsKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            12 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.customCategoriesPrefixKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            13 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.favoriteOrderKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            14 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.favoritesKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            15 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.hiddenChannelsKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            16 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.watchProgressKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            17 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.wpMigratedToMapKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            18 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.parentalBlockUnratedKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            19 -> {
                val prefs = value as Preferences
                // The enabled flag's key is built from a prefix and keyId, while the member list
                // comes from a separate SyncPreferenceStore key. Both keys are read from the same
                // snapshot.
                val enabledKey = PreferenceKeys.prefixedKey(this.keyId, "fusion_enabled_")

                // A missing enabled flag counts as false, so the Batch still carries a definite
                // boolean.
                val isEnabled = prefs[booleanPreferencesKey(enabledKey)] as Boolean?
                val enabled = isEnabled ?: false

                val membersString = prefs[
                    SyncPreferenceStore.fusionMembersKey(this.keyId)
                ] as String?

                val parsedList = SyncPreferenceStore.parseIdList(membersString)

                // This branch constructs and emits a Batch for every snapshot, pairing the parsed
                // member list with the enabled flag.
                val result = Batch(parsedList, enabled)
                this.upstream.emit(result)
            }
            20 -> {
                // Integer reads default to 0 when absent. The counters in cases 23 and 25 use the
                // same rule.
                val result = (value as Preferences)[
                    SyncPreferenceStore.parentalMaxAgeRatingKey(this.keyId)
                ] as Int?
                this.upstream.emit(result ?: 0)
            }
            21 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.lastWatchProgressUpdateKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            22 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.autoSyncResetTimestampKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            23 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.autoSyncCountKey(this.keyId)
                ] as Int?
                this.upstream.emit(result ?: 0)
            }
            24 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.manualSyncResetTimestampKey(this.keyId)
                ] as Long?
                this.upstream.emit(result ?: 0L)
            }
            25 -> {
                val result = (value as Preferences)[
                    SyncPreferenceStore.manualSyncCountKey(this.keyId)
                ] as Int?
                this.upstream.emit(result ?: 0)
            }
            26 -> {
                val result = (value as Preferences)[
                    SettingsRepository.parentalEnabledKey(this.keyId)
                ] as Boolean?
                this.upstream.emit(result ?: false)
            }
            else -> {
                val prefs = value as Preferences
                // The stored set is read with an unchecked cast to Set<Any?>. Its presence decides
                // which of the two sources is used.
                val featureSet = prefs[SettingsRepository.parentalBlockedFeatureSetKey(this.keyId)] as Set<Any?>?

                val result = if (featureSet != null) {
                    // When a set is stored, the required entries are added to it. A stored set {A}
                    // combined with a required set {B} therefore emits {A, B}, and an empty stored
                    // set still emits the required entries.
                    featureSet + SetDefaults.required()
                } else {
                    // The single boolean key is consulted only when no feature set is stored.
                    val isLegacyEnabled = prefs[SettingsRepository.parentalBlockFeaturesKey(this.keyId)]
                    // The comparison is written as == true, so a null entry is treated the same as
                    // false.
                    if (isLegacyEnabled == true) {
                        SetDefaults.required()
                    } else {
                        // With neither key set, or with the boolean key false, an empty set is
                        // emitted rather than null.
                        emptySet<Any>()
                    }
                }
                this.upstream.emit(result)
            }
        }
    }
}
