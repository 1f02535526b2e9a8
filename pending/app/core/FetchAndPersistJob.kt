/*
 * Saves playback progress for one series episode to the local watch repository and, for final
 * updates, pushes it to the cache store. It stops early when the sync feature is missing or no
 * account id can be found. It reads any earlier row so the upsert keeps that row's id and syncable
 * flag, then notifies the controller. Only when isFinal and sync is available does it fetch the
 * profile and save a batch.
 */
package app.core

class FetchAndPersistJob(
    private val controller: WatchHistoryManager,
    private val delayMs: Long?,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val track: Episode,
    private val session: Series,
    private val isFinal: Boolean,
    private val tag: String?
) {
    suspend fun run() {
        if (!controller.hasSyncFeature()) return
        // A positive delayMs is used as the account id. Otherwise readPreferences supplies it, and
        // a null there ends the run with nothing written.
        val accId = (delayMs?.takeIf { it > 0 }) ?: controller.readPreferences() ?: return
        val syncStartedAtMs = System.currentTimeMillis()
        val finished = WatchHistoryManager.isNearlyFinished(rangeStart, rangeEnd)
        val store = controller.watchRepository
        val prior = store.loadSeriesProgressAsync(accId, track.episodeIdOrZero).await()
        // isSyncable stays true once any earlier row had it, even for non-final updates.
        val progress = WatchProgress(
            id = 0, contentId = accId, type = ContentType.SERIES, isHidden = false, name = session.nameOrUnknown,
            streamIcon = session.cover, sortOrder = syncStartedAtMs, position = rangeStart, duration = rangeEnd,
            isCompleted = finished, isSyncable = isFinal || (prior?.isSyncable == true),
            lastPlaybackEngine = tag, seriesId = session.seriesId, season = track.seasonOrOne,
            episodeNumber = track.episodeNumOrZero, episodeTitle = track.titleOrEmpty,
            episodeId = track.episodeIdOrZero, containerExt = track.formatOrMp4,
            lastSeason = track.seasonOrOne, lastEpisodeNumber = track.episodeNumOrZero
        )
        // Reusing prior.id makes the upsert replace the existing row. A null tag keeps the earlier
        // playback engine.
        if (prior != null) store.upsert(progress.copy(id = prior.id, lastPlaybackEngine = tag ?: prior.lastPlaybackEngine))
        else store.upsert(progress)
        controller.updateWatchProgress(accId, session, track, rangeStart, rangeEnd, isFinal)
        if (!isFinal || !controller.isSyncAvailable()) return
        try {
            val profile = controller.fetchItem(accId) ?: return
            val episodeProgress = store.loadEpisodeProgressAsync(session.seriesId, accId).await()
            // The batch holds this progress, plus what loadEpisodeProgressAsync returned when that
            // is non-null.
            val batch = buildList { add(progress); episodeProgress?.let { add(it) } }
            controller.cacheStore.saveWatchProgressBatch(profile, batch)
        } catch (e: Exception) { e.message }
    }
}
