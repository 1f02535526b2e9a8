package app.core

/**
 * The M3U import that the login form's import lambda (ScreenContentLambda case 3) launches once name, URL and EPG URL
 * passed its checks: the same login as M3uLoginCoroutine (Xtream first, else a plain M3U playlist), for the account
 * the form edits, if any.
 */
class PlaylistImportTask(
    private val viewModel: AuthViewModel,
    private val url: String,
    private val playlistName: String,
    private val epgUrl: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        M3uLoginCoroutine(viewModel, url, playlistName, viewModel.currentState().activeAccountId, epgUrl, null).run()
    }
}
