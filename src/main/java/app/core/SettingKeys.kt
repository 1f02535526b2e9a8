package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The keys of the user's settings and the player-engine choice per content type: live TV
 * (primary), movies (secondary) and series (tertiary), each falling back to the default engine.
 */
class SettingKeys(val context: Context) {
    private val dataStore: DataStore<Preferences> get() = context.applicationContext.dataStore

    val primaryFlow: Flow<String> get() = engineFlow(PRIMARY_RENDERER)
    val secondaryFlow: Flow<String> get() = engineFlow(SECONDARY_RENDERER)
    val tertiaryFlow: Flow<String> get() = engineFlow(TERTIARY_RENDERER)

    private fun engineFlow(key: Preferences.Key<String>): Flow<String> =
        dataStore.data.map { it[key] ?: it[DEFAULT_RENDERER] ?: "exo" }

    /** Runs [block] on the stored settings in one edit, so its changes land together. */
    suspend fun runInProfileScope(block: (MutablePreferences) -> Unit) {
        dataStore.edit { block(it) }
    }

    companion object {
        /** The download-storage choice as the storage picker writes it: the kind's name and the root id. */
        @JvmField val typeKey = SettingsRepository.downloadStorageKind
        @JvmField val nameKey = SettingsRepository.downloadStorageKind
        @JvmField val valueKey = SettingsRepository.downloadStorageRootId

        /**
         * The subtitle style and playback settings that the settings screen's steppers write
         * through [BindableStatement]. INTENSITY is the subtitle's lift above the bottom in percent (0..50, the style
         * panel's vertical position, which the settings reset stores as ConfigBlock kind 10), with its preset name.
         */
        @JvmField val SCALE_STEP = SettingKey("subtitle_outline_thickness")
        @JvmField val SIZE_PERCENT = SettingKey("subtitle_text_scale_pct")
        @JvmField val SIZE_NAME = SettingKey("subtitle_text_size")
        @JvmField val INTENSITY = SettingKey("subtitle_vertical_offset_pct")
        @JvmField val INTENSITY_NAME = SettingKey("subtitle_vertical_offset_preset")
        @JvmField val MODE_INDEX = SettingKey("subtitle_vertical_position")
        @JvmField val OFFSET_MS = SettingKey("audio_delay_ms")
        @JvmField val SELECTED_VALUE = SettingKey("skip_duration")

        val DEFAULT_RENDERER = stringPreferencesKey("player_engine")
        val PRIMARY_RENDERER = stringPreferencesKey("player_engine_tv")
        val SECONDARY_RENDERER = stringPreferencesKey("player_engine_movies")
        val TERTIARY_RENDERER = stringPreferencesKey("player_engine_series")

        // Keys of the settings flows that PreferenceMapFlow derives (its cases 0..24); the same stored names as
        // SettingsRepository's keys where that file holds them.
        val THEME_NAME = SettingsRepository.appTheme
        val THEME_NAME_OVERRIDE = SettingsRepository.themeBackground
        val ACCENT_COLOR_OVERRIDE = SettingsRepository.themeAccentArgb
        val SURFACE_OPACITY = stringPreferencesKey("surface_opacity")
        val SEARCH_FILTERS = SettingsRepository.SEARCH_TYPES_KEY
        val PLAYER_ENGINE_OVERRIDE = SettingsRepository.playerEngineReplay
        val HW_DECODE_ORDER = SettingsRepository.engineFallbackChain
        val HW_DECODE_ENABLED = SettingsRepository.autoFallbackToVlc
        val DECODER_MODE = stringPreferencesKey("decoder_mode")
        val CODEC_BACKEND = SettingsRepository.mpvHwdec
        val EMBED_CODEC_BACKEND = SettingsRepository.mpvVo
        val FLAG_A = SettingsRepository.autoNativeTracks
        val FLAG_B = SettingsRepository.descriptionProviderFirst
        val FLAG_C = SettingsRepository.rememberTrackChoices
        val ACCEL_MODE = SettingsRepository.vlcHwAcceleration
        val INT_A = SettingsRepository.audioDelayMs
        val INT_B = SettingsRepository.skipIntroHideAfterSeconds
        val INT_C = SettingsRepository.epgPastDays
        val FLAG_D = SettingsRepository.rememberPlaybackEngine
        val TOKEN_KEY = stringPreferencesKey("auth_token")
        val RELEASE_VERSION = SettingsRepository.latestKnownUpdateVersion
        val RELEASE_NOTES = SettingsRepository.latestKnownUpdateNotes
        val RELEASE_URL = SettingsRepository.latestKnownUpdateUrl
        val RELEASE_APK_URL = SettingsRepository.latestKnownUpdateApkUrl
        val RELEASE_CACHED_AT = SettingsRepository.latestKnownUpdateApkSize

        val defaultEpgOffsetKey = intPreferencesKey("epg_offset_minutes")
        val defaultLiveCategoryKey = stringPreferencesKey("initial_category_live")
        val defaultMoviesCategoryKey = stringPreferencesKey("initial_category_movies")
        val defaultSeriesCategoryKey = stringPreferencesKey("initial_category_series")
        val defaultReplayCategoryKey = stringPreferencesKey("initial_category_replay")
        val defaultLandingPageKey = stringPreferencesKey("landing_page")

        /** The landing page of one profile ("landing_page_3" for profile 3). */
        fun landingPageKey(profileId: Long) = stringPreferencesKey("landing_page_$profileId")

        /**
         * Whether a setting is kept per profile (stored as "p<profileId>_<name>"): every setting but
         * the device-wide ones and the parental ones, which travel with their own PIN document.
         */
        fun isProfileScoped(name: String): Boolean =
            name !in SettingsRepository.globalKeys && !name.startsWith("parental_")
    }
}
