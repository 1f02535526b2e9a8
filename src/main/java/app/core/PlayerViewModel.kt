package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.core.MpvPlayerControls as PlayerInterface
import app.core.SettingsRepository
import app.core.SettingsRepository as AccountValidator
import app.core.FeatureFlags
import app.core.FeatureFlags as ProfileRepositoryImpl
import app.core.FeatureFlags as ProfileRepository
import app.core.MpvPlayerListener as PlayerEventListener
import app.core.MpvAudioFocusListener as AudioFocusListener
import app.core.IndexedTask as MpvReleaser

/**
 * ViewModel that owns the mpv-based player and manages audio focus
 * and external subtitles for it.
 */
class PlayerViewModel(
    val context: Context,
    val appContext: AnalyticsLogger,
    val streamResolver: CastSessionManager,
    val sessionStore: DownloadManager,
    appConfig: FeatureFlags,
    val preferences: SyncPreferenceStore,
    val userSettings: SettingsRepository,
    val appState: ProfileRepository,
    val scope: FlowController,
    val networkClient: AccountValidator,
    val trackCatalog: MovieDetailsFactory,
    val dispatchers: WatchHistoryManager
) : ViewModel(), PlayerInterface {
    val settingsStore get() = streamResolver.castSession
    /** The stored engines of the movie, series and replay player routes and the engine fallback chain ("" unset), as the routes read them. */
    @JvmField val primaryFlow = userSettings.playerEngineMoviesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val secondaryFlow = userSettings.playerEngineSeriesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val tertiaryFlow = userSettings.playerEngineReplayFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val urlFlow = userSettings.engineFallbackChainFlow.map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField var player: MpvPlayer? = null
    private var playerReleased = false
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusListener: AudioFocusListener? = null
    private val audioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager

    var sourceUrl: String? = null
    
    @JvmField
    var playlistState: Movie? = null

    private val subtitles = mutableListOf<ExternalSubtitle>()
    @JvmField
    var lastPosition: Long = 0L
    @JvmField
    var lastDuration: Long = 0L
    /** The active account (PlayerInitTask follows it), which the exit's watch-history entry belongs to. */
    var lastSeekPosition: Long = 0L

    val combinedSettings = Collector(
        networkClient.playerSettings,
        (appState as ProfileRepositoryImpl).observe(210),
        SettingsCombiner(3, null, 6),
        0
    )

    private val _currentChannel = MutableStateFlow<Any?>(null)
    val currentChannel: StateFlow<Any?> = _currentChannel
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _playerError = MutableStateFlow<Any?>(null)
    val playerError: StateFlow<Any?> = _playerError
    private val _audioTracks = MutableStateFlow<Any?>(null)
    val audioTracks: StateFlow<Any?> = _audioTracks
    private val _subtitleTracks = MutableStateFlow<Any?>(null)
    val subtitleTracks: StateFlow<Any?> = _subtitleTracks
    private val _videoTracks = MutableStateFlow<Any?>(null)
    val videoTracks: StateFlow<Any?> = _videoTracks
    private val _bufferedPosition = MutableStateFlow(0L)
    val bufferedPosition: StateFlow<Long> = _bufferedPosition
    private val _showControls = MutableStateFlow(true)
    val showControls: StateFlow<Boolean> = _showControls
    private val _nextProgram = MutableStateFlow<Any?>(null)
    val nextProgram: StateFlow<Any?> = _nextProgram
    private val _currentProgram = MutableStateFlow<Any?>(null)
    val currentProgram: StateFlow<Any?> = _currentProgram
    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition: StateFlow<Long> = _currentPosition
    private val _totalDuration = MutableStateFlow(0L)
    val totalDuration: StateFlow<Long> = _totalDuration
    private val _isLocked = MutableStateFlow(false)
    val isLocked: StateFlow<Boolean> = _isLocked
    private val _playWhenReady = MutableStateFlow(true)
    val playWhenReady: StateFlow<Boolean> = _playWhenReady
    private val _isFullscreen = MutableStateFlow(false)
    val isFullscreen: StateFlow<Boolean> = _isFullscreen

    val subtitleSize = networkClient.subtitleTextSizeFlow
    val controls = scope.controls
    val retryCount = MutableStateFlow(0)
    val subtitleColor = networkClient.subtitleTextColorFlow
    val subtitleBackground = networkClient.subtitleBgColorFlow
    val subtitleOffset = networkClient.subtitleOffset
    val audioLanguage = networkClient.audioLanguage
    val subtitleLanguage = networkClient.subtitleLanguage
    val aspectMode = networkClient.aspectMode

    init {
        viewModelScope.launch(block = PlayerInitTask(this, null, 0))
    }

    private val playerListener = PlayerEventListener(this)

    var lastPositionUpdate: Long = -1L

    val castDevices = streamResolver.deviceList
    val castConnected = streamResolver.connected
    val castDeviceName = streamResolver.deviceName
    val castMediaTitle = streamResolver.mediaTitle
    val castPlaybackState = streamResolver.playing
    val castPosition = streamResolver.position
    val castDuration = streamResolver.duration
    val castVolume = streamResolver.volume

    // Creates a new player when none exists or the previous one was released.
    fun getOrCreatePlayer(): MpvPlayer {
        // A released player is never reused, because release() always sets playerReleased as well
        // as clearing player.
        if (player == null || playerReleased) {
            val created = MpvPlayer(context).apply {
                listener = playerListener
            }
            player = created
            playerReleased = false
            // On API 26 and later the request is kept in audioFocusRequest so release() can
            // abandon that same request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attrs)
                    .setOnAudioFocusChangeListener(AudioFocusListener(this, 0))
                    .build()
                audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
            } else {
                val focusListener = AudioFocusListener(this, 1)
                audioFocusListener = focusListener
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
            // Setup runs on the IO dispatcher after the player is assigned, so this method returns
            // before setup has finished.
            viewModelScope.launch(Dispatchers.IO, block = PlayerSetupTask(3, this, created, null))
        }
        return player ?: error("MpvPlayer creation failed")
    }

    fun isCastConnected(): Boolean = streamResolver.connected.value == true

    override fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    override fun seekRelative(deltaMs: Long) {
        viewModelScope.launch {
            val currentPos = getPosition()
            // The result is clamped at zero but not at the duration. For example, position 3000
            // with delta -10000 seeks to 0.
            val newPos = (currentPos + deltaMs).coerceAtLeast(0L)
            seekTo(newPos)
        }
    }

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.resume()
    }

    override fun addSubtitle(url: String, label: String?, forced: Boolean) {
        player?.setSubtitle(url, label, forced)
        // Entries are deduplicated by URL, so the first label wins. The player still receives
        // setSubtitle on every call.
        if (subtitles.none { it.url == url }) {
            subtitles.add(ExternalSubtitle(label, url))
        }
    }

    /**
     * A copy is returned, so callers cannot change the stored list.
     */
    override fun getSubtitles(): List<ExternalSubtitle> = subtitles.toList()
    override fun getTracks(): List<Any> = player?.getTracks() ?: emptyList()
    override fun getAudioTrack(): Int? = player?.getAudioId()
    override fun getVideoTrack(): Int? = player?.getVideoId()
    override fun setAudioTrack(id: Int?) {
        player?.setAudioTrack(id)
    }

    override fun setSubtitleTrack(id: Int?) {
        player?.setSubtitleTrack(id)
    }

    override fun setTimeOffset(milliSeconds: Long) {
        // The offset is converted from milliseconds to seconds, so 1500 becomes 1.5.
        player?.setSubDelay(milliSeconds / 1000.0)
    }

    override fun setPlaybackSpeed(speed: Long) {
        // Speed is given in thousandths, so 1250 becomes a rate of 1.25.
        player?.setSpeed(speed / 1000.0)
    }

    /**
     * Both position and duration read as 0 when there is no player.
     */
    override fun getPosition(): Long = player?.getPosition() ?: 0L
    override fun getDuration(): Long = player?.getDuration() ?: 0L

    override fun getStateFlow(): StateFlow<Long> = currentPosition

    fun loadFile(url: String) {
        // Nothing is loaded while sourceUrl is null. loadFile and loadFileAsync differ only in the
        // mode passed to SourceCommandTask.
        val src = sourceUrl ?: return
        viewModelScope.launch(block = SourceCommandTask(this, url, src, null, 0))
    }

    fun loadFileAsync(url: String) {
        val src = sourceUrl ?: return
        viewModelScope.launch(block = SourceCommandTask(this, url, src, null, 1))
    }

    /**
     * Audio focus is abandoned first. After that, the next getOrCreatePlayer call builds a fresh
     * player.
     */
    fun release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        val p = player
        // The reference is cleared and marked released before teardown starts, so calls made after
        // this point no longer reach the old instance.
        player = null
        playerReleased = true
        if (p != null) {
            // The old player is torn down on a separate thread.
            Thread(MpvReleaser(p, 2)).start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        release()
    }

    // A "software" decoder mode turns hardware decoding off.
    suspend fun getHardwareDecodeMode(): String {
        val mode = networkClient.decoderMode.first()
        // Any mode other than "software" uses the configured hwdec option.
        return if (mode == "software") "no" else networkClient.hwdecOption.first()
    }

    // The fields MoviePlayerScreen (PlayerUtils5) reads under their shrunk names, mapped by type and use onto this
    // view model's state (PlayerScreen.java, the series screen, reads the same fields under their own names).
    /** The cast session's states, in CastSessionManager's order: connecting, connected, device name, position, duration, playing, error, url. */
    @JvmField val l0: StateFlow<*> = streamResolver.connecting
    @JvmField val m0: StateFlow<*> = streamResolver.connected
    @JvmField val n0: StateFlow<*> = streamResolver.deviceName
    @JvmField val o0: StateFlow<*> = streamResolver.position
    @JvmField val p0: StateFlow<*> = streamResolver.duration
    @JvmField val q0: StateFlow<*> = streamResolver.playing
    @JvmField val r0: StateFlow<*> = streamResolver.errorMessage
    @JvmField val s0: StateFlow<*> = streamResolver.url
    /** The subtitle style settings: size, colour, background, edge, weight. */
    @JvmField val Y: Flow<String?> = networkClient.subtitleTextSizeFlow
    @JvmField val Z: Flow<String?> = networkClient.subtitleTextColorFlow
    @JvmField val a0: Flow<String?> = networkClient.subtitleBgColorFlow
    @JvmField val b0: Flow<String?> = networkClient.subtitleEdgeTypeFlow
    @JvmField val c0: Flow<String?> = networkClient.subtitleBoldFlow.map { if (it == true) "bold" else "normal" }
    /** The seek step in seconds (10 when not set), the picture's aspect mode, loading, the player error and the player key (retries). */
    @JvmField val d0: Flow<Int> = networkClient.seekStepSeconds
    @JvmField val V: Flow<String> = aspectMode
    @JvmField val D: StateFlow<Boolean> = isLoading
    @JvmField val F: StateFlow<Any?> = playerError
    @JvmField val X: StateFlow<Int> = retryCount

    /** The player the screen shows, created again after a release. */
    fun C(): MpvPlayer = getOrCreatePlayer()

    /**
     * The cast overlay's menus (MoviePlayerScreen: `vm.B()` to CastUi.MenuSheet) over the MPV player's tracks: its
     * subtitle, audio and video tracks by label (mpv's title, else language, else "Track n"), the one mpv marks selected
     * in each (-1 none); a choice selects that track (subtitles/audio through the player's setters, video through mpv's
     * `vid` option, as the live screen's MpvTrackList does). No player yet: empty menus.
     */
    fun B(): CastState {
        val tracks = player?.tracks.orEmpty()
        fun of(type: String) = tracks.filter { it.type == type }
        fun labels(type: String) = of(type).mapIndexed { i, t -> t.title ?: t.lang ?: "Track ${i + 1}" }
        fun selected(type: String) = of(type).indexOfFirst { it.selected }
        return CastState(labels("sub"), selected("sub"), labels("audio"), selected("audio"), labels("video"), selected("video")) { menu, index ->
            val mpv = player
            val type = when (menu) {
                fo0.SUBTITLES -> "sub"
                fo0.AUDIO -> "audio"
                fo0.QUALITY -> "video"
            }
            val track = of(type).getOrNull(index)
            if (mpv != null && track != null) {
                when (menu) {
                    fo0.SUBTITLES -> mpv.setSubtitleTrack(track.id)
                    fo0.AUDIO -> mpv.setAudioTrack(track.id)
                    fo0.QUALITY -> mpv.setOption("vid", track.id.toString(), false)
                }
            }
        }
    }

    // The movie screen's own states (MoviePlayerScreen reads them under these names; the effects it runs set them).
    /** The stream url being played (none until the load effect resolves it). */
    @JvmField val v = MutableStateFlow<String?>(null)
    /** The title shown over the picture. */
    @JvmField val x = MutableStateFlow<String?>(null)
    /** The selected item's index (the review dialog's item), none at first. */
    @JvmField val z = MutableStateFlow<Int?>(null)
    /** The position to seek to once the player is ready (ms). */
    @JvmField val B = MutableStateFlow(0L)
    /** The status line shown over the picture, none at first. */
    @JvmField val H = MutableStateFlow<String?>(null)
    /** The position saved for this item (ms), offered as a resume point. */
    @JvmField val L = MutableStateFlow(0L)
    /** Whether leaving the screen enters picture-in-picture by itself. */
    @JvmField val N = MutableStateFlow(false)
    /** Whether the stream failed to load. */
    @JvmField val P = MutableStateFlow(false)
    /** Set when the screen should close (the close effect goes back and clears it). */
    @JvmField val R = MutableStateFlow(false)
    /** Whether picture-in-picture is allowed (the stored PiP switch, on unless turned off). */
    @JvmField val W: Flow<Boolean> = networkClient.pipEnabledFlow
    /** The preferred subtitle language, the subtitles switch and the subtitle tracks found in the stream. */
    @JvmField val o: StateFlow<String?> = networkClient.subtitleLanguage.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val q = MutableStateFlow(false)
    @JvmField val s: StateFlow<Any?> = subtitleTracks
    /** Automatic subtitles: a preferred subtitle language is set and subtitles are switched on. */
    @JvmField val m = o83(networkClient.subtitleLanguage, q, { lang, on -> lang != null && on == true }, 0)

    // What the Java steps read (MediaSuspendTask 12, DisposeAction 9, TaskCoroutine 7): the cast manager, the stream, position and resume point, the exit's source.
    @JvmField val appConfig: CastSessionManager = streamResolver
    @JvmField val currentUrlState = v
    @JvmField val positionState: StateFlow<Long> = currentPosition
    @JvmField val durationState = L
    @JvmField val position: StateFlow<Long> = currentPosition
    @JvmField val duration: StateFlow<Long> = totalDuration
    @JvmField val alternatePosition = FlowSlot<Any?>(streamResolver.positionState)
    @JvmField val alternateDuration = FlowSlot<Any?>(streamResolver.durationState)
    fun getPlaylistState(): Movie? = playlistState
    /** While the movie plays on a cast receiver, the local player neither loads it nor reports the position. */
    fun usesAlternateSource(): Boolean = isCastConnected()
    fun isPlaybackEnabled(): Boolean = isCastConnected()
}
