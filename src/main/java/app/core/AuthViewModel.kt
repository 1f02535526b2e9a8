/*
 * Holds the sign-in and account-form state for three kinds of account form: M3U fields, portal/MAC
 * fields, and username/password/server fields. The state lives in one Compose mutable state
 * holding an AuthUiState; every mutator reads the current value, copies it with a few fields
 * changed and writes it back through setState. The apply methods fill a form from a stored
 * AccountEntity and the clear methods empty it again. loadAccount turns a login response into an
 * AccountEntity and saves it unless it is expired. An auth listener is registered with
 * firebaseAuth at construction and removed in onCleared.
 */
package app.core

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tv.iptvtitan.app.R
import androidx.lifecycle.ViewModel as CloseableViewModel
import androidx.lifecycle.viewModelScope
import kotlin.text.Regex as RegexMatcher
import app.core.ErrorMessageRes as StringResource
import app.core.XtreamLoginClient as AppSettings

class AuthViewModel(
    val settings: AppSettings,
    val userRepository: ChannelSyncRepository,
    val accessChecker: ChannelRepository3,
    val licenseChecker: FlowController,
    val profileSync: MediaRepository,
    categoryRepository: CategoryRepository3,
    iptvRepository: IptvRepository,
    channelRepository: ChannelRepository,
    val sessionStore: PlaylistCache,
    val tracker: HttpHolder,
    val navigator: SyncPreferenceStore,
    val firebaseAuth: FirebaseAuth,
    val configStore: AuthApi,
    val savedState: PremiumManager,
    val logger: AnalyticsLogger,
    val networkMonitor: DeviceManager,
    val cache: CloudAccountSync,
    @JvmField val context: Context,
) : CloseableViewModel() {

    val userState = kotlinx.coroutines.flow.MutableStateFlow(firebaseAuth.e())
    
    val userStateFlow = CoroutineLauncher.asReadOnly(userState)

    val initialState = savedState.premiumFlow

    val loadingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    
    val loadingFlow = CoroutineLauncher.asReadOnly(loadingState)

    val errorState = kotlinx.coroutines.flow.MutableStateFlow(false)

    /**
     * Registered with firebaseAuth in the following init block and removed in onCleared, so its
     * lifetime matches the view model's.
     */
    val authListener = AuthStateListener(this, 1)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must come
     * after authListener; placed earlier, it would pass null.
     */
    init {
        firebaseAuth.d(authListener)
    }

    val uiState = DrawUtils.mutableStateOf(AuthUiState())

    /** uiState as a MutableStateFlow, as the M3U form's validation (ScreenContentLambda case 3) updates it. */
    @JvmField val dialogState = ComposeStateFlow(uiState)

    init {
        // Shares the account list in the view model scope; the resulting flow is not kept
        CoroutineLauncher.stateIn(
            userRepository.observeFavorites(),
            this.viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            emptyList()
        )
    }

    /**
     * These three flows share one upstream and differ only in the AccountsFlow selector (0, 1, 2);
     * each emits an empty list until the repository delivers, and keeps its upstream alive for 5
     * seconds after its last collector leaves.
     */
    val favoritesFlow = CoroutineLauncher.stateIn(
        AccountsFlow(userRepository.observeFavorites(), 0),
        this.viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
        emptyList()
    )

    val historyFlow = CoroutineLauncher.stateIn(
        AccountsFlow(userRepository.observeFavorites(), 1),
        this.viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
        emptyList()
    )

    val filteredAccountsFlow = CoroutineLauncher.stateIn(
        AccountsFlow(userRepository.observeFavorites(), 2),
        this.viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
        emptyList()
    )

    /**
     * Anchored, so the whole string must be six colon-separated hex pairs: "00:1A:79:00:00:01"
     * matches, while dash separators or a seventh pair fail.
     */
    val macAddressRegex = RegexMatcher("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")

    @JvmField val emptyState = kotlinx.coroutines.flow.MutableStateFlow(EmptyEntries)

    val entriesFlow = CoroutineLauncher.asReadOnly(emptyState)

    /**
     * Also nulls activeAccountId, so a later loadAccount no longer targets the previously edited
     * account and falls back to a lookup by server.
     */
    fun clearFormFields() {
        val s = currentState()
        setState(s.copy(formM3uUrl = "", formEpgUrl = "", formM3uName = "", activeAccountId = null, signInErrorRes = null))
    }

    /**
     * Also nulls stalkerAccountId so the portal form no longer refers to a stored account.
     */
    fun clearPasswordFields() {
        val s = currentState()
        setState(
            s.copy(
                formPortalUrl = "",
                formMacAddress = "",
                formStalkerName = "",
                formStbSerial = "",
                formDeviceId1 = "",
                formDeviceId2 = "",
                formSignature = "",
                formStalkerUsername = "",
                formStalkerPassword = "",
                stalkerAccountId = null,
                signInErrorRes = null
            )
        )
    }

    /**
     * Also nulls savedAccountId, which applyProfile sets.
     */
    fun clearEmailField() {
        val s = currentState()
        setState(
            s.copy(
                formUsername = "",
                formPassword = "",
                formServerUrl = "",
                formAccountName = "",
                savedAccountId = null,
                signInErrorRes = null
            )
        )
    }

    fun currentState() = uiState.value

    /**
     * Short-circuits: each later repository is asked only if every earlier one answered false, so
     * the result is true as soon as one reports content for the account.
     */
    suspend fun checkAccess(a: Long): Boolean {
        val b = accessChecker.hasEpg(a)
        if (b) return true
        val c = licenseChecker.hasItemsFor(a)
        if (c) return true
        return profileSync.hasSeriesForAccount(a)
    }

    /**
     * Checks are case-insensitive substring matches taken in order, and the first hit wins: a
     * message containing "INVALID_LOGIN_CREDENTIALS" yields the wrong-password text. A null
     * message becomes "" and falls through to the generic string, which embeds the raw message.
     */
    fun mapAuthError(e: Exception): String {
        val msg = e.message.orEmpty()
        return when {
            msg.contains("INVALID_EMAIL", true) -> context.getString(R.string.cloud_email_invalid)
            msg.contains("WEAK_PASSWORD", true) -> context.getString(R.string.cloud_password_too_short)
            msg.contains("EMAIL_ALREADY_IN_USE", true) -> context.getString(R.string.cloud_account_already_exists)
            msg.contains("WRONG_PASSWORD", true) ||
            msg.contains("INVALID_LOGIN_CREDENTIALS", true) -> context.getString(R.string.cloud_wrong_password)
            msg.contains("USER_NOT_FOUND", true) -> context.getString(R.string.cloud_user_not_found)
            else -> context.getString(R.string.cloud_auth_error, msg)
        }
    }

    /**
     * Closes every dialog and clears progress and save flags, but leaves the form fields
     * untouched.
     */
    fun resetState() {
        val prev = currentState()
        setState(prev.copy(
            showAccountDialog = false,
            dialogAccount = null,
            showDeleteDialog = false,
            isSubmitting = false,
            isSaving = false,
            saveMessage = null,
            isAccountSaved = false,
            showCloudDialog = false,
            showResetDialog = false,
        ))
    }

    fun applyProfile(l: AccountEntity) {
        val prev = currentState()
        setState(prev.copy(
            formUsername = l.getUsername(),
            formPassword = l.getPassword(),
            formServerUrl = l.getServerUrl(),
            formAccountName = l.getDisplayName(),
            savedAccountId = l.getId(),
            signInErrorRes = null
        ))
    }

    /**
     * Null M3U or EPG URLs become "" so the text fields never receive null.
     */
    fun applyUserInfo(l: AccountEntity) {
        val state = currentState()
        setState(
            state.copy(
                formM3uUrl = l.getM3uUrl().orEmpty(),
                formEpgUrl = l.getEpgUrl().orEmpty(),
                formM3uName = l.getDisplayName(),
                activeAccountId = l.getId(),
                signInErrorRes = null
            )
        )
    }

    fun applyDetails(l: AccountEntity) {
        val state = currentState()
        setState(
            state.copy(
                formPortalUrl = l.getPortalUrl().orEmpty(),
                formMacAddress = l.getMacAddress().orEmpty(),
                formStalkerName = l.getDisplayName(),
                formStbSerial = l.getStbSerial().orEmpty(),
                formDeviceId1 = l.getDeviceId1().orEmpty(),
                formDeviceId2 = l.getDeviceId2().orEmpty(),
                formSignature = l.getStalkerSignature().orEmpty(),
                formStalkerUsername = l.getStalkerUsername().orEmpty(),
                formStalkerPassword = l.getStalkerPassword().orEmpty(),
                stalkerAccountId = l.getId(),
                signInErrorRes = null,
            )
        )
    }

    suspend fun loadAccount(
        m3uUrl: String,
        epgUrl: String,
        stalkerUrl: String,
        displayName: String,
        authResponse: XtreamLoginResponse
    ) {
        val currentAccountId = currentState().activeAccountId
        val userInfo = authResponse.getUserInfo()
        val serverInfo = authResponse.getServerInfo()
        
        val httpUrl = m3uUrl.toHttpUrlOrNull()
        val serverProtocol = httpUrl?.scheme ?: serverInfo.getProtocol() ?: "http"
        val serverHost = httpUrl?.host ?: serverInfo.getHost() ?: ""
        val portFromUrl = UrlUtils.parsePort(m3uUrl)
        // A port string that does not parse as an Int becomes null rather than failing the save.
        val serverPort = serverInfo.getPort()?.let { str -> str.toIntOrNull() }
        
        val existingAccount = userRepository.fetchAccountInfo(serverHost, portFromUrl, epgUrl)
        // An active form id above zero wins; otherwise the id of the account matched by host, port
        // and epgUrl; otherwise 0. With no active id and a match with id 7, the account is saved
        // as 7.
        val accountId = if (currentAccountId != null && currentAccountId > 0L) currentAccountId else existingAccount?.getId() ?: 0L
        // Numeric fields from the response are parsed leniently (unparseable becomes null),
        // isTrial is true only for the exact string "1", and an empty displayName falls back to
        // epgUrl.
        val accountToSave = AccountEntity(
            accountId = accountId,
            accountName = if (displayName.isEmpty()) epgUrl else displayName,
            serverProtocol = serverProtocol,
            serverIp = serverHost,
            rtmpPort = portFromUrl,
            rtmpsPort = serverPort,
            username = epgUrl,
            password = stalkerUrl,
            authMessage = userInfo.getMessage(),
            authStatus = userInfo.getAuth() ?: 0,
            accountStatus = userInfo.getStatus(),
            expDate = userInfo.getExpDate()?.let { it.toLongOrNull() },
            isTrial = kotlin.jvm.internal.Intrinsics.areEqual(userInfo.getIsTrial(), "1"),
            activeConnections = userInfo.getActiveCons()?.let { str -> str.toIntOrNull() },
            createdAt = userInfo.getCreatedAt()?.let { str -> str.toLongOrNull() },
            maxConnections = userInfo.getMaxConnections()?.let { str -> str.toIntOrNull() },
            allowedOutputFormats = userInfo.getAllowedOutputFormats() ?: emptyList(),
            serverName = serverInfo.getTimezone(),
            lastUpdated = System.currentTimeMillis()
        )

        if (accountId > 0L) {
            userRepository.fetchChannel(accountId)
        }

        // An expired result is persisted only when it updates an existing account; a new expired
        // account is never written. The method reports the error and returns without setting
        // isAccountSaved.
        if (accountToSave.isExpired()) {
            if (accountId > 0L) {
                userRepository.saveItem(accountToSave)
            }
            setState(
                currentState().copy(
                    isSubmitting = false,
                    isSaving = false,
                    saveMessage = null,
                    signInErrorRes = StringResource(R.string.auth_account_expired)
                )
            )
            return
        }

        // Only the non-expired path saves through resolveItem, then calls pollUpdates before
        // flagging the account as saved.
        userRepository.resolveItem(accountToSave)
        userRepository.pollUpdates()
        setState(currentState().copy(isSaving = false, saveMessage = null, isAccountSaved = true))
    }

    /**
     * Replaces the whole state value; dialogState wraps the same uiState, so its collectors see
     * every write made here.
     */
    fun setState(state: AuthUiState) {
        uiState.value = state
    }

    fun requestPasswordReset(s: String) {
        val prev = currentState()
        // The loading flag is set before the coroutine starts, so the UI shows progress at once.
        // The work runs in viewModelScope and is cancelled when the view model is cleared.
        setState(prev.copy(isLoading = true, signInErrorRes = null))
        CoroutineLauncher.launch(this@AuthViewModel.viewModelScope, null, null, TaskSuspendLambda(5, s, this@AuthViewModel, null) as kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, 3)
    }

    override fun onCleared() {
        super.onCleared()
        firebaseAuth.c.remove(authListener)
    }
}
