package app.core

import kotlin.coroutines.Continuation

/**
 * The coroutine bag's kind 3 (BestMatchFinder's last pass, launched per portal account through mapConcurrently):
 * the portal's search for the titles, keeping the items of the TMDB id ([FlowController.syncPlaylist]). The bag's
 * other kinds (ParallelFetchJob's, SeekAction2's) have other shapes and come with their files.
 */
class SyncCoroutine(
    private val source: FlowController,
    private val tmdbId: Int,
    private val titles: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (AccountEntity) -> Any? {
    override suspend fun invoke(account: AccountEntity): Any? = source.syncPlaylist(account, tmdbId, titles.map { it.toString() })
}
