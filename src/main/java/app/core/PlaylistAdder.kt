/*
 * Validates an edit to a stored playlist and either renames it in place or prepares a replacement
 * entity. run loads the account, trims the inputs and decides whether the URL or EPG text changed.
 * If either did, it tries the URL as Xtream credentials first and as a plain M3U list second, and
 * stores the result with the id in the view model's pendingAction. Every outcome is reported
 * through the uiState flow.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tv.iptvtitan.app.R
import app.core.AccountType as PlaylistType
import app.core.ErrorMessageRes as ResourceText
import app.core.ErrorMessage2 as ErrorText
import app.core.PlaylistEditAction as PendingAction

class PlaylistAdder(
    private val viewModel: SettingsViewModel2,
    private val playlistId: Long,
    private val inputUrl: String,
    private val inputName: String,
    private val inputTitle: String
) {

    private lateinit var playlist: AccountEntity
    private var url = ""
    private var name = ""
    private var title = ""
    private var config: XtreamCredentials? = null
    private var changed = false

    suspend fun run() {
        val currentState = viewModel.uiState
        val settings = viewModel.playlistCache
        val refresher = viewModel.playlistRepository
        val extractor = viewModel.appSettings

        val account = refresher.fetchChannel(playlistId)
        if (account == null) {
            // A missing account ends the run with an unknown-error message and leaves the loading
            // flag untouched.
            currentState.update { it.copy(error = ResourceText(R.string.auth_unknown_error, "")) }
            return
        }
        playlist = account

        val account0 = playlist
        url = inputUrl.trim()
        name = inputName.trim()
        title = inputTitle.trim()
        // A blank title keeps the stored display name, or falls back to "M3U Playlist" when that
        // is empty too.
        if (title.isEmpty()) title = account0.displayName.ifEmpty { "M3U Playlist" }
        // Stored nulls count as empty strings. For example, an account with no m3uUrl and no
        // epgUrl, edited with blank URL and EPG inputs, is unchanged, so only a title rename can
        // follow.
        changed = (url != (account0.m3uUrl ?: "")) || (name != (account0.epgUrl ?: ""))

        if (changed) {
            if (url.isBlank()) {
                currentState.update { it.copy(error = ResourceText(R.string.error_fill_all_fields)) }
                return
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                currentState.update { it.copy(error = ResourceText(R.string.error_url_scheme_required)) }
                return
            }
            currentState.update { it.copy(isLoading = true, error = null) }
            try {
                // An URL carrying Xtream credentials is checked by logging in first
                val cfg = settings.normalizeUrl(url)
                if (cfg != null) {
                    config = cfg
                    // A non-success response does not end the run; control falls through to the
                    // M3U check below.
                    val uiRes = extractor.saveCredentials(cfg.username, cfg.password, cfg.baseUrl())
                    if (uiRes is ApiSuccess) {
                        val userInfo = uiRes.data.userInfo
                        val serverInfo = uiRes.data.serverInfo
                        // Server-reported values win and the parsed URL parts fill any gaps. A
                        // port string "8080" becomes 8080, while a non-numeric one falls back to
                        // cfg.port. auth defaults to 0, isTrial is true only for the exact string
                        // "1", and m3uUrl is cleared.
                        val updated = account0.copy(
                            type = PlaylistType.XTREAM,
                            displayName = title,
                            serverProtocol = serverInfo.serverProtocol ?: cfg.scheme,
                            serverUrl = serverInfo.url ?: cfg.host,
                            port = serverInfo.port?.toIntOrNull() ?: cfg.port,
                            httpsPort = serverInfo.httpsPort?.toIntOrNull(),
                            username = userInfo.username ?: cfg.username,
                            password = userInfo.password ?: cfg.password,
                            m3uUrl = null,
                            message = userInfo.message,
                            auth = userInfo.auth ?: 0,
                            status = userInfo.status,
                            expDate = userInfo.expDate?.toLongOrNull(),
                            isTrial = userInfo.isTrial == "1",
                            activeConnections = userInfo.activeCons?.toIntOrNull(),
                            maxConnections = userInfo.maxConnections?.toIntOrNull(),
                            allowedOutputFormats = userInfo.allowedOutputFormats ?: emptyList(),
                            timezone = serverInfo.timezone,
                            lastUpdated = System.currentTimeMillis()
                        )
                        // Nothing is written to the repository here; the entity is only stored in
                        // pendingAction together with the playlist id.
                        viewModel.pendingAction = PendingAction(playlistId, updated)
                        reportFinish(currentState)
                        return
                    }
                }

                // Otherwise the URL is treated as a plain M3U playlist
                val check = settings.checkM3uUrl(url)
                if (check.isFailure) {
                    reportError(currentState, check.exceptionOrNull()?.message ?: "Invalid URL")
                    return
                }
                // An empty EPG input is stored as null rather than as an empty string.
                val updated = account0.copy(
                    type = PlaylistType.M3U,
                    displayName = title,
                    m3uUrl = url,
                    epgUrl = if (name.isEmpty()) null else name,
                    lastUpdated = System.currentTimeMillis()
                )
                viewModel.pendingAction = PendingAction(playlistId, updated)
                reportFinish(currentState)
            } catch (ex: Exception) {
                // Any exception from the checks, including ones thrown by normalizeUrl or
                // saveCredentials, clears the loading flag and shows its message.
                reportError(currentState, ex.message ?: "Unknown error")
            }
            return
        }

        // With no URL or EPG change, the only write is a rename, and it is skipped when the title
        // equals the stored name.
        if (title != account0.displayName) {
            refresher.refreshItem(playlistId, title)
        }

        currentState.update { it.copy(isSaved = true) }
    }

    private fun reportError(currentState: MutableStateFlow<PlaylistEditState>, message: String) {
        currentState.update { it.copy(isLoading = false, error = ErrorText(message)) }
    }

    private fun reportFinish(currentState: MutableStateFlow<PlaylistEditState>) {
        currentState.update { it.copy(isLoading = false, isSuccess = true) }
    }
}
