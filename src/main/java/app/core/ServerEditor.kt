// The settings' account editor around the first commit's SaveServerCoroutine (an Xtream account's user name, password, URL and
// name) and PlaylistAdder (an M3U account's): their state on SettingsViewModel2, the names they read, and the save of the edit they
// hand on.
package app.core

import kotlinx.coroutines.flow.update
import tv.iptvtitan.app.R

/** The account editor's state: its dialog shown, a check running, the error to show, and an authenticated edit waiting to be saved. */
data class PlaylistEditState(
    val error: UserMessage? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isSaved: Boolean = false,
    val showEditDialog: Boolean = false,
    val triggerServerCardEdit: Boolean = false,
)

/** An Xtream account's edit that its panel accepted: [account] to be stored under [accountId]. */
class AuthenticatedServerToEdit(val accountId: Long, val account: AccountEntity)

/** The panel's check of the edited login (the login form's). */
suspend fun XtreamLoginClient.authenticate(username: String, password: String, url: String): LoginOutcome = login(username, password, url)

val AuthFailure.error: AuthError get() = reason

private val authErrorTexts = mapOf(AuthError.InvalidCredentials to R.string.auth_invalid_credentials, AuthError.ServerNotFound to R.string.auth_server_not_found,
    AuthError.TooManyAttempts to R.string.auth_too_many_attempts, AuthError.ServerError to R.string.auth_server_error, AuthError.Timeout to R.string.auth_timeout,
    AuthError.ConnectionFailed to R.string.auth_connection_failed, AuthError.DnsFailed to R.string.auth_dns_failed, AuthError.EmptyResponse to R.string.auth_empty_response,
    AuthError.InvalidResponse to R.string.auth_invalid_response, AuthError.AccountExpired to R.string.auth_account_expired)

/** A refused login's message, as the login form shows it. */
fun SettingsViewModel2.toAuthErrorMessage(error: AuthError): UserMessage = when (error) {
    is AuthError.UnknownHttp -> ErrorMessageRes(R.string.auth_unknown_http, error.statusCode)
    is AuthError.Unknown -> ErrorMessageRes(R.string.auth_unknown_error, error.message ?: "")
    else -> ErrorMessageRes(authErrorTexts.getValue(error))
}

/** The panel's user info under the names the editor reads (the panel sends one maximum, max_connections). */
val XtreamUserInfo.activeConnections: Int? get() = activeCons?.toIntOrNull()
val XtreamUserInfo.expirationDate: String? get() = expDate
val XtreamUserInfo.maxConnectionsAllowed: String? get() = maxConnections

/** The account's HTTPS port under the editor's name. */
val AccountEntity.portHTTPS: Int? get() = httpsPort

/**
 * The account with the edited login and the panel's answer; its id, profile, type and the other fields are kept. The account keeps one
 * maximum of connections: [maxConnectionsAllowed], else [maxConnections].
 */
fun AccountEntity.copy(displayName: String, host: String, port: Int?, serverProtocol: String, portHTTPS: Int?, username: String, password: String,
    status: String?, maxConnections: Int, activeConnections: Int?, expirationDate: Long?, isTrial: Boolean, createdAt: Int?, maxConnectionsAllowed: Int?,
    allowedOutputFormats: List<String>, timezone: String?, lastUpdated: Long): AccountEntity = AccountEntity(
    id, profileId, accountType, displayName, serverProtocol, host, port ?: 0, portHTTPS, username, password, m3uUrl, epgUrl, portalUrl,
    stalkerApiBasePath, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, stalkerToken, message, auth,
    status, expirationDate, isTrial, activeConnections, createdAt?.toLong() ?: this.createdAt, maxConnectionsAllowed ?: maxConnections,
    allowedOutputFormats, timezone, cloudDocId, lastUpdated,
)

/** Stores the edit SaveServerCoroutine handed on (triggerServerCardEdit) under its account's id, then closes the editor. */
suspend fun SettingsViewModel2.saveAuthenticatedEdit() {
    (pendingAction as? AuthenticatedServerToEdit)?.let { playlistRepository.saveItem(it.account.withId(it.accountId)); playlistRepository.pollUpdates() }
    pendingAction = null
    uiState.update { it.copy(triggerServerCardEdit = false, showEditDialog = false) }
}
