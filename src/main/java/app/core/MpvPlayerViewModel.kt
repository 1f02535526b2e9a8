package app.core

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The single-stream player on MPV (a live or catch-up stream opened from the guide): the stream loaded, its
 * title, position, duration and buffering, the overlay and menu state, the subtitle style, the retry count after
 * a failure, and one MpvPlayer ([ensureMpv]).
 */
class MpvPlayerViewModel(@JvmField val context: Context, @JvmField val replays: IptvRepository) : ViewModel() {

    @JvmField var mpvController: MpvPlayer? = null
    /** How many times the stream was reloaded after a failure (0: never). */
    @JvmField var retryCount: Int = 0
    /** Until this elapsed-realtime instant the player counts as starting (no idle/ready changes are shown). */
    @JvmField var readyAtRealtime: Long = 0L

    @JvmField val loadedUrlState = MutableStateFlow<String?>(null)
    @JvmField val streamTitle = MutableStateFlow<String?>(null)
    @JvmField val positionState = MutableStateFlow(0L)
    @JvmField val durationState = MutableStateFlow(0L)
    @JvmField val playbackPosition = MutableStateFlow(0L)
    @JvmField val readyState = MutableStateFlow(false)
    @JvmField val idleState = MutableStateFlow(true)
    @JvmField val pausedState = MutableStateFlow(false)
    @JvmField val buffering = MutableStateFlow(false)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val reloadCounter = MutableStateFlow(0)
    /** Bumped when a new player is made, so the screen asks [ensureMpv] again. */
    @JvmField val playerKey = MutableStateFlow(0)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    @JvmField val dialogMessage = MutableStateFlow<String?>(null)
    @JvmField val statusFlow = MutableStateFlow<String?>(null)
    @JvmField val overlayVisible = MutableStateFlow(true)
    @JvmField val overlayPosition = MutableStateFlow(0L)
    @JvmField val overlayLoading = MutableStateFlow(false)
    @JvmField val menuOpen = MutableStateFlow(false)
    @JvmField val pipActive = MutableStateFlow(false)
    @JvmField val pipEnabled = storedSetting(context) { it.pipEnabledFlow }
    @JvmField val finishRequested = MutableStateFlow(false)
    @JvmField val seekStep = storedSetting(context) { it.seekStepSeconds }.stateIn(viewModelScope, SharingStarted.Eagerly, 10)
    @JvmField val aspectRatio = storedSetting(context) { it.optionsSource }
    @JvmField val subtitleSize = storedSetting(context) { it.subtitleTextSizeFlow.map { size -> size ?: "medium" } }
    @JvmField val subtitleColor = storedSetting(context) { it.subtitleTextColorFlow.map { color -> color ?: "white" } }
    @JvmField val subtitleBackground = storedSetting(context) { it.subtitleBgColorFlow.map { color -> color ?: "transparent" } }
    @JvmField val subtitleEdge = storedSetting(context) { it.subtitleEdgeTypeFlow.map { edge -> edge ?: "outline" } }
    @JvmField val subtitleWeight = storedSetting(context) { it.subtitleWeightFlow }

    /** The guide programmes of the catch-up stream being played (empty: a live stream). */
    @JvmField val catchupPrograms = MutableStateFlow<List<CatchupProgram>>(emptyList())

    /**
     * The catch-up timeline over [catchupPrograms]: while on, a seek lands on the timeline (ProviderAdapter)
     * and a reload plays the programme under the position (TaskCoroutine case 9, through StreamLoader).
     */
    @JvmField val positionTicker = ProgressTracker2(viewModelScope, { catchupPrograms.value }, { program ->
        if (program.title != null) streamTitle.value = program.title
    })

    /** Plays a catch-up stream over [programs]' timeline: the ticker is on from now. */
    fun startCatchup(url: String, title: String?, programs: List<CatchupProgram>, startPositionMs: Long) {
        catchupPrograms.value = programs
        positionTicker.refresh()
        load(url, title, startPositionMs)
    }

    /** The player, made on first use. */
    fun ensureMpv(): MpvPlayer = mpvController ?: MpvPlayer(context).also {
        mpvController = it
        playerKey.value = playerKey.value + 1
    }

    /** Plays [url] titled [title]; a second start within 2 s of the first shows no idle flicker. */
    fun load(url: String, title: String?, startPositionMs: Long) {
        loadedUrlState.value = url
        streamTitle.value = title
        errorMessage.value = null
        loading.value = true
        readyAtRealtime = SystemClock.elapsedRealtime() + 2_000L
        val player = ensureMpv()
        player.loadFile(url)
        if (startPositionMs > 0L) player.seekTo(startPositionMs)
    }

    /** Loads the stream again after a failure, from where it was. */
    fun reload() {
        val url = loadedUrlState.value ?: return
        retryCount++
        reloadCounter.value = reloadCounter.value + 1
        load(url, streamTitle.value, positionState.value)
    }

    /** The track dialog's reading of the player's tracks. */
    @JvmField val tracks = MpvTrackSource(this)

    fun audioTracks(): List<TrackInfo> = mpvController?.tracks.orEmpty().filter { it.type == "audio" }

    fun subtitleTracks(): List<TrackInfo> = mpvController?.tracks.orEmpty().filter { it.type == "sub" }

    /** Lets go of the player, keeping where it was. */
    fun releaseMpv() {
        mpvController?.let {
            positionState.value = it.position
            it.release()
        }
        mpvController = null
    }

    override fun onCleared() {
        positionTicker.job?.cancel(null)
        releaseMpv()
    }
}
