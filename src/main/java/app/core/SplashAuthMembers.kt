package app.core

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The names the splash's decision (AuthFlowCoroutine) reads, on the SplashViewModel members that hold them.

/** The view model's scope (the expiry check runs in it beside the lookups). */
val SplashViewModel.scope: CoroutineScope get() = viewModelScope

val SplashViewModel.appResources: Resources get() = context.resources

/** The premium state: the view model's subscriptionManager. */
val SplashViewModel.monetizationManager: PremiumManager get() = subscriptionManager

val PremiumManager.isSubscribed: Flow<Boolean> get() = isPremium

/** The playlist URL check (M3uUrlValidator over the playlist cache's client and settings). */
val SplashViewModel.authRepository: PlaylistCache get() = accountRepository

suspend fun PlaylistCache.validateUrl(url: String): Result<Unit> = M3uUrlValidator(url, this).validate()

val SplashViewModel.session: PlaylistMovieCache get() = sessionStore

/** A panel account's login again: XtreamLoginClient on the app's HTTP client (preferences). */
val SplashViewModel.loginService: PanelLogin get() = PanelLogin(XtreamLoginClient(context, preferences))

class PanelLogin(private val client: XtreamLoginClient) {
    /** The panel's answer; a request the native builder can't make (the library is absent) is a failed login. */
    suspend fun login(username: String?, password: String?, serverUrl: String): LoginOutcome = try {
        client.login(username.orEmpty(), password.orEmpty(), serverUrl)
    } catch (e: LinkageError) {
        AuthFailure(AuthError.Unknown(e.message))
    }
}

val AuthSuccess.accountInfo: XtreamLoginResponse get() = response

/** False when an account in use (the active one, or the fusion's members) has expired. */
suspend fun SplashViewModel.checkExpiringPlaylists(): Boolean = playlistRepository.getEnabledAccounts().none { it.isExpired() }

/** Past the checks: the stored accounts' refresh (collectAccount), which then authenticates. */
suspend fun SplashViewModel.onAuthenticated(isStartup: Boolean = false) = collectAccount(isStartup)

val ConfigRepository.profileDao: CategoryRepository2 get() = remote

suspend fun CategoryRepository2.getAll(): List<ProfileEntity> = fetchProfiles()

/** The active profile, or the first one when none is active. */
suspend fun ConfigRepository.getActiveOrDefault(): ProfileEntity = fetchActiveProfile()

val ProfileEntity.pin: String? get() = pinHash

fun SyncPreferenceStore.isWithinDay(time: Long): Boolean = System.currentTimeMillis() - time < SyncPreferenceStore.DAY_MS

/** Whether the active account's content is older than [maxAgeMs]; null without an active account. */
suspend fun SyncPreferenceStore.isStale(maxAgeMs: Long): Boolean? = activeAccountId().first()?.let { isContentCacheStale(it, maxAgeMs) }

suspend fun ChannelSyncRepository.getActive(): AccountEntity? = getActiveAccount()

/** Stores the user info of the account's login (status, expiry, connections) and the login's time. */
suspend fun ChannelSyncRepository.updateAccountInfo(accountId: Long, info: XtreamLoginResponse) {
    val user = info.userInfo
    val values = listOf(user.message, (user.auth ?: 0).toLong(), user.status, user.expDate?.toLongOrNull(), if (user.isTrial == "1") 1L else 0L,
        user.activeCons?.toLongOrNull(), user.maxConnections?.toLongOrNull(), System.currentTimeMillis(), accountId)
    performSuspending(db, false, true) { conn ->
        conn.prepare("UPDATE accounts SET message = ?, auth = ?, status = ?, expDate = ?, isTrial = ?, activeCons = ?, " +
            "maxConnections = ?, lastLoginAt = ? WHERE id = ?").use { st ->
            values.forEachIndexed { i, v -> if (v is Long) st.bindLong(i + 1, v) else if (v == null) st.bindNull(i + 1) else st.bindText(i + 1, v.toString()) }
            st.step()
        }
    }
}

/** An M3U playlist read from a file on the device (a path, file: or content: URI) rather than downloaded. */
fun AccountEntity.isLocalFile(): Boolean =
    isM3uAccount && m3uUrl.orEmpty().let { it.startsWith("/") || it.startsWith("file:", true) || it.startsWith("content:", true) }

fun AccountEntity.isUrlPlaylist(): Boolean = isM3uAccount && !isLocalFile()

fun AccountEntity.getUrl(): String? = m3uUrl

/** A panel account (Xtream, Stalker) with a host. */
fun AccountEntity.hasServerUrl(): Boolean = !isM3uAccount && !host.isNullOrBlank()

fun AccountEntity.getLastAuthAt(): Long = lastLoginAt
