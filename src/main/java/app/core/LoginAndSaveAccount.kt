/*
 * Runs a server login for the auth screen and turns the outcome into either a stored account or an
 * error in the view model's state. The suspend function marks the state as loading and calls
 * settings.login, then branches on AuthSuccess or AuthFailure. On success it picks an account id,
 * builds an AccountEntity from the response, and saves it only when it is not expired; it then
 * makes the saved account the active one. On failure each AuthError becomes a string resource. The
 * class wraps the function as a suspend lambda over a CoroutineScope so it can be launched with
 * the captured form values.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException
import okhttp3.HttpUrl
import tv.iptvtitan.app.R

/**
 * Executes login, builds AccountEntity and saves it to the DB, or puts the reason of the failure into the state.
 */
internal suspend fun loginAndSaveAccount(
    viewModel: AuthViewModel,
    username: String,
    password: String,
    serverHost: String,
    serverUrl: HttpUrl?,
) {
    val settings = viewModel.settings
    val userRepository = viewModel.userRepository
    // Any earlier error is cleared before the request, so an old message is not shown while
    // loading.
    viewModel.setState(viewModel.currentState().copy(isLoading = true, signInErrorRes = null))
    val result = try {
        settings.login(username, password, serverHost)
    } catch (e: IllegalArgumentException) {
        viewModel.setState(
            viewModel.currentState().copy(
                isLoading = false,
                signInErrorRes = ErrorMessage.Resource(R.string.error_url_invalid),
            ),
        )
        return
    }
    when (result) {
        is AuthSuccess -> {
            val savedAccountId = viewModel.currentState().savedAccountId
            val userInfo = result.response.let { it.userInfo }
            val serverInfo = result.response.serverInfo
            // Values from the parsed URL take precedence over the server response. For example,
            // with serverUrl null and serverInfo.protocol null the protocol is "http", and the
            // host falls back to an empty string.
            val protocol = serverUrl?.scheme ?: serverInfo.protocol ?: "http"
            val host = serverUrl?.host ?: serverInfo.url ?: ""
            // The port is parsed from the raw typed server text, not from serverUrl.
            val port = UrlUtils.parsePort(serverHost)
            // Looks for a stored account with the same host, port and username, so a repeated
            // login reuses its id.
            val existing = userRepository.fetchAccountInfo(host, port, username)

            // A positive savedAccountId from the state wins, then the matching stored account's
            // id, else 0. For example, a savedAccountId of 0 with no match gives 0, which the
            // later checks treat as a new account.
            val accountId = if (savedAccountId != null && savedAccountId > 0L) {
                savedAccountId
            } else {
                existing?.id ?: 0L
            }

            // A blank or whitespace-only form name falls back to the username.
            val name = viewModel.currentState().formAccountName.trim().ifEmpty { username }

            // Numeric fields arrive as strings and unparsable ones become null instead of failing;
            // isTrial is true only for exactly "1".
            val account = AccountEntity(
                id = accountId,
                name = name,
                protocol = protocol,
                host = host,
                port = port,
                serverPort = serverInfo.port?.toIntOrNull(),
                username = username,
                password = password,
                message = userInfo.message,
                auth = userInfo.auth ?: 0,
                status = userInfo.status,
                expirationDate = userInfo.expDate?.toLongOrNull(),
                isTrial = userInfo.isTrial == "1",
                activeConnections = userInfo.activeCons?.toIntOrNull(),
                accountCreatedAt = userInfo.createdAt?.toLongOrNull(),
                maxConnections = userInfo.maxConnections?.toIntOrNull(),
                allowedOutputFormats = userInfo.allowedOutputFormats ?: emptyList(),
                timezone = serverInfo.timezone,
                createdAt = System.currentTimeMillis(),
            )

            if (accountId > 0L) userRepository.fetchChannel(accountId)
            // Expiry is judged on the entity built from this response, and it decides whether the
            // account is stored at all.
            if (!account.isExpired()) {
                try {
                    val savedId = userRepository.saveItem(account)
                    userRepository.pollUpdates()
                    // An existing account keeps its own id as active, while a new one (id 0) uses
                    // the id returned by saveItem.
                    userRepository.prefs.setActiveAccountId(if (account.id > 0L) account.id else savedId)
                    viewModel.setState(
                        viewModel.currentState().copy(
                            isLoading = false,
                            isAccountSaved = true,
                        ),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of showing a save
                    // error.
                    throw e
                } catch (e: Exception) {
                    // Other save failures show the exception message as is, or a fixed text when
                    // it has none.
                    viewModel.setState(
                        viewModel.currentState().copy(
                            isLoading = false,
                            signInErrorRes = ErrorMessage.Raw(e.message ?: "Error saving account"),
                        ),
                    )
                }
                // Returning here keeps the expired-account handling below from running after a
                // save attempt.
                return
            }
            // Expired accounts that are already stored are passed to the repository before the error is shown
            if (accountId > 0L) {
                userRepository.deletePlaylist(account.id)
            }
            viewModel.setState(
                viewModel.currentState().copy(
                    isLoading = false,
                    signInErrorRes = ErrorMessage.Resource(R.string.auth_account_expired),
                ),
            )
        }
        is AuthFailure -> {
            // The state is read once, and the error update copies this snapshot.
            val state = viewModel.currentState()
            // The when is an expression with no else branch, so every AuthError subtype must be
            // mapped here.
            val error = when (val reason = result.reason) {
                AuthError.InvalidCredentials -> ErrorMessage.Resource(R.string.auth_invalid_credentials)
                AuthError.ServerNotFound -> ErrorMessage.Resource(R.string.auth_server_not_found)
                AuthError.TooManyAttempts -> ErrorMessage.Resource(R.string.auth_too_many_attempts)
                AuthError.ServerError -> ErrorMessage.Resource(R.string.auth_server_error)
                AuthError.Timeout -> ErrorMessage.Resource(R.string.auth_timeout)
                AuthError.ConnectionFailed -> ErrorMessage.Resource(R.string.auth_connection_failed)
                AuthError.DnsFailed -> ErrorMessage.Resource(R.string.auth_dns_failed)
                AuthError.EmptyResponse -> ErrorMessage.Resource(R.string.auth_empty_response)
                AuthError.InvalidResponse -> ErrorMessage.Resource(R.string.auth_invalid_response)
                AuthError.AccountExpired -> ErrorMessage.Resource(R.string.auth_account_expired)
                is AuthError.UnknownHttp -> ErrorMessage.Resource(R.string.auth_unknown_http, reason.statusCode)
                is AuthError.Unknown -> ErrorMessage.Resource(R.string.auth_unknown_error, reason.message ?: "")
            }
            viewModel.setState(
                state.copy(
                    isLoading = false,
                    signInErrorRes = error,
                ),
            )
        }
    }
}

/** The Xtream login as the login form launches it: view model, user name, password, server as typed, its parsed URL, completion. */
class LoginAndSaveAccount(
    private val viewModel: AuthViewModel,
    private val username: String,
    private val password: String,
    private val serverHost: String,
    private val serverUrl: HttpUrl?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards the stored arguments and does not use the scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loginAndSaveAccount(viewModel, username, password, serverHost, serverUrl)
    }
}
