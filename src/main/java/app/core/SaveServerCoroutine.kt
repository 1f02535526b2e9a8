/*
 * Saves edits to a stored server entry and reports each outcome through the view model's UI state
 * flow. run loads the stored entry, trims the inputs and compares username, password, host, port
 * and scheme against it. If any of these differ, the inputs are validated and re-authenticated. On
 * success, a rebuilt entry is handed to the view model as a pending action and the UI is flagged
 * to show the edit card. Otherwise, only a changed name is written through the repository, and the
 * edit dialog is closed.
 */
package app.core

import kotlinx.coroutines.flow.update
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tv.iptvtitan.app.R

class SaveServerCoroutine(

    private val viewModel: SettingsViewModel2,

    private val serverId: Long,

    private val inputUsername: String,

    private val inputPassword: String,

    private val inputUrl: String,

    private val inputName: String

) {

    suspend fun run() {

        val state = viewModel.uiState

        // If no entry is found, the save ends with a generic error and the dialog stays open.
        val existing = viewModel.playlistRepository.fetchChannel(serverId)

        if (existing == null) {
            state.update {
                it.copy(
                    error = ErrorMessageRes(R.string.auth_unknown_error, "")
                )
            }
            return
        }

        val newUsername = inputUsername.trim()
        val newPassword = inputPassword.trim()
        val newUrl = inputUrl.trim()

        // A blank or whitespace-only name keeps the stored display name, so the name cannot be
        // cleared.
        val newName =
            inputName.trim()
                .ifEmpty { existing.displayName }

        // If the URL does not parse, parsed is null and host and scheme fall back to the stored
        // values below.
        val parsed = newUrl.toHttpUrlOrNull()

        val newHost =
            parsed?.host?.takeIf { it.isNotEmpty() }
                ?: existing.host

        val newPort =
            UrlUtils.parsePort(newUrl)

        val newProtocol =
            parsed?.scheme
                ?: existing.serverProtocol

        // Any difference here forces a new authentication, while a change to the display name
        // alone skips it.
        val credentialsChanged =

            newUsername != existing.username
                    || newPassword != existing.password
                    || newHost != existing.host
                    || newPort != existing.port
                    || newProtocol != existing.serverProtocol

        if (credentialsChanged) {

            if (
                newUsername.isBlank() ||
                newPassword.isBlank() ||
                newUrl.isBlank()
            ) {

                state.update {
                    it.copy(
                        error = ErrorMessageRes(
                            R.string.error_fill_all_fields
                        )
                    )
                }

                return
            }

            // This prefix check runs before the parse check, so a scheme-less URL gets the more
            // specific error.
            if (
                !newUrl.startsWith("http://") &&
                !newUrl.startsWith("https://")
            ) {

                state.update {
                    it.copy(
                        error = ErrorMessageRes(
                            R.string.error_url_scheme_required
                        )
                    )
                }

                return
            }

            // A URL that has the right prefix but does not parse, or parses without a host, is
            // rejected here.
            val validatedUrl = parsed?.host

            if (validatedUrl.isNullOrEmpty()) {

                state.update {
                    it.copy(
                        error = ErrorMessageRes(
                            R.string.error_url_invalid
                        )
                    )
                }

                return
            }

            // Loading is set and any earlier error is cleared before the network call, and every
            // outcome below sets isLoading back to false.
            state.update { it.copy(isLoading = true, error = null) }

            // Only IllegalArgumentException is mapped to the invalid-URL error, and any other
            // exception leaves this method.
            val authResult = try {
                viewModel.appSettings.authenticate(newUsername, newPassword, newUrl)
            } catch (e: IllegalArgumentException) {

                state.update {
                    it.copy(
                        isLoading = false,
                        error = ErrorMessageRes(
                            R.string.error_url_invalid
                        )
                    )
                }

                return
            }

            when (authResult) {

                is AuthFailure -> {

                    state.update {
                        it.copy(
                            isLoading = false,
                            error = viewModel.toAuthErrorMessage(authResult.error)
                        )
                    }

                    return
                }

                is AuthSuccess -> {

                    val result = authResult.response
                    val userInfo = result.userInfo
                    val serverInfo = result.serverInfo

                    // Server values that cannot be read fall back in different ways. An httpsPort
                    // of "443" becomes 443, a non-numeric one keeps the stored port, a null
                    // maxConnections becomes 0, isTrial is true only for exactly "1", and an
                    // unreadable expirationDate becomes null.
                    val updatedChannel = existing.copy(
                        displayName = newName,

                        host = newHost,

                        port = newPort,

                        serverProtocol = newProtocol,

                        portHTTPS =
                            serverInfo.httpsPort
                                ?.toIntOrNull()
                                ?: existing.portHTTPS,

                        username = newUsername,

                        password = newPassword,

                        status =
                            userInfo.status,

                        maxConnections =
                            userInfo.maxConnections?.toInt()
                                ?: 0,

                        activeConnections =
                            userInfo.activeConnections,

                        expirationDate =
                            userInfo.expirationDate
                                ?.toLongOrNull(),

                        isTrial =
                            userInfo.isTrial == "1",

                        createdAt =
                            userInfo.createdAt?.toIntOrNull(),

                        maxConnectionsAllowed =
                            userInfo.maxConnectionsAllowed?.toIntOrNull(),

                        allowedOutputFormats =
                            userInfo.allowedOutputFormats
                                ?: existing.allowedOutputFormats,

                        timezone =
                            serverInfo.timezone,

                        lastUpdated =
                            System.currentTimeMillis()
                    )

                    // The rebuilt entry is not saved here. It is left on the view model for
                    // whatever reacts to triggerServerCardEdit, and showEditDialog is not changed
                    // on this path.
                    viewModel.pendingAction =
                        AuthenticatedServerToEdit(
                            serverId,
                            updatedChannel
                        )

                    state.update {
                        it.copy(
                            isLoading = false,
                            triggerServerCardEdit = true
                        )
                    }

                    return
                }
            }
        }

        // This point is reached only when no credential or address field changed.
        if (newName != existing.displayName) {

            viewModel.playlistRepository
                .refreshItem(serverId, newName)
        }

        // The dialog is also closed when nothing changed at all.
        state.update { it.copy(showEditDialog = false) }
    }
}
