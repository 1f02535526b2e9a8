// The player settings screen's state and setters on the settings view model (PlayerUi.PlayerSettingsScreen's reads): the active profile's player preferences in SettingsRepository.
package app.core

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each setting is a StateFlow that maps repository.prefs to one value, with a default when the key
 * is unset. [store] writes values back asynchronously. [premium] is passed through unchanged. The
 * flows run in [scope], so they live exactly as long as that scope.
 */
class PlayerSettings(val repository: SettingsRepository, private val scope: CoroutineScope, val premium: StateFlow<Boolean>) : AutoCloseable {

    /**
     * Starting eagerly means collection begins at construction, not at first subscriber. Until
     * prefs first emits, readers see [initial].
     */
    private fun <T> state(initial: T, read: (Preferences) -> T): StateFlow<T> =
        repository.prefs.map(read).stateIn(scope, SharingStarted.Eagerly, initial)

    /** Writes [value] under [name] for the selected profile (a String, Int or Boolean key after the value's type). */
    fun store(name: String, value: Any) {
        // The write is launched, so store returns before it lands. A flow's value changes only
        // when prefs emits the edited preferences.
        scope.launch {
            // The key is prefix + name, keeping each profile's values apart. For example, Int 30
            // under name n goes to intPreferencesKey(prefix + n). Any type other than Int or
            // Boolean, such as a Long, is stored as its toString under a string key.
            repository.editProfile { settings: MutablePreferences, prefix: String ->
                when (value) {
                    is Int -> settings[intPreferencesKey(prefix + name)] = value
                    is Boolean -> settings[booleanPreferencesKey(prefix + name)] = value
                    else -> settings[stringPreferencesKey(prefix + name)] = value.toString()
                }
            }
        }
    }

    val streamFormat = state("ts") { it[SettingsRepository.streamFormat] ?: "ts" }
    /**
     * A fixed list. It is not read from prefs and never changes.
     */
    val streamFormats: StateFlow<List<String>> = MutableStateFlow(listOf("ts", "m3u8"))
    val tvEngine = state("exo") { it[SettingsRepository.playerEngineTv] ?: "exo" }
    val movieEngine = state("exo") { it[SettingsRepository.playerEngineMovies] ?: "exo" }
    val seriesEngine = state("exo") { it[SettingsRepository.playerEngineSeries] ?: "exo" }
    val replayEngine = state("exo") { it[SettingsRepository.playerEngineReplay] ?: "exo" }
    val fallbackChain = state("off") { it[SettingsRepository.engineFallbackChain] ?: "off" }
    val vlcHwAcceleration = state("auto") { it[SettingsRepository.vlcHwAcceleration] ?: "auto" }
    /**
     * Stored as an Int of milliseconds and exposed as text. Unset gives "0", and 250 gives "250".
     */
    val audioDelay = state("0") { (it[SettingsRepository.audioDelayMs] ?: 0).toString() }
    val mpvHwdec = state("mediacodec-copy") { it[SettingsRepository.mpvHwdec] ?: "mediacodec-copy" }
    val mpvVo = state("gpu") { it[SettingsRepository.mpvVo] ?: "gpu" }
    /**
     * The stored ExoPlayer resize mode is turned into its option name by resizeName. For example,
     * 3 gives "fill"; unset gives "fit".
     */
    val tvImageFormat = state("fit") { resizeName(it[SettingsRepository.resizeModeLiveMobile]) }
    val vodImageFormat = state("fit") { resizeName(it[SettingsRepository.resizeModeVodMobile]) }
    val userAgent = state("") { it[SettingsRepository.userAgent] ?: "" }
    val skipDuration = state(10) { it[SettingsRepository.skipDuration] ?: 10 }
    /**
     * A Boolean is shown as an option name: only a stored true gives "auto". False or unset gives
     * "off".
     */
    val autoNextEpisode = state("off") { if (it[SettingsRepository.autoNextEpisode] == true) "auto" else "off" }
    val progressDisplay = state("elapsed_total") { it[SettingsRepository.progressDisplayStyle] ?: "elapsed_total" }
    val skipIntroEnabled = state(false) { it[SettingsRepository.enableSkipIntro] ?: false }
    /**
     * Stored as a String. "5" gives 5, while unset or non-numeric text such as "abc" gives 10.
     */
    val skipIntroHideAfter = state(10) { it[SettingsRepository.skipIntroHideAfterSeconds]?.toIntOrNull() ?: 10 }
    /**
     * PIP_ENABLED is the same key pipEnabledFlow reads, so both agree. The switch is on when
     * unset.
     */
    val pip = state(true) { it[PIP_ENABLED] ?: true }
    val forceLandscape = state(false) { it[SettingsRepository.forceLandscapePlayer] ?: false }
    val showLockIcon = state(false) { it[SettingsRepository.forceLandscapeShowLockIcon] ?: false }
    val overlayStyle = state("classic") { it[SettingsRepository.playerOverlayStyle] ?: "classic" }
    val seekbarLow = state(false) { it[SettingsRepository.playerSeekbarLow] ?: false }
    val subtitleAutoLift = state(false) { it[SettingsRepository.playerSubtitleAutoLift] ?: false }
    val audioDecoder = state("hardware") { it[SettingsRepository.audioDecoder] ?: "hardware" }
    /**
     * Stored as a String. Only the exact text "true" counts as on.
     */
    val passthrough = state(false) { it[SettingsRepository.audioPassthrough] == "true" }
    val autoTracks = state(false) { it[SettingsRepository.autoNativeTracks] ?: false }
    val rememberTracks = state(false) { it[SettingsRepository.rememberTrackChoices] ?: false }
    val rememberEngine = state(false) { it[SettingsRepository.rememberPlaybackEngine] ?: false }

    /**
     * Nothing is held to free. The flows stop when [scope] is cancelled.
     */
    override fun close() {}

    companion object {
        val PIP_ENABLED = booleanPreferencesKey("pip_enabled")

        /** ExoPlayer's resize modes as the image-format options name them: fit 0, fill 3, zoom 4. */
        val RESIZE_MODES = mapOf("fit" to 0, "fill" to 3, "zoom" to 4)

        /**
         * Takes the first entry whose mode equals [mode]. For example, 4 gives "zoom", while null
         * or a mode not in the map, such as 1, gives "fit".
         */
        fun resizeName(mode: Int?): String = RESIZE_MODES.entries.firstOrNull { it.value == mode }?.key ?: "fit"
    }
}

/** Whether the players offer picture-in-picture: the selected profile's PiP switch (on when unset). */
val SettingsRepository.pipEnabledFlow: Flow<Boolean> get() = prefs.map { it[PlayerSettings.PIP_ENABLED] ?: true }

/** A stored player setting for a view model built with only a context: read from the app's store when collected. */
fun <T> storedSetting(context: Context, read: (SettingsRepository) -> Flow<T>): Flow<T> = flow {
    // The Hilt entry-point lookup runs inside the flow builder. So it happens on each collection,
    // not when storedSetting is called.
    emitAll(read(dagger.hilt.android.EntryPointAccessors.fromApplication(context.applicationContext, SettingsEntryPoint::class.java).settingsRepository()))
}

/** The subtitle weight the players take: "bold" or "normal" (subtitle_bold). */
val SettingsRepository.subtitleWeightFlow: Flow<String> get() = subtitleBoldFlow.map { if (it == true) "bold" else "normal" }

/** The view model's player settings, made on first use and kept for its lifetime. */
val SettingsViewModel2.playerSettings: PlayerSettings
    get() = synchronized(this) {
        // Holding the view model's lock means two threads cannot both miss the key and build two
        // instances. Registered under "player_settings", the instance is closed with the model. It
        // uses viewModelScope, so its eager flows end when the model is cleared.
        getCloseable<PlayerSettings>("player_settings")
            ?: PlayerSettings(settings, viewModelScope, billing.isPremium).also { addCloseable("player_settings", it) }
    }

/**
 * Each getter goes through the locked lookup above and returns the shared instance's flow.
 * Repeated reads give the same StateFlow.
 */
val SettingsViewModel2.streamFormat get() = playerSettings.streamFormat
val SettingsViewModel2.streamFormats get() = playerSettings.streamFormats
val SettingsViewModel2.tvEngine get() = playerSettings.tvEngine
val SettingsViewModel2.movieEngine get() = playerSettings.movieEngine
val SettingsViewModel2.seriesEngine get() = playerSettings.seriesEngine
val SettingsViewModel2.replayEngine get() = playerSettings.replayEngine
val SettingsViewModel2.fallbackChain get() = playerSettings.fallbackChain
val SettingsViewModel2.vlcHwAcceleration get() = playerSettings.vlcHwAcceleration
val SettingsViewModel2.audioDelay get() = playerSettings.audioDelay
val SettingsViewModel2.mpvHwdec get() = playerSettings.mpvHwdec
val SettingsViewModel2.mpvVo get() = playerSettings.mpvVo
val SettingsViewModel2.tvImageFormat get() = playerSettings.tvImageFormat
val SettingsViewModel2.vodImageFormat get() = playerSettings.vodImageFormat
val SettingsViewModel2.customValue get() = playerSettings.userAgent
val SettingsViewModel2.skipDuration get() = playerSettings.skipDuration
val SettingsViewModel2.autoNextEpisode get() = playerSettings.autoNextEpisode
val SettingsViewModel2.progressDisplay get() = playerSettings.progressDisplay
val SettingsViewModel2.skipIntroEnabled get() = playerSettings.skipIntroEnabled
val SettingsViewModel2.skipIntroHideAfter get() = playerSettings.skipIntroHideAfter
/**
 * From here, getter names do not match the field they return. Callers get the right-hand value,
 * for example the premium flag, the PiP switch, or forceLandscape.
 */
val SettingsViewModel2.playerPreferences get() = playerSettings.premium
val SettingsViewModel2.subtitlePreferences get() = playerSettings.pip
val SettingsViewModel2.seekPreview get() = playerSettings.forceLandscape
val SettingsViewModel2.seekStep get() = playerSettings.showLockIcon
val SettingsViewModel2.overlayStyle get() = playerSettings.overlayStyle
val SettingsViewModel2.overlayTimeout get() = playerSettings.seekbarLow
val SettingsViewModel2.overlayOpacity get() = playerSettings.subtitleAutoLift
val SettingsViewModel2.audioDecoder get() = playerSettings.audioDecoder
val SettingsViewModel2.subtitleStyle get() = playerSettings.passthrough
val SettingsViewModel2.subtitleOffset get() = playerSettings.autoTracks
val SettingsViewModel2.bufferSize get() = playerSettings.rememberTracks
val SettingsViewModel2.bufferMode get() = playerSettings.rememberEngine
