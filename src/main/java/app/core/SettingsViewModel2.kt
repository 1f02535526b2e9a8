package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The view model of the settings, account and parental screens. Java callers read its state as
 * fields (`viewModel.errorFlow`, `viewModel.context`), hence the JvmField properties.
 */
class SettingsViewModel2(
    @JvmField val context: Context,
    @JvmField val logger: AnalyticsLogger,
    /** The billing state that the player settings' premium rows read. */
    @JvmField val billing: PremiumManager,
    /** The app's settings store (the component's one). */
    @JvmField val settings: SettingsRepository,
    /** The stored accounts and the panel login that the account editor (SaveServerCoroutine) reads and checks with. */
    @JvmField val playlistRepository: ChannelSyncRepository,
    @JvmField val appSettings: XtreamLoginClient,
    /** The premium features, which the settings writes check (the custom DNS settings: 199). */
    features: FeatureFlags,
    /** The provider clients over the app's HTTP client, told after a DNS setting is written. */
    @JvmField val accountValidator: AccountValidator,
) : ViewModel() {
    /** The account editor's state, and the edit it checked that waits to be saved (ServerEditor.kt). */
    @JvmField val uiState = MutableStateFlow(PlaylistEditState())
    @JvmField var pendingAction: Any? = null

    /** The settings writes of DeviceActionCoroutine's setting kinds (the settings' DNS dialogs through UrlInputHandler). */
    @JvmField
    val settingsRepository = ProfileSettingsWriter(settings, features)

    /** The cloud link's state (DeviceActionCoroutine kinds 3 and 6), null until one runs. */
    @JvmField
    val loadingState = MutableStateFlow<Any?>(null)

    @JvmField
    val syncPreferences = SyncPreferenceStore(context)

    /** The cloud account's sign-in (Firebase Auth), which the Google sign-in of the account screen goes through. */
    @JvmField
    val firebaseAuth: com.google.firebase.auth.FirebaseAuth = com.google.firebase.auth.FirebaseAuth.getInstance()

    /** True while a cloud sync runs, so a second trigger does not start an overlapping one. */
    @JvmField
    val isLoadingState = MutableStateFlow(false)

    /** The error that the account screens show (an ErrorState), null when there is none. */
    @JvmField
    val errorFlow = MutableStateFlow<Any?>(null)

    /** When the EPG was last updated, in epoch millis (0 until the first update). */
    @JvmField
    val lastUpdateTime: StateFlow<Long> = syncPreferences.preferencesFlow
        .map { syncPreferences.readLastEpgUpdate() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    /** The content settings' switches as SettingsScreenLambda's rows read them: the active profile's stored values (off when unset). */
    private val contentSettings get() = settings
    private fun storedFlag(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>): StateFlow<Boolean> =
        contentSettings.prefs.map { it[key] ?: false }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    @JvmField val descriptionSource = storedFlag(SettingsRepository.descriptionProviderFirst)
    @JvmField val seriesMoviesRow = storedFlag(SettingsRepository.seriesMoviesRowEnabled)
    @JvmField val hideEpisodeSpoilers = storedFlag(SettingsRepository.hideEpisodeSpoilers)
    @JvmField val hideSpoilersInProgress = storedFlag(SettingsRepository.hideSpoilersInProgress)

    /** Clears what a finished or abandoned sign-in left behind, so the next attempt starts clean. */
    fun clearSignInState() {
        errorFlow.value = null
    }

    /** A dialog's shown flag, read from Java as `dialog.visible`. */
    class DialogFlag {
        @JvmField
        val visible = MutableStateFlow(false)
    }

    /** The cloud family's "you were removed as a member" dialog; the account screen hides it after its toast. */
    @JvmField
    val memberRemovedDialog = DialogFlag()

    /** Closes the account dialogs once a sign-in completes or a new one starts: no error, no member-removed dialog. */
    fun clearDialog() {
        errorFlow.value = null
        memberRemovedDialog.visible.value = false
    }

    /** Back to the screen's resting state before a confirmed pending action runs (the dialogs closed). */
    fun reset() {
        clearDialog()
    }

    /** Reloads the signed-in cloud account: its id token is fetched again (forced) and a stale error dropped. */
    fun reloadAccount() {
        val user = firebaseAuth.currentUser ?: return
        errorFlow.value = null
        user.getIdToken(true)
    }

    /** Reloads the playlists after an import (DeferredAction2 kind 1, which no file builds): refused. */
    fun refreshPlaylists(): Unit = throw UnsupportedOperationException()

    /** Switches the guide's clock between 24 and 12 hours: the selected profile's time_format_12h (as ProfileTab writes it and SettingsRepository reads it). */
    fun setUse12Hour(value: Boolean) {
        viewModelScope.launch { settings.editProfile { prefs, prefix -> prefs[androidx.datastore.preferences.core.booleanPreferencesKey(prefix + SettingsRepository.timeFormat12h.name)] = value } }
    }
    /** The app component's device manager (the cloud account's devices in Firestore). */
    private val deviceManager: DeviceManager? get() = runCatching {
        (dagger.hilt.android.EntryPointAccessors.fromApplication(context, SettingsEntryPoint::class.java) as AppComponentImpl).deviceManagerProvider.get() as DeviceManager
    }.getOrNull()

    /** The devices page's list (DeviceManager.fetchDevices; empty while no cloud user is signed in) and its busy flag. */
    @JvmField val devices = MutableStateFlow<List<CloudDevice>>(emptyList())
    @JvmField val devicesRefreshing = MutableStateFlow(false)

    /** Loads the devices again (forced fetch); a refused or failed fetch keeps the list shown. */
    fun refreshDevices() {
        viewModelScope.launch {
            devicesRefreshing.value = true
            deviceManager?.fetchDevices(true)?.let { list ->
                devices.value = list.map { CloudDevice(it.id, it.name, it.platform, it.isCurrentDevice, true, it.lastActiveAt) }
            }
            devicesRefreshing.value = false
        }
    }

    /** Removes [device] from the account; on success it leaves the list. */
    fun removeDevice(device: CloudDevice) {
        viewModelScope.launch {
            if (deviceManager?.removeDevice(device.id) == true) devices.value = devices.value.filter { it.id != device.id }
        }
    }

    /** The playlist refresh schedule: on every launch, else every [refreshIntervalHours] hours (0: manual only). */
    @JvmField val refreshOnLaunch = storedFlag(SettingsRepository.refreshOnLaunch)
    @JvmField val refreshIntervalHours: StateFlow<Long> =
        contentSettings.prefs.map { it[REFRESH_INTERVAL_HOURS] ?: 24L }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 24L)

    /** Stores the schedule: every launch, or [hours] (refresh on launch off). */
    fun setRefreshSchedule(onLaunch: Boolean, hours: Long?) {
        viewModelScope.launch {
            contentSettings.editProfile { prefs, prefix ->
                prefs[androidx.datastore.preferences.core.booleanPreferencesKey(prefix + SettingsRepository.refreshOnLaunch.name)] = onLaunch
                if (hours != null) prefs[androidx.datastore.preferences.core.longPreferencesKey(prefix + REFRESH_INTERVAL_HOURS.name)] = hours
            }
        }
    }

    /** The OpenSubtitles account and subtitle cache (the subtitle repository over its stored account). */
    private val subtitles by lazy {
        val prefs = UserPrefs(context)
        SearchRepository(context, SearchQuery(okhttp3.OkHttpClient(), context, prefs), prefs, RateLimiter(), okhttp3.OkHttpClient(), kotlinx.coroutines.Dispatchers.IO)
    }
    @JvmField val subtitleAccount: StateFlow<OpenSubtitlesAccountState> =
        kotlinx.coroutines.flow.flow { subtitles.sources.collect { emit(it as OpenSubtitlesAccountState) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OpenSubtitlesAccountState())
    @JvmField val subtitleCache = MutableStateFlow(SubtitleCacheInfo(0, 0L))

    /** Measures the subtitle cache directory again. */
    fun measureSubtitleCache() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { subtitleCache.value = subtitles.measureCache() }
    }

    /** Deletes the cached subtitle files, then measures again. */
    fun clearSubtitleCache() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            subtitles.directory.value.listFiles()?.forEach { it.delete() }
            subtitleCache.value = subtitles.measureCache()
        }
    }

    /** Asks the service for the account's counts again (a failure keeps the stored ones). */
    fun refreshSubtitleAccount() {
        viewModelScope.launch { runCatching { subtitles.refreshUserInfo(true) } }
    }

    /** The OpenSubtitles login dialog's state (idle, signing in, signed in, the service's error); LoginFlow names it osLoginState. */
    @JvmField val subtitleLogin = MutableStateFlow<OsLoginState>(OsLoginIdle)
    val osLoginState get() = subtitleLogin
    val osService: SearchRepository get() = subtitles

    /** Signs in to OpenSubtitles: the first commit's LoginFlow variant 3 (the client's login, which stores the session the account reads). */
    fun loginSubtitles(username: String, password: String) {
        viewModelScope.launch { LoginFlow(this@SettingsViewModel2, username, password, 3).invoke(this) }
    }

    /** Signs out of OpenSubtitles: the stored account is cleared. */
    fun logoutSubtitles() {
        viewModelScope.launch { UserPrefs(context).clearAll() }
    }

    companion object {
        val REFRESH_INTERVAL_HOURS = androidx.datastore.preferences.core.longPreferencesKey("refresh_interval_hours")
    }
}
