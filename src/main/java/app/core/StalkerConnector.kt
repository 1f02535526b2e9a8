/*
 * Adds or updates a Stalker portal account from form fields while driving the shared dialog state.
 * connect first looks up any stored account for the same portal and MAC. It then builds a
 * candidate entity from the trimmed fields and validates it. On success it saves the account, logs
 * an analytics event, briefly shows success and then resets the dialog. On failure it shows a
 * string-resource error.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tv.iptvtitan.app.R
import app.core.AccountEntity.Factory as AccountEntity
import app.core.ErrorMessage2 as ErrorText
import app.core.ErrorMessageRes as StringResource
import app.core.StalkerDialogState as AuthUiState

class StalkerConnector(
    private val repository: SettingsViewModel2,
    private val portalUrl: String,
    private val macAddress: String,
    private val name: String,
    private val login: String,
    private val password: String,
    private val locale: String,
    private val timezone: String,
    private val serialNumber: String,
    private val deviceId: String,
) {
    /**
     * Moves dialogState through loading, then success or error. Cancellation propagates; any other
     * exception becomes an ErrorText
     * with its message, or "Unknown error" when that message is null.
     */
    suspend fun connect() {
        val playlistRepository = repository.playlistRepository
        val dialogState = repository.dialogState
        val accountValidator = repository.accountValidator
        // Clearing errorMessage here means a retry never shows the previous attempt's error while
        // loading.
        dialogState.update {
            it.copy(
                isLoading = true,
                loadingDetailRes = R.string.stalker_connecting,
                errorMessage = null,
            )
        }

        try {
            val channels = playlistRepository.searchChannels(portalUrl, macAddress)
            // Reuse the id of an already stored account for the same portal and MAC
            val existingId = channels?.id ?: 0L
            // The URL's host serves as the fallback display name; a URL that cannot be parsed
            // falls back to the literal "Stalker".
            val host = portalUrl.toHttpUrlOrNull()?.host ?: "Stalker"
            // A name of only spaces trims to empty and is replaced by the host.
            val displayName = name.trim().toString().ifEmpty { host }
            // Each optional field is trimmed and passed on as null when nothing remains, so a
            // field of "  " becomes null.
            val loginOrNull = login.trim().toString().ifEmpty { null }
            val passwordOrNull = password.trim().toString().ifEmpty { null }
            val localeOrNull = locale.trim().toString().ifEmpty { null }
            val timezoneOrNull = timezone.trim().toString().ifEmpty { null }
            val serialOrNull = serialNumber.trim().toString().ifEmpty { null }
            val deviceOrNull = deviceId.trim().toString().ifEmpty { null }
            // With no stored match, existingId is 0, so the candidate carries id 0.
            val candidate = AccountEntity.createStalker(
                displayName,
                portalUrl,
                macAddress,
                loginOrNull,
                passwordOrNull,
                localeOrNull,
                timezoneOrNull,
                serialOrNull,
                deviceOrNull
            ).copy(id = existingId)
            val info = accountValidator.validate(candidate)
            if (info.ok) {
                // A non-null validator message is taken as the resolved API base path; otherwise
                // the candidate's own path is kept.
                var resolvedUrl = info.message
                if (resolvedUrl == null) {
                    resolvedUrl = candidate.stalkerApiBasePath
                }
                // The account is stored as Active, stamped with the current wall-clock time as its
                // last check.
                val saved = candidate.copy(
                    stalkerApiBasePath = resolvedUrl,
                    status = "Active",
                    lastCheckedAt = System.currentTimeMillis(),
                )
                playlistRepository.saveItem(saved)
                repository.analytics.logEvent("account_added", null)
                dialogState.update {
                    it.copy(
                        isLoading = false,
                        loadingDetailRes = null,
                        showSuccess = true,
                    )
                }
                // Success stays visible for 500 ms, then the whole dialog state is replaced by a
                // default AuthUiState.
                delay(500L)
                dialogState.update { AuthUiState() }
            } else {
                // A blocked result gets its own message; every other failed validation shows the
                // generic connect error.
                val errorRes = if (info.blocked) R.string.stalker_error_blocked else R.string.stalker_error_connect
                dialogState.update {
                    it.copy(
                        isLoading = false,
                        loadingDetailRes = null,
                        errorMessage = StringResource(errorRes),
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the general handler so that coroutine cancellation is never turned
            // into a dialog error.
            throw e
        } catch (e: Exception) {
            val message = e.message ?: "Unknown error"
            dialogState.update {
                it.copy(
                    isLoading = false,
                    loadingDetailRes = null,
                    errorMessage = ErrorText(message),
                )
            }
        }
    }
}
