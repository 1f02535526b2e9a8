package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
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
    )

    companion object {
        /** The shipped graph's profile sessions, one per cloud repository (so one per graph). */
        private val graphSessions = java.util.WeakHashMap<CloudRepository, ProfileSyncRepository>()

        private fun graphSession(cloudRepository: CloudRepository, build: () -> ProfileSyncRepository): ProfileSyncRepository =
            synchronized(graphSessions) { graphSessions.getOrPut(cloudRepository, build) }
    }
}
