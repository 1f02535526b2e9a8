// Stands in for the live-list sync's repositories as LiveListSyncCoroutine reads them off its store (sourceRepository,
// categoryRepository, streamRepository) and the three calls it makes: none is in a file of the first commit
// (LiveRefreshTask and LiveStreamRefresher name the same calls on other stores), and the only path that builds the
// coroutine in the start's code (InsertHiddenChannelsLambda case 26) is built by nothing: each call refuses to run.
package app.core

object LiveListSync {
    suspend fun syncCategories(playlistId: Long, type: String, items: List<*>): Unit = refuse("syncCategories")

    suspend fun mergeAndSaveCategories(playlistId: Long, type: String, items: List<*>): Unit = refuse("mergeAndSaveCategories")

    suspend fun fetchLiveStreams(categoryIds: List<*>, playlistId: Long): Unit = refuse("fetchLiveStreams")

    private fun refuse(call: String): Nothing =
        throw UnsupportedOperationException("LiveListSync.$call: its body is in no file of the first commit")
}

val ProviderSource.sourceRepository: LiveListSync get() = LiveListSync
val ProviderSource.categoryRepository: LiveListSync get() = LiveListSync
val ProviderSource.streamRepository: LiveListSync get() = LiveListSync
