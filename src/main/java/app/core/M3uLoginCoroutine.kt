/*
 * Runs an M3U sign-in as a coroutine block. It marks the view model as saving, tries the URL as an
 * Xtream link, and otherwise validates the URL and stores it as an M3U playlist account. Every
 * progress, success and error report is a copy of currentState passed to setState, so later calls
 * replace earlier flags. invoke ignores its scope and delegates to run, dropping its result. An
 * exception anywhere in run is caught, shown as signInErrorRes and logged.
 */
package app.core

import tv.iptvtitan.app.R
import kotlin.Unit

class M3uLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val url: String,
    private val playlistName: String,
    private val timeoutMs: Long?,
    private val groupTitle: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the M3U login screen launches it in: view model, URL, name, the stored account's id, EPG URL, completion. */
    constructor(viewModel: AuthViewModel, url: String, playlistName: String, accountId: Long?, epgUrl: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, url, playlistName, accountId, epgUrl)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    /**
     * Holds the account id chosen on the M3U path; it is set before the account is built.
     */
    private var durationMs: Long = 0L

    suspend fun run(): Any {
        // This state is shown before any parsing or network call, and it clears any earlier error.
        viewModel.setState(
            viewModel.currentState().copy(
                isSaving = true,
                saveMessage = viewModel.context.getString(R.string.m3u_verifying_url),
                signInErrorRes = null,
            ))
        try {
            val xtream = viewModel.userRepository.parseXtreamUrl(url)
            if (xtream != null) {
                viewModel.setState(viewModel.currentState().copy(saveMessage = viewModel.context.getString(R.string.m3u_detecting_xtream)))
                val server = xtream.serverUrl()
                val user = xtream.username
                val pass = xtream.password
                val response = viewModel.settings.login(user, pass, server)
                // A null parse result or any response other than AuthSuccess falls through to the
                // M3U path without showing an error.
                if (response is AuthSuccess) {
                    viewModel.setState(viewModel.currentState().copy(saveMessage = viewModel.context.getString(R.string.m3u_connecting_xtream)))
                    // The default name counts as no name, so loadAccount gets an empty string
                    // through orEmpty.
                    val name = if (playlistName == "M3U Playlist") null else playlistName
                    viewModel.loadAccount(server, user, pass, name.orEmpty(), response.response)
                    return Unit
                }
            }
            // Not an Xtream URL, or Xtream login failed: register it as a plain M3U playlist
            val result = M3uUrlValidator(url, viewModel.sessionStore).validate()
            // A failed check resets isSaving and shows the failure's message, or a fixed fallback
            // text when the failure has none.
            if (result.isFailure) {
                val message = result.exceptionOrNull()?.message ?: "URL invalide"
                viewModel.setState(viewModel.currentState().copy(isSaving = false, saveMessage = null, signInErrorRes = ErrorMessage2(message)))
                return Unit
            }
            val account = viewModel.userRepository.findByUrl(url)
            // A positive timeoutMs is used as the id. Otherwise the stored account with this URL
            // supplies the id, or 0 if there is none. With timeoutMs null and a stored id of 7
            // this gives 7, and with timeoutMs 42 it gives 42.
            durationMs = if ((timeoutMs ?: 0L) <= 0) account?.accountId() ?: 0L else timeoutMs ?: 0L
            val updated = AccountEntity.Factory.createM3u(playlistName, url, groupTitle).withId(durationMs)
            // Only a positive id, which marks an account to update, triggers fetchChannel before
            // resolveItem.
            if (durationMs > 0L) {
                viewModel.userRepository.fetchChannel(durationMs)
            }
            viewModel.userRepository.resolveItem(updated)
            viewModel.userRepository.pollUpdates()
            // isAccountSaved is set only after resolveItem and pollUpdates return without
            // throwing.
            viewModel.setState(viewModel.currentState().copy(isSaving = false, saveMessage = null, isAccountSaved = true))
        } catch (e: Exception) {
            viewModel.setState(viewModel.currentState().copy(isSaving = false, saveMessage = null, signInErrorRes = ErrorMessage2(e.message ?: "Unknown error")))
            viewModel.logger.error("M3U login failed", e)
        }
        return Unit
    }
}
