package app.core

import android.media.AudioManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The steps of the MPV player's view model (PlayerViewModel), in the merged form the code calls them
 * (one class a step, its case chosen by a number), and what the view model hands the MpvPlayer.
 */

// The MPV player's settings (the selected profile's values), under the names its view model reads.

/** The stored settings the MPV player reads, as its view model combines them with the premium player options. */
val SettingsRepository.playerSettings: Flow<Preferences> get() = prefs

/** The subtitle size preset ("small", "medium", "large", "extra_large"). */
val SettingsRepository.subtitleSize: Flow<String?> get() = subtitleTextSizeFlow

/** The subtitle background colour key ("transparent" draws no box). */
val SettingsRepository.subtitleBackground: Flow<String?> get() = subtitleBgColorFlow

/** How far above the bottom the subtitles sit, in percent of the height. */
val SettingsRepository.subtitleOffset: Flow<Int?> get() = subtitleVerticalOffsetPctFlow

private val audioLanguageKey = stringPreferencesKey("audio_language")
private val subtitleLanguageKey = stringPreferencesKey("subtitle_language")

/** The preferred audio language (a language code), or none. */
val SettingsRepository.audioLanguage: Flow<String?> get() = prefs.map { it[audioLanguageKey] }

/** The preferred subtitle language (a language code), or none. */
val SettingsRepository.subtitleLanguage: Flow<String?> get() = prefs.map { it[subtitleLanguageKey] }

/** The picture's aspect mode: the settings' VOD image format (resize_mode_vod_mobile) by name, "fit" when not set. */
val SettingsRepository.aspectMode: Flow<String> get() = resizeModeVodMobileFlow.map { PlayerSettings.resizeName(it) }

/** MPV's hardware decoding option ("mediacodec", "mediacodec-copy", "no"); "mediacodec-copy" when not set. */
val SettingsRepository.hwdecOption: Flow<String> get() = mpvHwdecFlow.map { it ?: "mediacodec-copy" }

/** The feature's state as the player view model combines it with its settings (see [FeatureFlags.changes]). */
fun FeatureFlags.preferenceFlow(feature: Int): Flow<Boolean> = changes(feature)

/** The watch history the MPV view model records its playback in (PlayerExitCoroutine's exit). */
val PlayerViewModel.repository: WatchHistoryManager get() = dispatchers

/** The movie repository's shared state counter ([FlowController.imageCache]) under the name the MPV view model reads. */
val FlowController.controls get() = imageCache

/**
 * The Cast devices to offer: the Cast SDK here discovers none by itself, so the list holds the device the
 * session is connected to (its name), or nothing.
 */
@Suppress("UNCHECKED_CAST")
val CastSessionManager.deviceList: Flow<List<String>> get() = (deviceName as Flow<String?>).map { listOfNotNull(it) }

/** The title of what is being cast (the controller's current media), read again as the connection or play state changes. */
@Suppress("UNCHECKED_CAST")
val CastSessionManager.mediaTitle: Flow<String?>
    get() = combine(connected as Flow<Any?>, playing as Flow<Any?>) { _, _ -> remoteMediaClientBlock.currentMedia?.title }

// What the MPV view model asks of its MpvPlayer beyond the player's own members.

/** The position in milliseconds, as mpv last reported it (0 before any report). */
fun MpvPlayer.getPosition(): Long = position

/** The duration in milliseconds, as mpv last reported it (0 before any report). */
fun MpvPlayer.getDuration(): Long = duration

/** The id of the video track playing, or null while the player is not ready. */
fun MpvPlayer.getVideoId(): Int? = if (isReady()) mpv?.getPropertyInt("vid") else null

/** Sets the playback rate (1.0 normal) as mpv's speed property, once mpv is ready. */
fun MpvPlayer.setSpeed(rate: Double) = selectTrack(listOf(ObjectPair("speed", rate.toString())))

/**
 * Adds an external subtitle file under its label (mpv's sub-add): a forced one is selected at once,
 * any other one only joins the tracks. Does nothing until mpv is ready.
 */
fun MpvPlayer.setSubtitle(url: String, label: String?, forced: Boolean) {
    if (released) return
    commandHandler.post {
        val lib = mpv
        if (lib != null && isReady()) {
            val flag = if (forced) "select" else "auto"
            try {
                lib.command(if (label != null) arrayOf("sub-add", url, flag, label) else arrayOf("sub-add", url, flag))
            } catch (_: Exception) {
            }
        }
    }
}

/** Two flows combined (the flow's combine, case 0): the stand-in o83 under the name this file uses. */
typealias Collector = o83

/** How two settings flows combine. Case 6: the player's settings as they are, read again when the premium player options change. */
class SettingsCombiner(val arity: Int, val completion: Any?, val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(settings: Any?, feature: Any?): Any? = when (mode) {
        6 -> settings
        else -> throw IllegalArgumentException("SettingsCombiner case $mode")
    }
}

/**
 * What the view model starts with. Case 0: the player's settings are followed, and each change of
 * the subtitle style reaches the player there is (as mpv properties).
 */
class PlayerInitTask(val owner: PlayerViewModel, val completion: Any?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> {
            // The account the watch history is kept for follows the active account.
            scope.launch { owner.preferences.activeAccountId().collect { owner.lastSeekPosition = it ?: 0L } }
            // Each movie the load effect sets (its record, then its stream) resumes where its stored progress stands: the
            // seek target once the player is ready, and the start point the exit measures the time watched from. Posted, as
            // the stream's state is made after the view model's init, which starts this.
            scope.launch(Dispatchers.Main) {
                owner.v.filterNotNull().collect {
                    val movie = owner.playlistState
                    val saved = movie?.let { m -> owner.repository.repository.movieProgress(m.accountId, m.streamId) }
                    owner.lastDuration = saved?.takeIf { p -> p.isResumable }?.position ?: 0L
                    owner.B.value = owner.lastDuration
                }
            }
            owner.combinedSettings.collect { settings ->
                if (settings is Preferences) owner.player?.selectTrack(SubtitleStyles.buildSubtitleOptions(subtitleStyle(settings)))
            }
        }
        else -> throw IllegalArgumentException("PlayerInitTask case $mode")
    }
}

/**
 * The set-up of a new player. Case 3: mpv is created with the options the settings give (hardware
 * decoding, preferred audio and subtitle languages, the subtitle style) and the picture takes the
 * stored aspect mode. Without a native mpv the player's own failure path leaves it not ready.
 */
class PlayerSetupTask(val mode: Int, val owner: PlayerViewModel, val player: MpvPlayer, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode != 3) throw IllegalArgumentException("PlayerSetupTask case $mode")
        val settings = owner.networkClient
        val options = ArrayList<ObjectPair<String, String>>()
        options.add(ObjectPair("hwdec", owner.getHardwareDecodeMode()))
        settings.audioLanguage.first()?.takeIf { it.isNotBlank() }?.let { options.add(ObjectPair("alang", it)) }
        settings.subtitleLanguage.first()?.takeIf { it.isNotBlank() }?.let { options.add(ObjectPair("slang", it)) }
        @Suppress("UNCHECKED_CAST")
        options.addAll(SubtitleStyles.buildSubtitleOptions(subtitleStyle(settings.playerSettings.first())) as List<ObjectPair<String, String>>)
        player.setTrack(options)
        val aspect = settings.aspectMode.first()
        player.setVideoParams(aspect != AspectRatios.FILL, if (aspect == AspectRatios.ZOOM) 1.0 else 0.0,
            AspectRatios.toAspectRatio(aspect), 1.0f, 0.0f, 0.0f)
    }
}

/** Loads [url] into the view model's player (its stream [source] set); case 1 on the IO dispatcher. */
class SourceCommandTask(val owner: PlayerViewModel, val url: String, val source: String, val completion: Any?, val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> load()
        1 -> withContext(Dispatchers.IO) { load() }
        else -> throw IllegalArgumentException("SourceCommandTask case $mode")
    }

    // A player not ready yet keeps the file, and loads it once mpv is up.
    private fun load() {
        val player = owner.getOrCreatePlayer()
        if (player.isReady()) player.loadFile(url) else player.currentFile = url
    }
}
