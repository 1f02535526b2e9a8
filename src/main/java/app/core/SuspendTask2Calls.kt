package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * What SuspendTask2's bodies ask of the view models and stores they are given (besides EpgReads.kt,
 * ProfileSyncParts.kt and StreamSyncBatch.kt).
 */

/** The live players' channel store, which their guide pickers load a channel's programmes through (kinds 3 and 5). */
val PlayerViewModel6.repository: ChannelRepository3 get() = channels
val VlcPlayerViewModel2.repository: ChannelRepository3 get() = channelRepository

/** The guide programmes (a day ahead from now) of the active account's channel with stream id [streamId]; empty without one. */
@OptIn(ExperimentalCoroutinesApi::class)
fun ChannelRepository3.itemsFor(streamId: Long): Flow<List<Any?>> =
    observeChannels()
        .map { channels -> channels.firstOrNull { it.streamId.toLong() == streamId } }
        .flatMapLatest { channel -> EpgCache(database).observeProgramme(channel) }

/**
 * Renames the profile [profileId] to [name] (its update time now), then uploads it and the profiles' names to the
 * signed-in cloud copy; fails when there is no such profile.
 */
suspend fun ConfigRepository.uploadNamedProfile(profileId: Long, name: String) {
    val profile = remote.findByCloudId(profileId) ?: throw IllegalArgumentException("No profile $profileId")
    val updated = profile.copy(name = name, updatedAt = System.currentTimeMillis())
    remote.persist(updated)
    uploadProfile(updated)
    pushProfileNames()
}

/** The account's progress row with history key [key] (WatchHistoryManager.cacheKey), or null. */
fun ItemDao.progressFor(accountId: Long, key: String): Flow<WatchProgress?> = flow {
    emit(fetchProgress(accountId).firstOrNull { WatchHistoryManager.cacheKey(it) == key })
}

/** Removes the account's local progress rows with history key [key] (SuspendTask2.syncWatch: before the cloud copy goes). */
suspend fun ItemDao.refresh(accountId: Long, key: String) {
    fetchProgress(accountId).filter { WatchHistoryManager.cacheKey(it) == key }.forEach { deleteById(it.id) }
}

/** Stores [progress] again (on its own row id). */
suspend fun ItemDao.update(progress: WatchProgress) {
    upsert(progress)
}

/**
 * A copy stamped [firestoreUpdatedAt] (its timestamp). The table keeps no deletion mark: a row stored again is
 * not pending deletion, so [isPendingDelete] must be false.
 */
fun WatchProgress.copy(firestoreUpdatedAt: Long, isPendingDelete: Boolean): WatchProgress {
    require(!isPendingDelete) { "watch_progress keeps no deletion mark" }
    return WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber,
        episodeNumber, episodeId, containerExtension, position, duration, title, episodeTitle, posterUrl, firestoreUpdatedAt,
        isCompleted, isSyncable, lastPlaybackEngine, cmd)
}

/**
 * SyncTask's hand-back after an account sync (kinds 2 and 16, [kind] 1 and 2 alike): run on the main dispatcher
 * (ke1.f0(Dispatchers.Main, ...)), it calls the screen's callback.
 */
class CallbackTask(
    private val callback: RawFunction0,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        callback.invoke()
        return Unit
    }
}
