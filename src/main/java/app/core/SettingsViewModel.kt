package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlin.Unit
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.ConfigRepository as ProfileSyncRepository
import com.google.firebase.auth.FirebaseUser.Profile as OwnerId
import androidx.room.util.performSuspending as runDatabaseCall

class SettingsViewModel(
    val session: ProfileSyncRepository,
    val repository: ChannelSyncRepository,
    val featureFlags: FeatureFlags,
    val prefs: SyncPreferenceStore,
) : CloseableViewModel() {

    init {
        // Launched at construction, so authentication starts before any flow is collected.
        viewModelScope.launch {
            session.ensureAuthenticated()
        }
    }

    val itemsFlow: StateFlow<List<AccountEntity>> = repository.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val statusFlow: StateFlow<Map<Long, Int>?> = repository.observeFavoriteCounts()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val countFlow: StateFlow<Long> = session.activeProfileId
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1L)

    val enabledFlow: StateFlow<Boolean> = featureFlags.flags
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val userFlow: StateFlow<List<OwnerId>?> = session.auth.observe()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Follows the latest active profile id. */
    val cacheFlow: StateFlow<List<SeriesCount>> = ChainedFlow(
        switchLatest(session.activeProfileId, ProfileSwitch(null, session, 0)), 10
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Exposed directly, without stateIn, so it keeps the session's own sharing.
     */
    val loadingFlow: StateFlow<*> = session.syncState

    /**
     * Any error, including a non-numeric result, is reported as a count of 0.
     */
    suspend fun fetchCount(categoryId: Long): Int = try {
        (runDatabaseCall(session.remote.database, true, false, CountStatement(3, categoryId)) as Number).toInt()
    } catch (_: Throwable) {
        0
    }

    val _syncVersion = DerivedFlow(repository.combinedFlow(), 6)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val _flagsVersion = FlagFlow(
        CatchingFlow(preferenceStore(prefs.context).data, ReadErrorHandler(3, null, 21), 1),
        prefs,
        6
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Any failure counts as not uploaded.
     */
    suspend fun checkStatus(objectId: Long, url: String): Boolean = try {
        session.ensureUploaded(objectId, url)
    } catch (_: Throwable) {
        false
    }

    /** When feature 115 is off, only [onUnchanged] runs. */
    fun runIfEnabled(
        categoryId: Long,
        items: Long,
        onUnchanged: () -> Unit,
    ) {
        // With the flag off, the callback runs at once on the calling thread and nothing is
        // launched.
        if (!featureFlags.isEnabled(115)) {
            onUnchanged()
            return
        }
        viewModelScope.launch {
            LiveSyncPush.run(onUnchanged, this@SettingsViewModel, categoryId, items)
        }
    }

    /** No-op unless feature 115 is on. */
    fun launchTask(
        status: Int,
        id: Long,
    ) {
        if (!featureFlags.isEnabled(115)) return
        viewModelScope.launch {
            AdapterItem.upsert(this@SettingsViewModel, id, status)
        }
    }

    /** When feature 115 is off, [callback] gets false. */
    fun checkFeature(
        key: Long,
        uri: Long,
        overwrite: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        if (!featureFlags.isEnabled(115)) {
            callback(false)
            return
        }
        viewModelScope.launch {
            LiveSyncPull.run(callback, overwrite, this@SettingsViewModel, key, uri)
        }
    }

    /**
     * The graph's one ParentalControls, handed in by the 34-argument constructor (PersonDependencies) or the component's
     * constructor below; null through the primary constructor alone: there the parental states stay at their empty values
     * and the parental setters do nothing. The states are lazy, since a secondary constructor sets this only after the
     * primary constructor has run.
     */
    var parentalControls: ParentalControls? = null
        private set

    /** A ParentalControls flow of the active profile, held while collected; [initial] without controls or profile. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun <T> parentalState(initial: T, read: ParentalControls.(Long) -> Flow<T>): StateFlow<T> =
        (parentalControls?.let { controls ->
            controls.ioDispatcher.flatMapLatest { id -> if (id == null) flowOf(initial) else controls.read(id) }
        } ?: flowOf(initial)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initial)

    val parentalEnabledState: StateFlow<Boolean> by lazy { parentalState(false) { remote.enabledFlow(it) } }

    /** The stored PIN hash (null: no PIN), read again on each change of the parental store. */
    val pinState: StateFlow<String?> by lazy {
        parentalState(null) { id -> remote.parentalEnabledFlow(id).map { remote.getPinHash(id) } }
    }

    val pinSetState: StateFlow<Boolean> by lazy {
        parentalState(false) { id -> remote.parentalEnabledFlow(id).map { remote.getPinHash(id) != null } }
    }

    /** The blocked features, by ParentalFeatures name. */
    val blockedFeaturesState: StateFlow<Set<String>> by lazy { parentalState(emptySet()) { remote.featuresFlow(it) } }

    /** The minimum age rating that is blocked (0: none). */
    val ageRatingState: StateFlow<Int> by lazy { parentalState(0) { store.ageLimitFlow(it) } }

    /** Whether unrated titles are blocked. */
    val restrictionState: StateFlow<Boolean> by lazy { parentalState(false) { store.blockUnratedFlow(it) } }

    /** The active profile's blocked category ids by content type (LIVE, MOVIE, SERIES, REPLAY). */
    val blockedCategoriesFlow: Flow<Map<String, Set<String>>> by lazy {
        parentalState(emptyMap()) { id ->
            combine(PARENTAL_TYPES.map { type -> observeBlockedCategory(id, type).map { type to it } }) { it.toMap() }
        }
    }

    /** The graph's categories (the 34-argument constructor's); null on the primary constructor's path. */
    var parentalCategoryRepository: CategoryRepository3? = null
        private set

    /** Each content type's categories of the active playlist, as the category blocker lists them. */
    val liveCategories: Flow<List<Any?>> by lazy { activeCategories { observeActiveLiveCategories() } }
    val movieCategories: Flow<List<Any?>> by lazy { activeCategories { observeActiveMovieCategories() } }
    val seriesCategories: Flow<List<Any?>> by lazy { activeCategories { observeActiveSeriesCategories() } }
    val replayCategories: Flow<List<Any?>> by lazy {
        activeCategories { observeForActiveAccount { account -> observeReplayCategories(account.id) } }
    }

    private fun activeCategories(read: CategoryRepository3.() -> Flow<List<Any?>>): Flow<List<Any?>> =
        parentalCategoryRepository?.read() ?: flowOf(emptyList())

    /**
     * SwitchedLambda kind 20 (two profiles swapped in the profile row's dialog; ContextCallback kind 6): no file builds
     * that kind, and the settings repository has no swap (copySettings only copies one profile's keys over another's,
     * keeping the target's other keys), so this dead kind's target refuses to run.
     */
    fun swapItems(fromId: Long, toId: Long, callback: (Boolean) -> Unit): Unit =
        throw UnsupportedOperationException("SettingsViewModel.swapItems: SwitchedLambda kind 20 is built by no caller")

    /** Whether [pin] is the active profile's PIN (false without ParentalControls, a profile or a stored PIN). */
    suspend fun verifyParentalPin(pin: String): Boolean {
        val controls = parentalControls ?: return false
        val profileId = controls.ioDispatcher.firstOrNull() ?: return false
        return controls.remote.verifyPin(profileId, pin)
    }

    /** Stores a new PIN for the active profile (which also turns parental control on). */
    fun setParentalPin(pin: String) {
        val controls = parentalControls ?: return
        viewModelScope.launch { controls.setPin(pin) }
    }

    /** Removes the active profile's PIN and turns its parental control off. */
    fun removeParentalPin() {
        val controls = parentalControls ?: return
        viewModelScope.launch {
            val profileId = controls.ioDispatcher.firstOrNull() ?: return@launch
            controls.remote.setPinHash(profileId, null)
            controls.setEnabled(false)
        }
    }

    /** Blocks titles rated above [age] for the active profile (0: no limit). */
    fun setParentalAgeRating(age: Int) {
        val controls = parentalControls ?: return
        viewModelScope.launch {
            val profileId = controls.ioDispatcher.firstOrNull() ?: return@launch
            controls.setAgeLimit(age, profileId)
        }
    }

    /** Blocks or unblocks one category of a content type (LIVE, MOVIE, SERIES, REPLAY) for the active profile. */
    fun setParentalCategoryBlocked(type: String, categoryId: String, blocked: Boolean) {
        val controls = parentalControls ?: return
        viewModelScope.launch {
            val profileId = controls.ioDispatcher.firstOrNull() ?: return@launch
            if (blocked) {
                controls.addCategory(profileId, categoryId, type)
            } else {
                controls.removeBlockedCategory(profileId, categoryId, type)
            }
        }
    }

    /** Turns the active profile's parental control on or off. */
    fun setParentalEnabled(enabled: Boolean) {
        val controls = parentalControls ?: return
        viewModelScope.launch { controls.setEnabled(enabled) }
    }

    /** Blocks or allows unrated titles for the active profile. */
    fun setParentalBlockUnrated(block: Boolean) {
        val controls = parentalControls ?: return
        viewModelScope.launch {
            val profileId = controls.ioDispatcher.firstOrNull() ?: return@launch
            controls.setBlockUnrated(profileId, block)
        }
    }

    /** Stores the blocked features of the active profile (the feature blocker's setter). */
    fun setBlockedParentalFeatures(features: Set<String>) {
        val controls = parentalControls ?: return
        viewModelScope.launch { controls.applyFeatureSet(features) }
    }

    /**
     * The shipped graph's form (PersonDependencies hands the 34 dependencies in this order). It is protected, so
     * that the component, which builds a view model through its longest public constructor, keeps building this
     * one through the primary constructor (its ConfigRepository binding); Java in this package still reaches it.
     * Only the profile session, the accounts, the premium features and the sync preferences are read; the session
     * is the graph's one (one per cloud repository, [graphSessions]), built on first use as the app wires it, so a
     * profile or a PIN unlock holds across the screens the graph builds.
     */
    protected constructor(
        context: android.content.Context,
        settingsRepository: SettingsRepository,
        channelSyncRepository: ChannelSyncRepository,
        channelRepository: ChannelRepository3,
        movieRepository: FlowController,
        seriesRepository: MediaRepository,
        categoryRepository: CategoryRepository3,
        iptvRepository: IptvRepository,
        ioDispatcher: IoDispatcher,
        httpHolder: HttpHolder,
        syncPreferenceStore: SyncPreferenceStore,
        playlistSync: PlaylistSync,
        iptvRepository2: Any?,
        favoritesSync: FavoritesSync2,
        watchHistoryManager: WatchHistoryManager,
        auth: com.google.firebase.auth.FirebaseAuth,
        authApi: AuthApi,
        premiumManager: PremiumManager,
        features: FeatureFlags,
        stateHolder: StateHolder,
        analyticsLogger: AnalyticsLogger,
        workManager: androidx.work.WorkManager,
        searchRepository: Any?,
        builder: Any?,
        deviceManager: Any?,
        playlistCache: PlaylistCache,
        parentalControls: ParentalControls,
        cloudRepository: CloudRepository,
        hiddenChannelRepository: HiddenChannelRepository,
        cloudAccountSync: CloudAccountSync,
        radioRepository: RadioRepository,
        profileRepository: Any?,
        notifier: MismatchHandler,
        catalogAutoSync: CatalogAutoSync,
    ) : this(
        graphSession(cloudRepository) {
            ProfileSyncRepository(
                cloudRepository.profileStore, AccountRef(cloudRepository.profileStore.database), channelSyncRepository,
                syncPreferenceStore, settingsRepository, cloudRepository, features, auth, notifier,
                AvatarLoader(context, ioDispatcher),
            )
        },
        channelSyncRepository, features, syncPreferenceStore,
    ) {
        this.parentalControls = parentalControls
        this.parentalCategoryRepository = categoryRepository
    }

    /** The component's form (its longest public constructor): the primary's dependencies, the graph's ParentalControls and categories. */
    constructor(
        session: ProfileSyncRepository, repository: ChannelSyncRepository, featureFlags: FeatureFlags, prefs: SyncPreferenceStore,
        parentalControls: ParentalControls, categoryRepository: CategoryRepository3,
    ) : this(session, repository, featureFlags, prefs) {
        this.parentalControls = parentalControls
        this.parentalCategoryRepository = categoryRepository
    }

    companion object {
        private val PARENTAL_TYPES = listOf("LIVE", "MOVIE", "SERIES", "REPLAY")

        /** The shipped graph's profile sessions, one per cloud repository (so one per graph). */
        private val graphSessions = java.util.WeakHashMap<CloudRepository, ProfileSyncRepository>()

        private fun graphSession(cloudRepository: CloudRepository, build: () -> ProfileSyncRepository): ProfileSyncRepository =
            synchronized(graphSessions) { graphSessions.getOrPut(cloudRepository, build) }
    }
}
