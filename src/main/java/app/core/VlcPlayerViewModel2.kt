/*
 * Holds the live-TV player's state and drives a LibVLC MediaPlayer for it. Repositories passed to
 * the constructor feed chains of StateFlows (combine, transformLatest, then stateIn with a
 * 60-second WhileSubscribed) that derive the categories, channel lists, search results, EPG and
 * account data, while mutable flows such as _selectedCategoryId, _mediaId and _playerMode are the
 * inputs the screens set. The play calls update those selection flows, zero the progress state,
 * stop the old stream on a separate thread and launch a coroutine task. startChannel resolves the
 * stream URL, creates the player and requests audio focus when needed, and starts playback on the
 * Main dispatcher. releasePlayer, which onCleared also calls, abandons focus and hands the player
 * and LibVLC to a background thread for release.
 */
package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import java.util.Objects
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.PlaybackEngine as PlaybackController
import app.core.ReleaseTask as PlayerReleaser
import app.core.Channel2 as ChannelRow
import app.core.SettingsRepository as PlayerSettingsRepository
import app.core.SettingsRepository as AppSettingsStore
import app.core.SettingsCache as AppSettingsHolder
import app.core.ActivePlaylistSession as SessionRepository
import app.core.ChannelRepository3 as ChannelRepository
import app.core.SortOrder as ChannelSortOrder
import app.core.VlcFlowMapper as FlowMapper
import app.core.VlcIndexedTask as IndexedTask
import android.net.Uri
import org.videolan.libvlc.Media

/**
 * Implements PlaybackController by forwarding each control to the current MediaPlayer. Several
 * property initializers cast channelFilterSource to DefaultChannelFilterSource, so constructing
 * this class with any other implementation throws ClassCastException.
 */
class VlcPlayerViewModel2(
    private val context: Context,
    private val playlistRepository: PlaylistRepository,
    private val userRepository: AnalyticsLogger,
    private val settingsRepository: PlayerSettingsRepository,
    private val categoryOrderRepository: CategoryOrderRepository,
    private val channelOrderRepository: ChannelOrderRepository,
    private val recentChannelRepository: RecentChannelRepository,
    private val mediaRepository: LiveStreamRepository,
    private val categoryGroupRepository: CategoryGroupRepository,
    val epgRepository: EpgRepository,
    private val reminderRepository: ReminderRepository,
    private val catchupRepository: CatchupRepository,
    networkMonitor: NetworkMonitor,
    val channelRepository: ChannelRepository,
    private val deviceInfo: DeviceInfo,
    private val parentalControl: ParentalControlRepository,
    private val channelFilterSource: ChannelFilterSource,
    private val recordingRepository: RecordingRepository,
    private val reminderScheduler: ReminderScheduler,
    private val sessionRepository: SessionRepository,
    private val settings: AppSettingsStore,
    private val audioFocusHelper: AudioFocusHelper,
    @JvmField val castSessionManager: CastSessionManager,
    subscriptionManager: SubscriptionManager
) : CloseableViewModel(), PlaybackController {

    /**
     * Null until getOrCreatePlayer builds a player, and set back to null by releasePlayer. The
     * private setter keeps every write inside this class.
     */
    override var mediaPlayer: MediaPlayer? = null
        private set
    /**
     * Set to true by releasePlayer and back to false once a new player is built. getOrCreatePlayer
     * rebuilds whenever this is true, even if mediaPlayer is non-null.
     */
    private var released = false
    /**
     * On API 26 and above, the focus request is kept so that releasePlayer can abandon the same
     * object it requested with.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Below API 26, the listener is kept so that abandonAudioFocus receives the instance that was
     * registered.
     */
    private var audioFocusListener: AudioFocusListener3? = null
    /**
     * Set by startChannel only after play() has been called, and cleared by resetPlayback.
     * finishPlayback captures it before resetting.
     */
    var currentUrl: String? = null
    /**
     * Increased by one on every resetPlayback call, whatever the cause of the reset.
     */
    var errorCount = 0
    /**
     * resetPlayback cancels this job and then clears it, so a running timer stops whenever
     * playback resets.
     */
    var sleepTimerJob: Job? = null
    var resumeRequested = false
    var lastPosition: Long = 0
    var lastDuration: Long = 0
    var lastUpdated: Long = 0
    var currentTitle: String? = null

    @Volatile
    var lastSeekRequest: Long = 0

    /**
     * Volatile for the same cross-thread visibility. hasPendingSelection only checks whether it is
     * non-null.
     */
    @Volatile
    var pendingSelection: Pair<Long, String>? = null

    /**
     * Created together with mediaPlayer in getOrCreatePlayer. startChannel builds each Media from
     * it, so it must be set before a Media is built.
     */
    var libVlc: LibVLC? = null
        private set

    /**
     * Starts as an empty set. WhileSubscribed(60_000) keeps the upstream collection alive for 60
     * seconds after the last collector leaves, so a short screen change does not restart the
     * query.
     */
    val lockedCategories = combine(
        sessionRepository.activePlaylistId().transformLatest(PlayerFlowSwitch(10, null, this)),
        parentalControl.enabled,
        LockedCategoryCombiner(3, null, 10)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptySet())

    val channelPageLoader = ChannelPageLoader(1, null, this)

    val keepScreenOn = settings.keepScreenOn

    init {
        parentalControl.pinConfigured.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), false)
    }

    val lockedChannels = parentalControl.lockedChannelIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptySet())

    /**
     * Looked up once at construction. Both the focus request and the focus abandon go through this
     * same manager.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Stores the subtitles added through addExternalSubtitle, with at most one entry per URL.
     * externalSubtitles hands out a copy rather than this list.
     */
    private val epgProgramAdapter = ArrayList<ExternalSubtitle>()

    val autoPlay = settings.autoPlay

    val _focusedIndex = MutableStateFlow(0)

    val showChannelNumbers = settings.showChannelNumbers

    val showClock = settings.showClock

    val showEpgPreview = settings.showEpgPreview

    val rememberLastChannel = settings.rememberLastChannel

    val hardwareDecoding = settings.hardwareDecoding

    val channelListStyle = settings.channelListStyle

    val activeProfileId = sessionRepository.activeProfileId

    /**
     * Reads false until the subscription status flow emits for the first time.
     */
    val subscriptionActive = FlowMapper(subscriptionManager.observeStatus(), 24)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), false)

    val adultContentAllowed = (channelFilterSource as DefaultChannelFilterSource).adultContentAllowed
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), false)

    /**
     * Starts as an empty set, so every channel reads as not favourite until the first emission.
     */
    val favoriteIds = FavoriteIdMapper(mediaRepository.observeFavorites(), 15)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptySet())

    val activePlaylistEpg = sessionRepository.activePlaylist().transformLatest(PlayerFlowSwitch(12, null, this))

    /**
     * Re-emits whenever the playlists, the hidden, order or pinned category settings, or the live
     * sort changes. selectCategory reads its current value by index, and the list is empty until
     * the first emission.
     */
    val categories = combine(
        playlistRepository.observePlaylists().transformLatest(PlayerFlowSwitch(13, null, this)),
        settings.hiddenCategories,
        settings.categoryOrder,
        settings.pinnedCategories,
        settings.categorySortFor(ContentType.LIVE),
        CategoryListCombiner(2, null, this)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList())

    /**
     * Applies the saved category order on top of categories. The init block further down collects
     * this flow for the view model's whole life, which keeps it and its upstream active.
     */
    val orderedCategories = combine(
        categories,
        categoryOrderRepository.observeOrder(),
        CategoryOrderCombiner(3, null, 8)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())

    /**
     * The position within categories that selectCategory and selectCategoryById set. It may lag
     * behind the id when selectCategoryById cannot find the id in the list.
     */
    val _selectedCategoryIndex = MutableStateFlow(0)
    val selectedCategoryIndex: StateFlow<Int> = _selectedCategoryIndex

    /**
     * Starts at "all". The channel list, paging, counts and categoryChannelCount are all derived
     * from this value, so changing it reloads each of them.
     */
    val _selectedCategoryId = MutableStateFlow<String?>("all")
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId

    /**
     * Stays at -1 until the ordered list and the selected id have both emitted.
     */
    val selectedCategoryPosition = combine(
        orderedCategories,
        selectedCategoryId,
        CategorySelectionCombiner(3, null, 7)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), -1)

    /**
     * Starts at -1 and is reset to 0 on every category change.
     */
    val _focusedChannelIndex = MutableStateFlow(-1)

    /**
     * Holds the stream id of the chosen channel, as playItemAt and playChannel set it.
     * stopPlayback sets it to null.
     */
    val _playerMode = MutableStateFlow<Int?>(null)

    /**
     * Holds the account id of the chosen channel, and -1 before any pick. The play methods write
     * it before _playerMode.
     */
    val _mediaId = MutableStateFlow(-1L)
    /** The selected channel's account ([_mediaId]), as the live screens' channel pick sets it (PlaybackCallback). */
    @JvmField val channelSelection: MutableStateFlow<Long> = _mediaId

    val sortOrder = FlowMapper(settings.channelSortMode, 25)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), ChannelSortOrder.DEFAULT)

    /**
     * Because of transformLatest, a change of category, filter or sort cancels a load still in
     * flight, so only the newest list is emitted. playItemAt casts its value to List<ChannelRow>.
     */
    val _mediaList = combine(
        selectedCategoryId,
        (channelFilterSource as DefaultChannelFilterSource).observeFilter(23),
        sortOrder,
        ChannelQueryCombiner(4, null, 4)
    ).transformLatest(PlayerFlowSwitch(14, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())

    /**
     * launchIn returns the Job of a collection that runs for the whole viewModelScope. The middle
     * input is a flow created in place that nothing else holds.
     */
    val channelPagingJob = combine(
        selectedCategoryId,
        MutableStateFlow(0L),
        sortOrder,
        ChannelPageCombiner(4, null, 2)
    ).transformLatest(PlayerFlowSwitch(15, null, this)).launchIn(viewModelScope)

    /**
     * Null until the playlists, the active playlist, the last-watched channel and the online state
     * have each emitted once, since combine waits for every input.
     */
    val currentPlaylist = combine(
        playlistRepository.observePlaylists(),
        sessionRepository.activePlaylist().transformLatest(PlayerFlowSwitch(16, null, this)),
        mediaRepository.observeLastWatched(),
        networkMonitor.isOnline,
        PlaylistStateCombiner(5, null, this)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)

    /**
     * Starts as true, so the screens treat the playlist as loading until the first combined value
     * arrives.
     */
    val playlistLoading = combine(
        playlistRepository.observePlaylists(),
        currentPlaylist,
        CategoryOrderCombiner(3, null, 7)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), true)

    val activePlaylistStatus = sessionRepository.activePlaylist().transformLatest(PlayerFlowSwitch(17, null, this))

    /**
     * An inner stateIn with a null start value feeds the mapper, so the expiry also reads null
     * until the current playlist resolves.
     */
    val accountExpiry = StateFlowMapper(
        currentPlaylist.transformLatest(PlayerFlowSwitch(18, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null),
        14
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)

    val accountInfo = StateFlowMapper(
        currentPlaylist.transformLatest(PlayerFlowSwitch(19, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyMap<Any?, Any?>()),
        15
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)

    /**
     * Starts as an empty map and is recomputed whenever either the current playlist or the active
     * playlist's EPG source changes.
     */
    val channelEpgMap = combine(
        currentPlaylist,
        activePlaylistEpg,
        PlaylistEpgCombiner(3, null, 8)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyMap())

    /**
     * Collected for the view model's lifetime through launchIn. It reruns whenever the category,
     * the sort or the current playlist changes.
     */
    val categoryCountsJob = combine(
        selectedCategoryId,
        sortOrder,
        currentPlaylist,
        CategoryCountCombiner(4, null, 3)
    ).transformLatest(PlayerFlowSwitch(0, null, this)).launchIn(viewModelScope)

    val favoriteChannels = combine(
        mediaRepository.observeFavorites(),
        (channelFilterSource as DefaultChannelFilterSource).observeFilter(23),
        sortOrder,
        FavoriteChannelCombiner(4, null, 3)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList())

    /**
     * The recent list is re-sorted each time the sort order changes, not only when new entries
     * arrive.
     */
    val recentChannels = combine(
        recentChannelRepository.observeRecent(),
        sortOrder,
        SortedChannelCombiner(3, null, 6)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList())

    /**
     * The history list follows the same rule: each change of sortOrder sorts it again.
     */
    val historyChannels = combine(
        mediaRepository.observeHistory(),
        sortOrder,
        SortedChannelCombiner(3, null, 7)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList())

    /**
     * Starts at 0, and transformLatest drops a count still being computed when the category
     * changes.
     */
    val categoryChannelCount = selectedCategoryId.transformLatest(PlayerFlowSwitch(1, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), 0)

    /**
     * Written by the search field. Both search flows read it through a 300 ms debounce.
     */
    val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * debounce(300) with distinctUntilChanged means that typing "abc" quickly triggers one search
     * for "abc", 300 ms after the last keystroke. Arriving at the same query again does not rerun
     * the search.
     */
    val searchResults = combine(
        _searchQuery.debounce(300L).distinctUntilChanged(),
        settings.searchScope,
        settings.hiddenCategories,
        SearchQueryCombiner(4, null, 2)
    ).transformLatest(PlayerFlowSwitch(2, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())

    /**
     * Category search uses the same debounced query, so it settles at the same moment as the
     * channel search.
     */
    val searchCategoryResults = combine(
        _searchQuery.debounce(300L).distinctUntilChanged(),
        currentPlaylist,
        CategorySelectionCombiner(3, null, 8)
    ).transformLatest(PlayerFlowSwitch(3, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())

    /**
     * Re-derived whenever the stream id or the account id changes. finishPlayback reads its value
     * as the channel being ended.
     */
    val currentChannel = combine(
        _playerMode,
        _mediaId,
        ChannelKeyCombiner(3, null, 2)
    ).transformLatest(PlayerFlowSwitch(4, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)

    init {
        currentChannel.transformLatest(PlayerFlowSwitch(5, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())
    }

    val _timelineChannels = MutableStateFlow<List<ChannelRow>>(emptyList())

    val _timelineStart = MutableStateFlow(0L)

    /**
     * Recomputed when either the timeline channels or the start time changes. transformLatest
     * cancels a programme load still running for the old inputs.
     */
    val timelinePrograms = combine(
        _timelineChannels,
        _timelineStart,
        TimelineCombiner(3, null, 2)
    ).transformLatest(PlayerFlowSwitch(6, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyMap<Any?, Any?>())

    init {
        val focusedChannel = combine(
            _mediaList,
            _focusedChannelIndex,
            ChannelIndexCombiner(3, null, 3)
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)
        focusedChannel.transformLatest(PlayerFlowSwitch(7, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())
    }

    /**
     * startChannel sets this to "locked" or "unavailable". A successful start or stopPlayback
     * clears it.
     */
    val _playerError = MutableStateFlow<String?>(null)
    val playerError: StateFlow<String?> = _playerError

    val playerControlsStyle = settings.playerControlsStyle

    /**
     * Becomes true only after player.play() in startChannel, and false in resetPlayback. The play
     * and finish methods check it to decide whether a reset is due.
     */
    val _playing = MutableStateFlow(false)
    val playing: StateFlow<Boolean> = _playing

    /**
     * duration, position and buffered are all set back to 0 by resetPlayback.
     */
    val duration = MutableStateFlow(0L)
    val durationState: StateFlow<Long> = duration

    /**
     * Holds null whenever no sleep timer is running.
     */
    val sleepTimerRemaining = MutableStateFlow<Long?>(null)
    val sleepTimerState: StateFlow<Long?> = sleepTimerRemaining

    val position = MutableStateFlow(0L)
    @JvmField
    val positionState: StateFlow<Long> = position

    val buffered = MutableStateFlow(0L)
    val bufferState: StateFlow<Long> = buffered

    val sleepTimerActive = MutableStateFlow(false)
    val sleepTimerActiveState: StateFlow<Boolean> = sleepTimerActive

    val _aspectMode = MutableStateFlow(0)
    val aspectMode: StateFlow<Int> = _aspectMode

    /**
     * Kotlin runs initializers and init blocks in declaration order. viewModelScope dispatches on
     * Main.immediate, so when the view model is built on the main thread this task may run at
     * once, before the properties declared below are set.
     */
    init {
        viewModelScope.launch(block = PlayerStartupTask(0, null, this))
    }

    /**
     * Holds -1 when the current channel is not in _mediaList. playNext and playPrevious take a
     * snapshot of this value.
     */
    val currentChannelIndex = combine(
        _mediaList,
        _playerMode,
        _mediaId,
        ChannelPositionCombiner(4, null, 2)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), -1)

    /**
     * Derived from currentChannelIndex and reads false until the first mapping.
     */
    val hasCurrentChannel = StateFlowMapper(currentChannelIndex, 16)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), false)

    /**
     * Recomputed from the list and the index together, so it updates when either the list or the
     * channel changes.
     */
    val hasNextChannel = combine(
        _mediaList,
        currentChannelIndex,
        ChannelIndexCombiner(3, null, 4)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), false)

    val _recentlyWatched = MutableStateFlow<List<ChannelRow>>(emptyList())
    val recentlyWatched: StateFlow<List<ChannelRow>> = _recentlyWatched

    val _showChannelInfo = MutableStateFlow(false)
    val showChannelInfo: StateFlow<Boolean> = _showChannelInfo

    /**
     * The same ordering rule applies as for the first startup task: only members declared above
     * this block are initialized when it starts.
     */
    init {
        viewModelScope.launch(block = PlayerStartupTask(1, null, this))
    }

    val hiddenChannelIds = sessionRepository.activePlaylistId().transformLatest(PlayerFlowSwitch(8, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptySet<Any?>())

    /**
     * Covers only the groups stored under the "LIVE" content type.
     */
    val liveCategoryGroups = categoryGroupRepository.observeGroups("LIVE")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList())

    val playlistInfo = currentPlaylist.transformLatest(PlayerFlowSwitch(9, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), null)

    /**
     * Setting a channel here reloads epgPrograms, and a newer channel cancels the load for the
     * previous one.
     */
    val _epgChannel = MutableStateFlow<ChannelRow?>(null)

    val epgPrograms = _epgChannel.transformLatest(PlayerFlowSwitch(11, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60_000L), emptyList<Any?>())

    /**
     * These are passed straight through from settingsRepository, so their values and start states
     * are whatever that repository gives.
     */
    val bufferDuration = settingsRepository.bufferDuration

    val aspectRatio = settingsRepository.aspectRatio

    val subtitleScale = settingsRepository.subtitleScale

    val subtitleColor = settingsRepository.subtitleColor

    val preferredAudioLanguage = settingsRepository.preferredAudioLanguage

    val preferredSubtitleLanguage = settingsRepository.preferredSubtitleLanguage

    val deinterlaceMode = settingsRepository.deinterlaceMode

    /**
     * Returns the repository's cache object directly.
     */
    fun getPlaybackSettings(): AppSettingsHolder = settingsRepository.cache

    /**
     * Resets only this view model's state and does not touch the player, so callers stop the
     * player separately. The job is cancelled before its reference is dropped, which stops a
     * running sleep timer.
     */
    fun resetPlayback() {
        _playing.value = false
        duration.value = 0L
        position.value = 0L
        buffered.value = 0L
        sleepTimerRemaining.value = null
        currentUrl = null
        errorCount++
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        sleepTimerActive.value = false
    }

    /**
     * For example, output formats ["ts", "m3u8"] choose "m3u8", while ["ts"] or an empty list
     * choose "ts". A null result from buildStreamUrl makes startChannel report "unavailable".
     */
    suspend fun prepareStream(channel: ChannelRow): String? {
        val urls = mediaRepository.getOutputFormats(channel.accountId)
        // Prefer HLS when the account offers it, otherwise fall back to MPEG-TS.
        val fmt = if (urls.any { it.endsWith("m3u8", ignoreCase = true) || it.endsWith("hls", ignoreCase = true) }) {
            "m3u8"
        } else {
            "ts"
        }
        val streamId = channel.streamId
        return mediaRepository.buildStreamUrl(streamId, channel.accountId, fmt)
    }

    /**
     * If the key parses, its first part replaces playlistId and a non-null second part replaces
     * the category id. With an empty saved order the repository's order is returned unchanged.
     * Otherwise the order [c, a] becomes positions {c:0, a:1}, and the comparator sorts by those
     * positions.
     */
    suspend fun loadCategoryChannels(playlistId: Long, categoryKey: String): List<ChannelRow> {
        var categoryId = categoryKey
        val parsed = CategoryKeys.parseKey(categoryKey)
        if (parsed != null) {
            val parsedCategory = parsed.second
            if (parsedCategory != null) {
                categoryId = parsedCategory
            }
        }
        val resolvedPlaylistId = parsed?.first ?: playlistId
        val channels = channelRepository.getChannels(resolvedPlaylistId, categoryId)
        val order = channelOrderRepository.getOrder(resolvedPlaylistId, categoryId)
        if (order.isEmpty()) {
            return channels
        }
        val positions = order.withIndex().associate { it.value to it.index }
        return channels.sortedWith(ChannelOrderComparator(3, ChannelPositionComparator(positions, 2), positions))
    }

    /**
     * With no active playlist it returns an empty map without querying catchupRepository.
     */
    suspend fun loadActivePlaylistData(): Map<*, *> {
        val playlistId = sessionRepository.activePlaylistId().firstOrNull() ?: return emptyMap<Any, Any>()
        return catchupRepository.loadForPlaylist(playlistId)
    }

    /**
     * A blank name falls back to the URL, and to "#id" when the URL is null. For example, id 7
     * with a blank name and no URL gives "#7".
     */
    suspend fun loadPlaylistNames(): List<Pair<Long, String>> {
        return playlistRepository.getEnabledPlaylists().map { playlist ->
            var name = playlist.name
            if (name.isBlank()) {
                name = playlist.url ?: "#${playlist.id}"
            }
            Pair(playlist.id, name)
        }
    }

    /**
     * Builds the player only when it is missing or has been released, and otherwise returns the
     * existing one. The native library is loaded on each build. Without it the method logs the
     * error and returns null. Audio focus is requested only when a new player is built, not when
     * one is reused.
     */
    fun getOrCreatePlayer(): MediaPlayer? {
        if (mediaPlayer == null || released) {
            try {
                System.loadLibrary("vlcjni")
            } catch (e: UnsatisfiedLinkError) {
                Logger5.logError("VLC native libraries not available", e)
                return null
            }
            val options = ProfileManager.applyMediaOptions(context, settings, deviceInfo.userAgent, true)
            libVlc = LibVLC(context, options)
            mediaPlayer = MediaPlayer(Objects.requireNonNull<LibVLC>(libVlc))
            released = false
            // API 26 and above use AudioFocusRequest with media and movie attributes. Older
            // versions use the legacy music-stream call with a retained listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attrs)
                    .setOnAudioFocusChangeListener(AudioFocusListener3(this, 0))
                    .build()
                audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
            } else {
                audioManager.requestAudioFocus(
                    AudioFocusListener3(this, 1).also { audioFocusListener = it },
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
        return mediaPlayer ?: error("VLC MediaPlayer creation failed")
    }

    /**
     * A positive playlist id reads that playlist's saved order. Zero or a negative id reads the
     * default order. Either way only the first emission is taken.
     */
    suspend fun loadCategoryOrder(playlistId: Long) = if (playlistId > 0L) {
        categoryOrderRepository.dao.observeForPlaylist(playlistId).first()
    } else {
        categoryOrderRepository.observeDefault().first()
    }

    fun hasPendingSelection(): Boolean = pendingSelection != null

    /**
     * Returns false when parental control is off or the channel cannot be found. A null category
     * id is passed on as an empty string, together with the "LIVE" content type.
     */
    suspend fun isChannelLocked(streamId: Int, accountId: Long): Boolean {
        if (!parentalControl.enabled.first()) {
            return false
        }
        val channel = mediaRepository.observeChannel(streamId, accountId).firstOrNull() ?: return false
        return parentalControl.isLocked(channel.accountId, channel.categoryId ?: "", "LIVE")
    }

    /**
     * Returns true when getAllPlaylists holds two or more entries.
     */
    suspend fun hasMultipleTracks(): Boolean = playlistRepository.getAllPlaylists().size >= 2

    /**
     * An out-of-range position returns without changing anything. Otherwise the method sets both
     * selection flows, resets if playing, logs the pick, stops the old stream off the main thread
     * and launches the start task.
     */
    fun playItemAt(pos: Int) {
        val ch = (_mediaList.value as List<ChannelRow>).getOrNull(pos) ?: return
        _mediaId.value = ch.accountId
        _playerMode.value = ch.streamId
        if (_playing.value) {
            resetPlayback()
        }
        val url = ch.streamUrl
        val name = ch.name
        userRepository.logChannelPlayed(url, name)
        val mp = mediaPlayer
        // The player is skipped once released, so a released instance never receives another call.
        if (mp != null && !mp.isReleased) {
            // Player calls can block, so they run off the main thread.
            Thread(PlayerRunnable(mp, 1)).start()
        }
        viewModelScope.launch(block = ChannelActionTask(7, this, ch, null))
    }

    /**
     * Does the same as playItemAt for a channel given by its ids, but logs nothing and does not
     * need the channel to be in the current list.
     */
    fun playChannel(streamId: Int, accountId: Long) {
        _mediaId.value = accountId
        _playerMode.value = streamId
        if (_playing.value) {
            resetPlayback()
        }
        val mp = mediaPlayer
        if (mp != null && !mp.isReleased) {
            Thread(PlayerRunnable(mp, 0)).start()
        }
        viewModelScope.launch(block = ChannelLaunchTask(this, streamId, accountId, null, 9))
    }

    /**
     * The index and the list are captured together at call time, so the launched task steps
     * through a consistent pair even if the flows change meanwhile.
     */
    fun playNext() {
        val index = currentChannelIndex.value
        val channels = _mediaList.value
        viewModelScope.launch(block = ChannelStepTask(index, channels, this, null, 3))
    }

    fun playPrevious() {
        val index = currentChannelIndex.value
        val channels = _mediaList.value
        viewModelScope.launch(block = ChannelStepBackTask(index, channels, this, null, 4))
    }

    /**
     * Focus is abandoned first, then the fields are cleared before the release thread starts, so a
     * later getOrCreatePlayer builds a fresh player. released becomes true even when there was
     * nothing to free.
     */
    fun releasePlayer() {
        audioFocusHelper.abandon()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        val mp = mediaPlayer
        val vlc = libVlc
        mediaPlayer = null
        libVlc = null
        released = true
        if (mp == null && vlc == null) {
            return
        }
        Thread(PlayerReleaser(mp, vlc, 0)).start()
    }

    /**
     * Does nothing unless playing. The channel and URL are read before resetPlayback clears
     * currentUrl, because the launched task needs both.
     */
    fun finishPlayback() {
        if (!_playing.value) {
            return
        }
        val channel = currentChannel.value
        val url = currentUrl
        resetPlayback()
        viewModelScope.launch(block = ChannelActionTask(8, url, channel, this, null))
    }

    /**
     * A virtual category leaves every flow unchanged. A case-sensitive "radio_" prefix also loads
     * stations, so "radio_news" launches the load for "news".
     */
    fun selectCategory(index: Int) {
        val category = categories.value.getOrNull(index)
        if (!CategoryKeys.isVirtual(category?.id)) {
            _selectedCategoryIndex.value = index
            _focusedChannelIndex.value = 0
            _selectedCategoryId.value = category?.id
            val categoryId = category?.id
            val radioId = if (categoryId != null && categoryId.startsWith("radio_", ignoreCase = false)) {
                categoryId.removePrefix("radio_")
            } else {
                null
            }
            if (radioId != null) {
                viewModelScope.launch(block = CategoryLoadTask(this, radioId, null, 0))
            }
        }
    }

    /**
     * Clears the stream id and the error so the screens show no channel, and stops the player on
     * its own thread when one is still alive.
     */
    fun stopPlayback() {
        if (_playing.value) {
            resetPlayback()
        }
        _playerMode.value = null
        _playerError.value = null
        val mp = mediaPlayer
        if (mp != null && !mp.isReleased) {
            Thread(PlayerRunnable(mp, 2)).start()
        }
    }

    fun toggleFavorite(channel: ChannelRow) {
        viewModelScope.launch(block = FavoriteToggleTask(this, channel, null, 0))
    }

    fun openCategory(categoryId: String) {
        viewModelScope.launch(block = CategoryLoadTask(this, categoryId, null, 1))
    }

    /**
     * Does nothing without a player. The time is in milliseconds, the unit LibVLC uses.
     */
    override fun seekTo(time: Long) {
        mediaPlayer?.setTime(time)
    }

    /**
     * Does nothing without a player. Otherwise it flips the state the player currently reports.
     */
    override fun togglePlayPause() {
        val mp = mediaPlayer ?: return
        if (mp.isPlaying) mp.pause() else mp.play()
    }

    /**
     * The subtitle is added to the player on every call, even for a URL already listed. The local
     * list adds an entry only for a new URL, and it records the subtitle even when no player
     * exists.
     */
    override fun addExternalSubtitle(url: String, label: String, select: Boolean) {
        mediaPlayer?.addSlave(IMedia.Slave.Type.Subtitle, url, select)
        for (st in epgProgramAdapter) {
            if (st.uri == url) return
        }
        epgProgramAdapter.add(ExternalSubtitle(label, url))
    }

    override val externalSubtitles: List<ExternalSubtitle>
        get() = epgProgramAdapter.toList()

    override fun scheduleSeek(time: Long) {
        viewModelScope.launch(block = SeekTask(this, time, null, 1))
    }

    /**
     * The track getters return 0 for counts and -1 for the selected track when no player exists.
     */
    override val audioTrackCount: Int
        get() = mediaPlayer?.audioTracksCount ?: 0

    override val audioTrack: Int
        get() = mediaPlayer?.audioTrack ?: -1

    override val spuTrackCount: Int
        get() = mediaPlayer?.spuTracksCount ?: 0

    override val spuTracks: Array<MediaPlayer.TrackDescription>?
        get() = mediaPlayer?.spuTracks

    /**
     * Releasing here frees the native player when the view model's owner goes away.
     */
    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }

    override fun setAudioTrack(index: Int) {
        mediaPlayer?.setAudioTrack(index)
    }

    override val spuTrack: Int
        get() = mediaPlayer?.spuTrack ?: -1

    override val time: Long
        get() = mediaPlayer?.time ?: 0L

    override fun setSpuTrack(index: Int) {
        mediaPlayer?.setSpuTrack(index)
    }

    // --- Steps the launched blocks (VlcPlayerSteps) run ---

    /** The active playlist's id (null with none). */
    suspend fun sessionPlaylistId(): Long? = sessionRepository.activePlaylistId().firstOrNull()

    /**
     * Takes only the first emission of the last-watched flow, and returns null if the flow
     * completes empty.
     */
    suspend fun lastWatchedChannel(): ChannelRow? = mediaRepository.observeLastWatched().firstOrNull()

    fun recentChannelList() = recentChannelRepository.observeRecent()

    /**
     * Returns null when the channel flow ends without emitting.
     */
    suspend fun findChannel(streamId: Int, accountId: Long): ChannelRow? = mediaRepository.observeChannel(streamId, accountId).firstOrNull()

    suspend fun markWatched(channel: ChannelRow) = mediaRepository.markWatched(channel)

    suspend fun toggleFavoriteNow(channel: ChannelRow) = mediaRepository.toggleFavorite(channel)

    /**
     * Plays [channel] on the VLC player: its stream address (HLS or MPEG-TS as the account allows), with the
     * media options and user agent; a locked channel or one with no address sets the error instead.
     */
    suspend fun startChannel(channel: ChannelRow) {
        // The lock check runs before any URL or player work, so a locked channel never opens a
        // stream.
        if (isChannelLocked(channel.streamId, channel.accountId)) {
            _playerError.value = "locked"
            return
        }
        val url = prepareStream(channel)
        if (url == null) {
            _playerError.value = "unavailable"
            return
        }
        // The player is built and started on the Main dispatcher. The Media is released right
        // after being set on the player, which keeps its own reference. State flags change only
        // after play().
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            val player = getOrCreatePlayer() ?: return@withContext
            val media = Media(libVlc, Uri.parse(url))
            applyMediaOptions(context, media, deviceInfo.userAgent, true)
            player.media = media
            media.release()
            player.play()
            currentUrl = url
            currentTitle = channel.name
            _playerError.value = null
            _playing.value = true
        }
        markWatched(channel)
    }

    /** The radio stations the channel list shows for a "radio_" category; set by the view model's factory. */
    lateinit var radioRepository: RadioRepository

    /** The user's custom channel groups (the counts of "group_" categories). */
    var customGroups: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(emptyList<Any?>())

    /** What the channel loaders read; set by the view model's factory. */
    lateinit var programRepository: ProgramRepository
    /**
     * Every lateinit here throws UninitializedPropertyAccessException if it is read before the
     * factory assigns it.
     */
    lateinit var historyRepository: HistoryRepository
    lateinit var progressRepository: ProgressRepository
    lateinit var selectionRepository: ChannelSelectionRepository
    lateinit var sourceRepository: SourceRepository
    lateinit var preferences: PreferenceStore

    /** The stream source the user picked (null: the first). */
    val sourceSelection = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /** Whether the player is playing, as the channel rows show it. */
    val playbackState: kotlinx.coroutines.flow.Flow<Any?> get() = _playing

    /** The channel rows with the preferences and playback state they are shown with. */
    val displaySettings: suspend (Any?, Any?, Any?) -> Any? = { channels, prefs, playing -> Triple(channels, prefs, playing) }

    /** The ids of the live categories the user hid. */
    suspend fun hiddenCategoryIds(): Set<String> = settings.hiddenCategories.first()

    /** The recently played channels, as the channel list's "recent" category reads them (ChannelDataLoader). */
    val recentRepository get() = recentChannelRepository

    // --- What the compiled screen lambdas read (ActionTask2, DispatchTask6, MediaSuspendTask, ActionContinuation) ---

    /** The selected category's key (the same state as [_selectedCategoryId]). */
    @JvmField
    val categoryIdState: MutableStateFlow<String?> = _selectedCategoryId

    /** The focused channel's index in the list (the same state as [_focusedChannelIndex]). */
    @JvmField
    val channelIndexState: MutableStateFlow<Int> = _focusedChannelIndex

    /**
     * The same flow instance as _focusedChannelIndex, so writes through either name are seen by
     * both.
     */
    @JvmField
    val channelIndexHolder: MutableStateFlow<Int> = _focusedChannelIndex

    /** The ordered category list, as the screens read it ([FlowSlot.items] / [FlowSlot.current]). */
    @JvmField
    val selectedCategoryFlow = FlowSlot<List<CategoryEntry>>(emptyList())

    /**
     * The same FlowSlot as selectedCategoryFlow, not a separate list.
     */
    @JvmField
    val filteredChannelsFlow = selectedCategoryFlow

    /** The category list the overlay showed last and its full-screen flag, set once by the channel info action. */
    @JvmField
    val lastCategoryState = MutableStateFlow<Any?>(null)

    /**
     * Starts as null, together with lastCategoryState, until the channel info action sets it.
     */
    @JvmField
    val fullscreenState = MutableStateFlow<Any?>(null)

    /** The live channel to return to after a catch-up programme (the guide's play action): (stream id, playlist id), or null. */
    @JvmField
    var currentMedia: Any? = null

    /**
     * Keeps only the CategoryEntry items and uses an empty list for a value that is not a list.
     * The collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            orderedCategories.collect { list -> selectedCategoryFlow.value = (list as? List<*>)?.filterIsInstance<CategoryEntry>() ?: emptyList() }
        }
    }

    /** Shows the category [categoryId] (a channel row's "go to category" action). */
    fun selectCategoryById(categoryId: String) {
        // Sets the id and resets focus even when the id is not in the list. The index changes only
        // when a match is found.
        _selectedCategoryId.value = categoryId
        _focusedChannelIndex.value = 0
        val index = selectedCategoryFlow.value.indexOfFirst { it.id == categoryId }
        if (index >= 0) _selectedCategoryIndex.value = index
    }

    /** Stops the playback (the cast session's end with nothing left to resume). */
    fun stopPlayer() = stopPlayback()

    /** Starts the channel the app was asked to open at start. */
    fun updateProgress(streamId: Int, accountId: Long) = playChannel(streamId, accountId)

    /**
     * sendIndexed launches the indexed task on Dispatchers.Main within the given view model's
     * scope.
     */
    companion object {
        @JvmStatic
        fun sendIndexed(vm: VlcPlayerViewModel2, idx: Int) {
            vm.viewModelScope.launch(Dispatchers.Main, block = IndexedTask(vm, idx, null, 1))
        }
    }
}
