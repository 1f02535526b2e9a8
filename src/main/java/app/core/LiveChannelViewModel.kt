/*
 * Holds the live TV screen's state as flows built from repositories and settings, and owns one
 * ExoPlayer with its audio focus. The selection lives in a few MutableStateFlows (category index
 * and id, stream id, playlist id, scroll index). Derived flows such as channels, currentChannel,
 * currentChannelIndex and the guide flows recompute through combine and flatMapLatest whenever
 * those change. Most are shared with stateIn and WhileSubscribed(60000), so their upstream keeps
 * running for 60 seconds after the last collector leaves. Commands such as selectChannel, seekTo
 * and playNext write the selection flows and launch repository writes in viewModelScope.
 * createPlayer builds a player only when there is none or the last one was released, and
 * releasePlayer, also called from onCleared, tears it down and gives up audio focus.
 */
package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.paging.cachedIn as cacheIn
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import kotlin.Triple
import app.core.SortOrder as SortMode

/**
 * Extends ProviderSource and supplies its historyRepository and trackRepository. The flows below
 * are declared in dependency order, so a property only reads flows declared above it.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class LiveChannelViewModel(
    val liveChannelRepository: ChannelRepository3,
    val categoryRepository: CategoryRepository3,
    val channelRepository: ChannelRepository,
    private val jsonConverterHolder: JsonConverterHolder,
    private val settingsRepository: SettingsRepository,
    private val featureFlags: FeatureFlags,
    private val castSessionManager: CastSessionManager,
    private val analyticsLogger: AnalyticsLogger,
    private val syncPreferenceStore: SyncPreferenceStore,
    private val channelSyncRepository: ChannelSyncRepository,
    private val hiddenChannelRepository: HiddenChannelRepository,
    private val channelOrderSync: ChannelOrderSync,
    private val playlistSync: PlaylistSync2,
    private val zeroTimeEpisodeStore: ZeroTimeEpisodeStore,
    private val radioRepository: RadioRepository,
    private val iptvRepository: IptvRepository,
    networkMonitor: NetworkMonitor,
    private val accountValidator: AccountValidator,
    private val epgCache: EpgCache,
    private val context: Context,
    playlistSelection: PlaylistSelection,
    private val contentEditSync: ContentEditSync,
    private val parentalControls: ParentalControls
) : ProviderSource() {
    /**
     * Set by createPlayer on API 26 and above, and used by releasePlayer and by createPlayer's
     * teardown to abandon focus; it keeps its value after focus is abandoned.
     */
    var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Focus changes are ignored. Below API 26 the same instance is passed to both
     * requestAudioFocus and abandonAudioFocus, and the platform matches the abandon call to the
     * request by this listener.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    var recordingFile: String? = null
    /**
     * Incremented by each resetPlaybackState call, so it counts recording resets.
     */
    var recordingGeneration = 0
    var recordingJob: Job? = null
    var playbackStarted = false
    var lastPositionMs = 0L
    var lastDurationMs = 0L

    /**
     * Volatile, so a write from one thread is seen by reads on another.
     */
    @Volatile
    var lastErrorAtMs = 0L
    var startTimeMs = 0L
    var currentQuality: String? = null

    /**
     * hasPendingSelection reports whether this is non-null.
     */
    @Volatile
    var pendingSelection: Pair<Long, String>? = null
    /**
     * createPlayer rebuilds when this is null or playerReleased is true; releasePlayer sets it to
     * null and the flag to true.
     */
    var player: ExoPlayer? = null
    var playerReleased = false

    /**
     * Switches to the locked category ids of the current playlist, and yields an empty set
     * whenever parental controls are off, so readers need not check the flag themselves.
     */
    val lockedCategoryIds = combine(
        syncPreferenceStore.currentPlaylistId()
            .flatMapLatest { playlistId -> parentalControls.lockedCategoryIds(playlistId) },
        parentalControls.isEnabled
    ) { ids, enabled -> if (enabled) ids else emptySet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptySet())

    /**
     * Each call reads the guide entries of the current playlist through fetchLastTimestamp.
     */
    val reloadAction: suspend () -> Any = { fetchLastTimestamp() }

    val liveLayout = settingsRepository.liveLayout

    init {
        parentalControls.pinVerified.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)
    }

    val blockedChannelIds = parentalControls.blockedChannelIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptySet())

    /**
     * Looked up once from the context; createPlayer and releasePlayer use it to request and
     * abandon focus.
     */
    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val autoPlayOnStart = settingsRepository.autoPlayOnStart

    /**
     * flatMapLatest cancels the previous profile's guide observation when the active profile
     * changes.
     */
    val epgSource = syncPreferenceStore.activeProfileId()
        .flatMapLatest { profileId -> epgCache.observe(profileId) }

    /**
     * Any emission of the five sources reruns CategorySorter.arrange. The value stays an empty
     * list until every source has emitted at least once.
     */
    val categories: StateFlow<List<CategoryEntry>> = combine(
        channelSyncRepository.observePlaylists()
            .flatMapLatest { playlists -> categoryRepository.observeCategories(playlists) },
        settingsRepository.hiddenCategories,
        settingsRepository.categoryOrder,
        settingsRepository.pinnedCategories,
        settingsRepository.categorySortMode(ContentType.LIVE)
    ) { list, hidden, order, pinned, sortMode ->
        CategorySorter.arrange(context, list, hidden, order, pinned, sortMode)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * A category that is missing from the counts map counts as 0 and is dropped, so only
     * categories with at least one channel remain. For example, counts {"5": 3} keeps category "5"
     * and drops "7".
     */
    val visibleCategories = combine(categories, categoryRepository.categoryCounts()) { list, counts ->
        list.filter { (counts[it.categoryId] ?: 0) > 0 }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    private val _selectedCategoryIndex = MutableStateFlow(0)
    val selectedCategoryIndex: StateFlow<Int> = _selectedCategoryIndex

    /**
     * Starts at "all". selectItem can set it to null when the index is out of range.
     */
    private val _selectedCategoryId = MutableStateFlow<String?>("all")
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId

    /**
     * Yields -1 when the selected id is not among the visible categories, for example a category
     * with no channels or a null id.
     */
    val selectedCategoryPosition = combine(visibleCategories, selectedCategoryId) { list, categoryId ->
        list.indexOfFirst { it.categoryId == categoryId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), -1)

    /**
     * -1 means no row is focused; selectItem resets it to 0.
     */
    private val _channelScrollIndex = MutableStateFlow(-1)
    /**
     * Null means nothing is selected; currentChannel then looks up stream id -1.
     */
    private val _selectedStreamId = MutableStateFlow<Int?>(null)
    private val _selectedPlaylistId = MutableStateFlow(-1L)
    /** The same selected account id, as the channel menus set it (PlaybackCallback). */
    @JvmField val channelSelection = _selectedPlaylistId
    /** The same states under the names the Java bags read (CoroutineTasks 6, MediaSuspendTask 3, TaskSuspendLambda 8). */
    @JvmField val castManager = castSessionManager
    @JvmField val categoryIndexState = _selectedCategoryIndex
    /**
     * Despite its name, this is the selected category index flow, the same instance as
     * categoryIndexState.
     */
    @JvmField val listState = _selectedCategoryIndex
    @JvmField val categoryIdState = _selectedCategoryId
    @JvmField val selectedCategoryState = _selectedCategoryId
    @JvmField val channelState = _selectedPlaylistId
    @JvmField val channelIdState = _selectedStreamId
    /**
     * Wraps the categories flow itself, so readers of items always see its current value.
     */
    @JvmField val categoryStore = CategoryStore(categories)
    /** A (stream id, playlist id) to switch to once, as TaskSuspendLambda 8 takes it; nothing stores one in this build. */
    @JvmField var pendingSeek: Pair<Int, Long>? = null
    /** DispatchTask6 kinds 6 and 7 (built by no file) read these: the cast session, the channel index, the categories; no position is stored here. */
    @JvmField val castSession = castSessionManager
    @JvmField val channelIndexHolder = _channelScrollIndex
    @JvmField val filteredChannelsFlow = FlowSlot<List<CategoryEntry>>(emptyList())
    @JvmField val positionState = MutableStateFlow(0L)

    /**
     * Holds a live StateFlow rather than a copy of the list.
     */
    class CategoryStore(@JvmField val items: StateFlow<List<CategoryEntry>>)

    val showChannelNumbers = settingsRepository.showChannelNumbers
    val epgTimeShift = settingsRepository.epgTimeShift
    val syncStatus = syncPreferenceStore.syncStatus

    /**
     * Inverts the connection state: true means offline. Starts false until the monitor emits.
     */
    val isOffline = networkMonitor.observeConnected().map { !it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    /**
     * The cast requires the injected FeatureFlags to be a FeatureFlagsImpl; any other
     * implementation throws ClassCastException here during construction.
     */
    val liveTvEnabled = (featureFlags as FeatureFlagsImpl).liveTvEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    /**
     * Reduces the favourite channels to the set of their stream ids.
     */
    val favoriteIds = liveChannelRepository.favorites()
        .map { favorites -> favorites.map { it.streamId }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptySet())

    /**
     * Maps the stored key to the SortOrder entry with exactly that name. A key that matches no
     * entry, or a null key, falls back to DEFAULT.
     */
    val channelSortMode = settingsRepository.channelSortMode
        .map { key -> SortMode.entries.firstOrNull { it.name == key } ?: SortMode.DEFAULT }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), SortMode.DEFAULT)

    /**
     * The Triple packs the category, feature flag 23 and the sort mode, so flatMapLatest restarts
     * the repository query whenever any one of them changes and cancels the old one.
     */
    val channels: StateFlow<List<Channel2>> = combine(
        selectedCategoryId,
        (featureFlags as FeatureFlagsImpl).observe(23),
        channelSortMode
    ) { categoryId, flag, sortMode -> Triple(categoryId, flag, sortMode) }
        .flatMapLatest { (categoryId, flag, sortMode) ->
            liveChannelRepository.observeChannels(categoryId, flag, sortMode)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /** The TV tab's list (written): [channels] less those the category editor's visibility hid and those of a hidden category, as [searchResults] leaves them out. */
    val shownChannels = combine(channels, settingsRepository.hiddenChannels, settingsRepository.hiddenCategories) { list, ids, cats ->
        list.filter { it.streamId.toString() !in ids && (it.categoryId ?: "") !in cats }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * cacheIn keeps the loaded pages in viewModelScope, so a new collector, for example after a
     * configuration change, reuses them instead of paging from the start.
     */
    val channelPages = combine(selectedCategoryId, MutableStateFlow(0L), channelSortMode) { categoryId, offset, sortMode ->
        Triple(categoryId, offset, sortMode)
    }
        .flatMapLatest { (categoryId, offset, sortMode) ->
            liveChannelRepository.pagedChannels(categoryId, offset, sortMode)
        }
        .cacheIn(viewModelScope)

    /**
     * Uses the playlist whose id equals the selected id; when none matches (e.g. selected id 3
     * with playlists 1 and 2), it falls back to the active profile's playlist. lastWatched only
     * triggers a recompute, and its value is ignored.
     */
    val currentPlaylist = combine(
        channelSyncRepository.observePlaylists(),
        syncPreferenceStore.activeProfileId()
            .flatMapLatest { profileId -> channelSyncRepository.observePlaylist(profileId) },
        liveChannelRepository.lastWatched(),
        playlistSelection.selectedPlaylistId
    ) { playlists, active, _, selectedId ->
        playlists.firstOrNull { it.id == selectedId } ?: active
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    /**
     * Starts true, and stays true while there are no playlists or no current playlist.
     */
    val showPlaylistPicker = combine(channelSyncRepository.observePlaylists(), currentPlaylist) { playlists, current ->
        playlists.isEmpty() || current == null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), true)

    /**
     * Collected in the init block below, where each update restamps _playbackStartMs.
     */
    val epgUpdates = syncPreferenceStore.activeProfileId()
        .flatMapLatest { profileId -> epgCache.observeUpdates(profileId) }

    /**
     * Yields null when there is no account or the account has no expiry.
     */
    val accountExpiry = currentPlaylist
        .flatMapLatest { playlist -> accountValidator.observeAccount(playlist) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)
        .map { account -> account?.expiresAt }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    /**
     * An empty server info map becomes null, so a reader only has to test for null.
     */
    val serverSummary = currentPlaylist
        .flatMapLatest { playlist -> accountValidator.observeServerInfo(playlist) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap())
        .map { info -> info.takeIf { it.isNotEmpty() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    /**
     * Yields no guide at all while there is no current playlist, whatever the cached guide holds.
     */
    val currentEpg = combine(currentPlaylist, epgSource) { playlist, epg ->
        if (playlist == null) emptyMap() else epg
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap())

    /**
     * Pages restart whenever the category, the sort mode or the current playlist changes.
     */
    val playlistChannelPages = combine(selectedCategoryId, channelSortMode, currentPlaylist) { categoryId, sortMode, playlist ->
        Triple(categoryId, sortMode, playlist)
    }
        .flatMapLatest { (categoryId, sortMode, playlist) ->
            liveChannelRepository.pagedPlaylistChannels(playlist, categoryId, sortMode)
        }
        .cacheIn(viewModelScope)

    /**
     * Favourites are sorted by the same flag and sort mode as the main list.
     */
    val favoriteChannels = combine(
        liveChannelRepository.favorites(),
        (featureFlags as FeatureFlagsImpl).observe(23),
        channelSortMode
    ) { favorites, flag, sortMode -> ChannelSorter.sort(favorites, flag, sortMode) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    val catchupChannels = combine(zeroTimeEpisodeStore.episodes(), channelSortMode) { episodes, sortMode ->
        ChannelSorter.sort(episodes, sortMode)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    val recentChannels = combine(liveChannelRepository.recentlyWatched(), channelSortMode) { recent, sortMode ->
        ChannelSorter.sort(recent, sortMode)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * Switches the count query to each newly selected category.
     */
    val categoryChannelCount = selectedCategoryId
        .flatMapLatest { categoryId -> liveChannelRepository.countInCategory(categoryId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), 0)

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * debounce waits until typing has paused for 300 ms, so "abc" typed quickly runs one search.
     * distinctUntilChanged skips a repeated query, while a change to either hidden list reruns the
     * search at once.
     */
    val searchResults = combine(
        _searchQuery.debounce(300L).distinctUntilChanged(),
        settingsRepository.hiddenChannels,
        settingsRepository.hiddenCategories
    ) { query, hiddenChannels, hiddenCategories -> Triple(query, hiddenChannels, hiddenCategories) }
        .flatMapLatest { (query, hiddenChannels, hiddenCategories) ->
            liveChannelRepository.search(query, hiddenChannels, hiddenCategories)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * Searches the guide with the same debounced query, scoped to the current playlist.
     */
    val epgSearchResults = combine(_searchQuery.debounce(300L).distinctUntilChanged(), currentPlaylist) { query, playlist ->
        query to playlist
    }
        .flatMapLatest { (query, playlist) -> epgCache.search(query, playlist) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * A null stream id is looked up as -1. The playlist id starts at -1L as well.
     */
    val currentChannel: StateFlow<Channel2?> = combine(_selectedStreamId, _selectedPlaylistId) { streamId, playlistId ->
        streamId to playlistId
    }
        .flatMapLatest { (streamId, playlistId) ->
            liveChannelRepository.observeChannel(streamId ?: -1, playlistId)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    init {
        currentChannel.flatMapLatest { channel -> epgCache.observeProgramme(channel) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())
    }

    /**
     * Declared without initialisers and assigned in the init block below. That block must stay
     * after channels and _channelScrollIndex, because Kotlin runs initialisers in the order they
     * are written.
     */
    private val _epgChannels: MutableStateFlow<List<Channel2>>
    private val _playbackStartMs: MutableStateFlow<Long>
    val epgForChannels: StateFlow<Map<*, *>>

    init {
        // getOrNull turns index -1, or any index past the end, into null.
        val focusedChannel = combine(channels, _channelScrollIndex) { list, index -> list.getOrNull(index) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)
        _epgChannels = MutableStateFlow(emptyList())
        _playbackStartMs = MutableStateFlow(0L)
        // _playbackStartMs is combined in only so that each new timestamp restarts
        // observeNowPlaying; its value is dropped in the destructuring.
        epgForChannels = combine(_epgChannels, _playbackStartMs) { list, startMs -> list to startMs }
            .flatMapLatest { (list, _) -> epgCache.observeNowPlaying(list) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyMap())
        focusedChannel.flatMapLatest { channel -> epgCache.observeProgramme(channel) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())
    }

    /**
     * Cleared by stopAll.
     */
    private val _playbackError = MutableStateFlow<String?>(null)
    val playbackError: StateFlow<String?> = _playbackError

    val seekStepSeconds = settingsRepository.seekStepSeconds

    private val _recordingActive = MutableStateFlow(false)
    val recordingActive: StateFlow<Boolean> = _recordingActive

    private val _recordingBytes = MutableStateFlow(0L)
    val recordingBytes: StateFlow<Long> = _recordingBytes

    private val _recordingError = MutableStateFlow<String?>(null)
    val recordingError: StateFlow<String?> = _recordingError

    private val _recordingStartedAt = MutableStateFlow(0L)
    val recordingStartedAt: StateFlow<Long> = _recordingStartedAt

    private val _recordingDurationMs = MutableStateFlow(0L)
    val recordingDurationMs: StateFlow<Long> = _recordingDurationMs

    private val _recordingSaving = MutableStateFlow(false)
    val recordingSaving: StateFlow<Boolean> = _recordingSaving

    private val _reconnectAttempts = MutableStateFlow(0)
    val reconnectAttempts: StateFlow<Int> = _reconnectAttempts

    init {
        // Each guide update stamps the current time, which restarts the now-playing query in
        // epgForChannels.
        viewModelScope.launch {
            epgUpdates.collect { _playbackStartMs.value = System.currentTimeMillis() }
        }
    }

    /**
     * Matches both stream id and playlist id. Yields -1 when the selected pair is not in the
     * current list, for example after switching category.
     */
    val currentChannelIndex = combine(channels, _selectedStreamId, _selectedPlaylistId) { list, streamId, playlistId ->
        list.indexOfFirst { it.streamId == streamId && it.playlistId == playlistId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), -1)

    val hasSelectedChannel = currentChannelIndex.map { it >= 0 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    /**
     * True only for a selected row before the last one. With 5 channels, lastIndex is 4, so index
     * 3 gives true and 4 gives false. An empty list gives false, and so does index -1.
     */
    val hasNextChannel = combine(channels, currentChannelIndex) { list, index ->
        index in 0 until list.lastIndex
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), false)

    private val _audioTracks = MutableStateFlow<List<String>>(emptyList())
    val audioTracks: StateFlow<List<String>> = _audioTracks

    private val _trackSelectorVisible = MutableStateFlow(false)
    val trackSelectorVisible: StateFlow<Boolean> = _trackSelectorVisible

    val castState = castSessionManager.castState
    val castSessionActive = castSessionManager.connected
    val castDeviceName = castSessionManager.deviceName
    val castVolume = castSessionManager.volume
    val castPosition = castSessionManager.position
    val castDuration = castSessionManager.duration
    val castIsPlaying = castSessionManager.playing

    init {
        viewModelScope.launch {
            // Pauses the local player whenever a cast session connects; a null value is treated as
            // not connected.
            castSessionManager.connected.collect { active -> if (active == true) player?.pause() }
        }
        viewModelScope.launch {
            // Guide channels follow the current channel: a one-element list, or empty when nothing
            // is selected.
            currentChannel.collect { channel -> _epgChannels.value = listOfNotNull(channel) }
        }
    }

    val playlistFavoriteIds = syncPreferenceStore.currentPlaylistId()
        .flatMapLatest { playlistId -> liveChannelRepository.favoriteIds(playlistId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptySet())

    val liveSyncItems = playlistSync.observe("LIVE")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    val playlistUserInfo = currentPlaylist
        .flatMapLatest { playlist -> accountValidator.observeUserInfo(playlist) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), null)

    /** The TV tab's guide panel reads these (ProviderListLoader): the stored guide and the provider's catch-up listings. */
    override val historyRepository get() = epgCache
    /**
     * Created once with the view model, wrapping the IPTV repository.
     */
    override val trackRepository = ProviderGuide(iptvRepository)

    /**
     * Null until a key is set; channelProgramme observes the guide for whichever key is current.
     */
    private val _epgChannelKey = MutableStateFlow<String?>(null)

    val channelProgramme = _epgChannelKey
        .flatMapLatest { key -> epgCache.observeProgrammeFor(key) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(60000L), emptyList())

    /**
     * Builds the stream URL in the format chosen in settings.
     */
    suspend fun resolveFormat(ch: Channel2): String? {
        // An unset setting counts as "m3u8".
        val format = settingsRepository.liveStreamFormat.firstOrNull() ?: "m3u8"
        // Only "ts" yields ts; "hls", "m3u8" and any other value, e.g. "dash", yield m3u8.
        val playbackFormat = when (format) {
            "m3u8", "hls" -> "m3u8"
            "ts" -> "ts"
            else -> "m3u8"
        }
        return liveChannelRepository.buildStreamUrl(ch.streamId, ch.playlistId, playbackFormat)
    }

    /**
     * Chooses the format from the playlist's allowed formats instead of from settings.
     */
    suspend fun resolveFormatFromTags(channel: Channel2): String? {
        val sortedFormats = liveChannelRepository.allowedFormats(channel.playlistId)
        // m3u8 wins when any allowed format is m3u8 or hls, ignoring case; otherwise ts, including
        // when the list is empty.
        val selectedFormat = if (sortedFormats.any {
                it.equals("m3u8", ignoreCase = true) || it.equals("hls", ignoreCase = true)
            }
        ) "m3u8" else "ts"

        return liveChannelRepository.buildStreamUrl(channel.streamId, channel.playlistId, selectedFormat)
    }

    /**
     * Clears every recording field in one place, so the recording flows never show a partial
     * state. It also cancels the recording job and bumps the generation.
     */
    fun resetPlaybackState() {
        _recordingActive.value = false
        _recordingBytes.value = 0L
        _recordingStartedAt.value = 0L
        _recordingDurationMs.value = 0L
        _recordingError.value = null
        recordingFile = null
        recordingGeneration++
        recordingJob?.cancel()
        recordingJob = null
        _recordingSaving.value = false
    }

    fun castChannelHolder(): CastingChannelState? = castSessionManager.pendingState

    suspend fun loadCategory(categoryId: Long) = categoryRepository.categoryById(categoryId, "LIVE")

    /**
     * Returns the category's channels in the stored channel order, if one exists.
     */
    suspend fun buildIndexMap(playlistId: Long, categoryKey: String): List<Channel2> {
        // A composite category key may carry its own playlist id and category id
        val parsed = CategoryKeys.parse(categoryKey)
        var resolvedKey = categoryKey
        parsed?.second?.let { resolvedKey = it }
        // A parsed key overrides both the category key and the playlist id; otherwise the
        // arguments are used as given.
        val resolvedPlaylistId = parsed?.first?.toLong() ?: playlistId
        val channels = hiddenChannelRepository.channels(resolvedPlaylistId, resolvedKey)
        val order = channelOrderSync.order(resolvedPlaylistId, resolvedKey)
        // With no stored order, the channels come back in repository order.
        if (order.isEmpty()) return channels
        // Maps each stream id to its position. With order [12, 7], channel 12 sorts first and 7
        // second, and every unlisted channel gets Int.MAX_VALUE and goes last in its original
        // relative order, because sortedWith is stable.
        val positions = order.withIndex().associate { it.value.toInt() to it.index }
        return channels.sortedWith(compareBy { positions[it.streamId] ?: Int.MAX_VALUE })
    }

    suspend fun fetchLastTimestamp(): Map<*, *> {
        // Returns an empty map when no current playlist id is available.
        val playlistId = syncPreferenceStore.currentPlaylistId().firstOrNull() ?: return emptyMap<Any, Any>()
        return epgCache.entriesFor(playlistId)
    }

    suspend fun toTrackList(): List<Pair<Long, String>> =
        channelSyncRepository.playlistSummaries().map { playlist ->
            var name = playlist.name
            // A blank name falls back to the username, or to "#" plus the id when the username is
            // null; for example, id 4 becomes "#4".
            if (name.isBlank()) {
                name = playlist.username ?: "#${playlist.id}"
            }
            Pair(playlist.id, name)
        }

    @androidx.annotation.OptIn(UnstableApi::class)
    fun createPlayer(url: String): ExoPlayer {
        val current = player
        if (current == null || playerReleased) {
            // Releases the previous instance and abandons focus before replacing it.
            current?.let { p ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
                else @Suppress("DEPRECATION") audioManager.abandonAudioFocus(audioFocusListener)
                p.setPlayWhenReady(false); p.stop(); p.clearMediaItems(); p.release()
            }
            // runBlocking blocks the calling thread until the setting's first value arrives.
            val profileName = runBlocking { settingsRepository.bufferProfile.first() }
            val profile = BufferProfiles.resolve(context, profileName, false, 0)
            // With no resolved profile, the defaults are 50000 ms minimum and maximum buffer, 1000
            // ms before playback starts, 2000 ms after a rebuffer, and a byte target of 13107200
            // (12.5 MiB).
            val bufferConfig = profile?.let {
                BufferConfig(
                    it.minBufferMs,
                    it.maxBufferMs,
                    it.bufferForPlaybackMs,
                    it.bufferForPlaybackAfterRebufferMs,
                    it.targetBufferBytes
                )
            } ?: BufferConfig(50000, 50000, 1000, 2000, 13107200)
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    bufferConfig.minBufferMs,
                    bufferConfig.maxBufferMs,
                    bufferConfig.bufferForPlaybackMs,
                    bufferConfig.bufferForPlaybackAfterRebufferMs,
                )
                .setTargetBufferBytes(bufferConfig.targetBufferBytes)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build()
            val extensionsDisabled = runBlocking { settingsRepository.disableDecoderExtensions.first() }
            val decoderMode = runBlocking { settingsRepository.decoderMode.first() }
            // Disabled extensions give OFF. A "software" decoder mode gives PREFER, which tries
            // extension decoders before platform ones. Any other mode gives ON, where extensions
            // are used after platform decoders.
            val extensionMode = if (extensionsDisabled) {
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            } else if (decoderMode == "software") {
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            } else {
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            }
            val renderersFactory = DefaultRenderersFactory(context)
                .setExtensionRendererMode(extensionMode)
                .setEnableDecoderFallback(true)
            val userAgent = accountValidator.userAgent
            val client: OkHttpClient = accountValidator.httpClient()
            // Stream requests go through the account validator's OkHttp client and user agent.
            val httpFactory = OkHttpDataSource.Factory(client).setUserAgent(userAgent)
            val dataSourceFactory = DefaultDataSource.Factory(context, httpFactory)
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
            player = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .build().also {
                    // Playback starts on its own once media has been set and prepared.
                    it.setPlayWhenReady(true)
                }
            playerReleased = false
            // API 26 and above store the request so it can be abandoned later; older versions
            // request focus through the shared listener on the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener { }.build()
                audioFocusRequest = focusRequest
                audioManager.requestAudioFocus(focusRequest)
            } else @Suppress("DEPRECATION") audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // Throws only if no player was assigned above.
        return player ?: throw IllegalStateException("ExoPlayer creation failed")
    }

    /**
     * A positive id looks up that item; zero or a negative id takes the latest one. Either way,
     * first() suspends until the flow emits.
     */
    suspend fun getResumePoint(vodId: Long) = if (vodId > 0L) categoryRepository.dao.observeById(
        vodId
    ).first() else categoryRepository.observeLatest().first()

    fun hasPendingSelection() = pendingSelection != null

    /**
     * Only a connected value of true counts as enabled; null counts as not enabled.
     */
    fun isFeatureEnabled(): Boolean = castSessionManager.connected.value == true

    /**
     * Returns false when parental controls are off or the channel is not found. A null category is
     * checked as "".
     */
    suspend fun isChannelBlocked(streamId: Int, playlistId: Long): Boolean {
        if (!parentalControls.isEnabled.first()) return false
        val channel = liveChannelRepository.observeChannel(streamId, playlistId).firstOrNull() ?: return false
        return parentalControls.isBlocked(channel.playlistId, channel.categoryId ?: "", "LIVE")
    }

    suspend fun hasMultiplePlaylists() = channelSyncRepository.allPlaylists().size >= 2

    /**
     * An out-of-range index is ignored. The playlist and stream ids are two separate writes, so
     * combined flows may briefly see the new playlist with the old stream id; flatMapLatest
     * replaces that query once the stream id lands.
     */
    fun selectChannel(index: Int) {
        val channel = channels.value.getOrNull(index) ?: return
        _selectedPlaylistId.value = channel.playlistId
        _selectedStreamId.value = channel.streamId
        // Switching channels ends any active recording.
        if (_recordingActive.value) {
            resetPlaybackState()
        }
        analyticsLogger.logChannelSelected(channel.name, channel.categoryName)
        viewModelScope.launch {
            liveChannelRepository.markWatched(channel.streamId, channel.playlistId)
        }
    }

    /**
     * Selects by ids rather than by list index, without analytics. playPrevious and playNext go
     * through it.
     */
    fun seekTo(streamId: Int, playlistId: Long) {
        _selectedPlaylistId.value = playlistId
        _selectedStreamId.value = streamId
        if (_recordingActive.value) resetPlaybackState()
        viewModelScope.launch {
            liveChannelRepository.markWatched(streamId, playlistId)
        }
    }

    /**
     * The index and list are read before launching, so the step is computed from the state at the
     * time of the call.
     */
    fun playPrevious() {
        val index = currentChannelIndex.value
        val list = channels.value
        viewModelScope.launch {
            // Wraps around: with 5 channels, index 0 or -1 goes to 4. An empty list gives -1, and
            // getOrNull then does nothing.
            val target = if (index > 0) index - 1 else list.lastIndex
            list.getOrNull(target)?.let { seekTo(it.streamId, it.playlistId) }
        }
    }

    fun playNext() {
        val index = currentChannelIndex.value
        val list = channels.value
        viewModelScope.launch {
            // Wraps around: with 5 channels, index 4 goes to 0, and -1 also goes to 0, since -1 is
            // below lastIndex.
            val target = if (index < list.lastIndex) index + 1 else 0
            list.getOrNull(target)?.let { seekTo(it.streamId, it.playlistId) }
        }
    }

    fun markPlaybackStart() {
        // Writing a new time restarts the now-playing query in epgForChannels.
        _playbackStartMs.value = System.currentTimeMillis()
    }

    fun releasePlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        else @Suppress("DEPRECATION") audioManager.abandonAudioFocus(audioFocusListener)
        // Sets playerReleased so that the next createPlayer builds a fresh player.
        player?.let { p ->
            p.setPlayWhenReady(false); p.stop(); p.clearMediaItems(); p.release()
        }; player = null; playerReleased = true
        // Closes the connections on a separate daemon thread, so the caller does not wait and the
        // thread does not keep the process alive.
        Thread { accountValidator.closeConnections() }.apply {
            isDaemon = true
            start()
        }
    }

    /**
     * Does nothing unless a recording is active.
     */
    fun retryPlayback() {
        if (!_recordingActive.value) return
        val ch = currentChannel.value
        // The channel and file are read before resetPlaybackState, which sets recordingFile to
        // null; then the recording is saved with them.
        val file = recordingFile
        resetPlaybackState()
        viewModelScope.launch {
            if (file != null && ch != null) liveChannelRepository.saveRecording(file, ch)
        }
    }

    fun selectItem(index: Int) {
        val cat = categories.value.getOrNull(index)
        // Divider rows cannot be selected. The index refers to categories, not to
        // visibleCategories.
        if (CategoryKeys.isDivider(cat?.categoryId)) return
        _selectedCategoryIndex.value = index
        _channelScrollIndex.value = 0
        _selectedCategoryId.value = cat?.categoryId
        val cid = cat?.categoryId
        // The prefix test is case-sensitive: "radio_12" loads stations for "12", while "Radio_12"
        // loads nothing.
        val radioId = if (cid != null && cid.startsWith("radio_", ignoreCase = false)) {
            cid.removePrefix("radio_")
        } else {
            null
        }
        if (radioId != null) {
            viewModelScope.launch { radioRepository.loadStations(radioId) }
        }
    }

    /**
     * Clears the selection, so currentChannel looks up -1. The player is stopped and emptied but
     * not released, so createPlayer can reuse it.
     */
    fun stopAll() {
        if (_recordingActive.value) {
            resetPlaybackState()
        }; _selectedStreamId.value = null; _playbackError.value = null; player?.stop(); player?.clearMediaItems()
    }

    /** Job 13, the TV tab's channel edit dialog: [channel]'s guide icon, where one is stored (null when none). */
    suspend fun channelEpgLogo(channel: Channel2): String? {
        // the guide channel mapped to the channel's guide key, and its icon in that source's stored XMLTV channel list
        val mapping = channel.epgChannelId?.let { epgCache.dao.getChannelName(it) } ?: return null
        // Returns the icon of the entry in that source's latest channel list whose id equals the
        // mapped external id, or null when none matches.
        return epgCache.fetchLatest(mapping.sourceId.toLong(), channel.accountId).firstOrNull { it.id == mapping.externalChannelId }?.icon
    }

    /**
     * Only records the channel as watched; it does not touch the selection or the player.
     */
    fun startStation(vr: Channel2) {
        viewModelScope.launch {
            liveChannelRepository.markWatched(vr.streamId, vr.playlistId)
        }
    }

    /**
     * Playback runs in viewModelScope and is cancelled with the view model.
     */
    fun playStation(stationId: String) {
        viewModelScope.launch { radioRepository.play(stationId) }
    }

    /** Job 13, the TV tab's channel edit dialog: [channel]'s stored edit (null when none). */
    suspend fun channelEdit(channel: Channel2): ChannelEditEntity? = contentEditSync.getChannelEdit(channel.streamId, channel.playlistId)

    /** Job 13: saves [name] and [logo] for [channel] through ContentEditSync (both null resets it). */
    fun saveChannelEdit(channel: Channel2, name: String?, logo: String?) {
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch { contentEditSync.editChannel(channel.streamId, channel.playlistId, name, logo) }
    }

    /**
     * Releasing here frees the player and audio focus when the view model goes away.
     */
    override fun onCleared() {
        super.onCleared(); releasePlayer()
    }
}
