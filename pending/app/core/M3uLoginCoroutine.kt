package app.core

import tv.iptvtitan.app.R
import kotlin.Unit

class M3uLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val url: String,
    private val playlistName: String,
    private val timeoutMs: Long?,
    private val groupTitle: String?,
) {
    private var durationMs: Long = 0L

    /**
     * Xtream login is tried first. Any exception ends in the error state plus a log entry, and the
     * result is always Unit.
     */
    suspend fun run(): Any {
        // The previous error is cleared before verifying, so a stale error is not shown while
        // loading.
        viewModel.setState(
            viewModel.currentState().copy(
                isLoading = true,
                message = R.string.m3u_verifying_url,
                error = null,
            ))
        try {
            val xtream = viewModel.userRepository.parseXtreamUrl(url)
            if (xtream != null) {
                viewModel.setState(viewModel.currentState().copy(message = R.string.m3u_detecting_xtream))
                val server = xtream.serverUrl()
                val user = xtream.username
                val pass = xtream.password
                val response = viewModel.settings.authenticate(user, pass, server)
                if (response is AuthSuccess) {
                    viewModel.setState(viewModel.currentState().copy(message = R.string.m3u_connecting_xtream))
                    // The default playlist name is not kept; it reaches loadAccount as an empty
                    // string.
                    val name = if (playlistName == "M3U Playlist") null else playlistName
                    viewModel.loadAccount(server, user, pass, name.orEmpty(), response.userInfo)
                    return Unit
                }
            }
            // Not an Xtream URL, or Xtream login failed: register it as a plain M3U playlist
            val result = viewModel.userRepository.validateUrl(url)
            if (result.isFailure) {
                // A failure without a message still gets a non-null error text.
                val message = result.exceptionOrNull()?.message ?: "URL invalide"
                viewModel.setState(viewModel.currentState().copy(isLoading = false, message = null, error = ErrorMessage2(message)))
                return Unit
            }
            val account = viewModel.sessionStore.findByUrl(url)
            // A null or non-positive timeoutMs takes the accountId of the account already stored
            // for this URL, or 0 if there is none. For example, null with a stored account id 12
            // gives 12, while 300 gives 300.
            durationMs = if ((timeoutMs ?: 0L) <= 0) account?.accountId() ?: 0L else timeoutMs ?: 0L
            val updated = AccountEntity.create(playlistName, url, groupTitle).copy(durationMs = durationMs)
            if (durationMs > 0L) {
                viewModel.sessionStore.findById(durationMs)
            }
            // Upsert runs before refresh so that the refresh sees the new row.
            viewModel.sessionStore.upsert(updated)
            viewModel.sessionStore.refresh()
            viewModel.setState(viewModel.currentState().copy(isLoading = false, message = null, success = true))
        } catch (e: Exception) {
            viewModel.setState(viewModel.currentState().copy(isLoading = false, message = null, error = ErrorMessage2(e.message ?: "Unknown error")))
            viewModel.logger.error("M3U login failed", e)
        }
        return Unit
    }
}
