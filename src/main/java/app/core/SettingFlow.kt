/*
 * Turns a flow of Preferences into a flow of one setting value. Each emitted Preferences snapshot
 * is mapped to one setting, chosen by the integer mode set at construction, and the result goes to
 * the wrapped collector. Modes 0 to 5 each try a per-user key, then a shared default key, then a
 * fixed fallback. Any other mode reads the landing page with no fixed fallback.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

// Reads one setting from the emitted preferences, preferring the per-user value, and forwards it.
class SettingFlow(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val userId: Long?,
    to: app.core.SettingKeys,
    private val mode: Int,
) : FlowCollector<Any?> {
    override public suspend fun emit(value: Any?) {
        // Every branch casts the incoming value to Preferences, so any other emitted value makes
        // the cast throw.
        when (mode) {
            0 -> {
                val prefs = value as Preferences
                // With a null userId the let block is skipped. With userId 7 the key is
                // epg_offset_minutes_7. If that key is absent, the shared default key is tried,
                // then 0.
                val offset =
                    userId?.let { uid ->
                        prefs[intPreferencesKey("epg_offset_minutes_$uid")]
                    } ?: prefs[SettingKeys.defaultEpgOffsetKey] ?: 0
                collector.emit(offset)
            }

            1 -> {
                val prefs = value as Preferences
                // Uses the same fallback order as the offset branch, but with string keys. For
                // userId 7 and no stored values, the result is "all".
                val last =
                    userId?.let { uid ->
                        prefs[stringPreferencesKey("initial_category_live_$uid")]
                    } ?: prefs[SettingKeys.defaultLiveCategoryKey] ?: "all"
                collector.emit(last)
            }

            2 -> {
                val prefs = value as Preferences
                val last =
                    userId?.let { uid ->
                        prefs[stringPreferencesKey("initial_category_movies_$uid")]
                    } ?: prefs[SettingKeys.defaultMoviesCategoryKey] ?: "all"
                collector.emit(last)
            }

            3 -> {
                val prefs = value as Preferences
                val last =
                    userId?.let { uid ->
                        prefs[stringPreferencesKey("initial_category_replay_$uid")]
                    } ?: prefs[SettingKeys.defaultReplayCategoryKey] ?: "all"
                collector.emit(last)
            }

            4 -> {
                val prefs = value as Preferences
                val last =
                    userId?.let { uid ->
                        prefs[stringPreferencesKey("initial_category_series_$uid")]
                    } ?: prefs[SettingKeys.defaultSeriesCategoryKey] ?: "all"
                collector.emit(last)
            }

            5 -> {
                val prefs = value as Preferences
                // The per-user key comes from SettingKeys.landingPageKey rather than being built
                // inline. If nothing is stored, the result is "live".
                val landing =
                    userId?.let { uid ->
                        prefs[SettingKeys.landingPageKey(uid)]
                    } ?: prefs[SettingKeys.defaultLandingPageKey] ?: "live"
                collector.emit(landing)
            }

            else -> {
                val prefs = value as Preferences
                val profile =
                    userId?.let { uid ->
                        prefs[SettingKeys.landingPageKey(uid)]
                    }
                // Unlike mode 5, this branch has no fixed fallback, so it emits null when neither
                // key is present.
                collector.emit(profile ?: (prefs[SettingKeys.defaultLandingPageKey]))
            }
        }
    }
}
