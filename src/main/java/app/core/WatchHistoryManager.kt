/*
 * Keeps per-account watch progress for movies and series. It writes WatchProgress rows to ItemDao
 * through upsert and sets their completion and continue-watching flags from the playback position
 * and, for series, from show details and episode listings fetched remotely. saveProgress and
 * recordPlayback switch to the injected dispatcher and build rows that reuse an existing row's id
 * and keep its isSyncable flag. Sync calls are gated on feature flags checked by number, and
 * isSyncAvailable also needs a signed-in FirebaseAuth user. The companion holds the near-finished
 * test, cache keys, parsing of remote maps that use short or long field names, and merge and push
 * entry points.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.Unit
import app.core.MediaRepository as SeriesRepository
import app.core.FeatureFlags as PlainMarker
import app.core.FeatureFlags as FeatureFlagManager
import app.core.AccountRepository as ContentApi
import app.core.Series as TitlePreferenceSnapshot
import app.core.Episode as MediaEpisode
import app.core.Movie as MediaTitle
import app.core.WatchProgress as MediaHistoryEntry
import app.core.IoDispatcherQualifier as IoDispatcher
import app.core.AccountRepository
import app.core.WatchProgress

/**
 * All collaborators arrive through the constructor. The save, remove, merge and push paths run on
 * the injected dispatcher, while readPreferences, fetchItem and syncWatchHistory run on the
 * caller's context.
 */
class WatchHistoryManager(
    val repository: ItemDao,
    val accessStore: IPTVDatabase,
    val connectionRepository: SeriesRepository,
    val favoritesRepository: TitleRepository,
    val dataStore: ContentApi,
    val settingsManager: SyncPreferenceStore,
    val repositorySuspend: CloudRepository,
    val authManager: com.google.firebase.auth.FirebaseAuth,
    val featureFlags: PlainMarker,
    val progressUseCases: ContentCacheLoader,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
) {
    /** The history's stores under the names the cloud sync reads them by. */
    val watchRepository: ItemDao get() = repository
    val settings: SyncPreferenceStore get() = settingsManager
    val cacheStore: CloudRepository get() = repositorySuspend

    /**
     * Flags 43 and 65 must both be enabled, and only then is currentUser read, because &&
     * short-circuits.
     */
    fun isSyncAvailable(): Boolean =
            (featureFlags as FeatureFlagManager).isEnabled(43) &&
                    (featureFlags as FeatureFlagManager).isEnabled(65) &&
                    authManager.currentUser != null

    /**
     * Checks flag 43 alone, the same flag that gates uploadEntries and, in its async form,
     * observeChanges.
     */
    fun hasSyncFeature(): Boolean = (featureFlags as FeatureFlagManager).isEnabled(43)

    suspend fun setCurrentItem(itemId: String) =
            withContext(dispatcher) {
                repositorySuspend.setCurrentItem(itemId)
            }

    /**
     * Runs on the dispatcher like setCurrentItem; a null accountId is passed through to the
     * repository unchanged.
     */
    suspend fun removeItem(contentId: Int, accountId: Long?) =
            withContext(dispatcher) { repositorySuspend.removeItem(contentId, accountId) }

    /**
     * Suspends until the preferences flow emits, returns that first value and stops collecting.
     */
    suspend fun readPreferences() = settingsManager.preferencesFlow().first()

    /**
     * Returns null when no account matches the id; otherwise returns the account serialized by
     * AccountJsonSerializer.
     */
    suspend fun fetchItem(accountId: Long) =
            (dataStore as AccountRepository).findAccount(accountId)?.let { account ->
                AccountJsonSerializer.serialize(account)
            }

    /**
     * The Deferred comes from CoroutineHelpers.whenEnabled, given the async check of flag 43 and a
     * block that starts observeOnline with the caller's uid and callback.
     */
    fun observeChanges(
            uid: Any?,
            onlineChange: (Event<WatchHistoryData?>) -> Unit,
    ): Deferred<Unit?> =
            CoroutineHelpers.whenEnabled<Unit?>(
                    (featureFlags as FeatureFlagManager).isEnabledAsync(43),
            ) { repositorySuspend.observeOnline(uid, onlineChange) }

    /**
     * When flag 43 is off, nothing is sent and an empty list is returned; otherwise the ids come
     * from syncEntries.
     */
    suspend fun uploadEntries(
            accountId: Long,
            items: List<MediaHistoryEntry>,
    ): List<Long> =
            if (hasSyncFeature()) repository.syncEntries(accountId, items) else emptyList()

    suspend fun syncWatchHistory(accountId: Long) {
        val account = (dataStore as AccountRepository).findAccount(accountId)
        // Only Stalker accounts are processed; a missing account or any other kind returns without
        // doing anything.
        if (account == null || !account.isStalkerAccount) return

        // Each fetched entry is routed by contentType. Movies pass cmd and containerExtension,
        // series pass neither, and both pass null as the last argument.
        repository.fetchProgress(accountId).forEach { progress ->
            when (progress.contentType) {
                ContentType.MOVIE ->
                        progressUseCases.saveMovie(
                                accountId,
                                progress.contentId,
                                progress.title,
                                progress.posterUrl,
                                progress.cmd,
                                progress.containerExtension,
                                null,
                        )
                ContentType.SERIES -> {
                    progressUseCases.saveSeries(
                            accountId,
                            progress.contentId,
                            progress.title,
                            progress.posterUrl,
                            null,
                    )
                }
                // Live entries produce no write.
                ContentType.LIVE -> Unit
            }
        }
    }

    suspend fun updateWatchProgress(
            accountId: Long,
            series: TitlePreferenceSnapshot,
            episode: MediaEpisode,
            pos: Long,
            dur: Long,
            isFinished: Boolean
    ) {
        val isNearlyFinished = isNearlyFinished(pos, dur)

        // Because && short-circuits, the two network checks run only when playback is nearly
        // finished. keepInContinueWatching becomes false only when the episode is nearly done, the
        // show's details say it ended or was canceled, and this is its last episode.
        val isCompleted =
                isNearlyFinished &&
                        isSeriesOngoing(series) &&
                        isActiveItem(series.id, episode, accountId)

        // Check if there's an existing continue watching entry to preserve the flag
        val existingProgress = repository.observeSeriesProgress(series.id, accountId).first()
        val now = System.currentTimeMillis()

        // The row reuses the existing row's id, or 0 when there is none. isSyncable is sticky:
        // once it is true on the stored row, it stays true even when isFinished is false.
        val progress =
                WatchProgress(
                        id = existingProgress?.id ?: 0,
                        accountId = accountId,
                        contentId = series.id,
                        contentType = ContentType.SERIES,
                        lastWatchedAt = now,
                        keepInContinueWatching = !isCompleted,
                        isCompleted = false,
                        lastEpisodeNum = episode.episodeNumOrZero,
                        lastSeasonNum = episode.seasonOrOne,
                        currentPosition = pos,
                        duration = dur,
                        title = series.nameOrUnknown,
                        posterUrl = series.cover,
                        isSyncable = (existingProgress?.isSyncable == true || isFinished),
                )

        repository.upsert(progress)
    }

    /**
     * A tmdbId of "abc" or "0" returns false before any fetch. A failed fetch result or any thrown
     * exception also yields false.
     */
    suspend fun isSeriesOngoing(a: TitlePreferenceSnapshot): Boolean {
        return try {
            val tmdbId = a.tmdbId?.toIntOrNull()
            if (tmdbId == null || tmdbId <= 0) return false
            val details = favoritesRepository.fetchExternalIds(tmdbId).getOrNull() ?: return false
            // True only when the show is no longer in production and its status is
            // "Ended" or "Canceled".
            (details.inProduction == false &&
                    (details.status == "Ended" || details.status == "Canceled"))
        } catch (_: Exception) {
            false
        }
    }

    suspend fun isActiveItem(
            showId: Int,
            a: MediaEpisode,
            sourceId: Long?
    ): Boolean {
        return try {
            val response =
                    connectionRepository.fetchEpisodeCount(showId, sourceId).getOrNull()
                            ?: return false
            // episodesBySeason may return null, which is handled by the empty-map fallback below.
            val seasons = response.episodesBySeason()

            // Season keys are sorted numerically, and non-numeric keys sort as 0. A null season
            // map leaves no last episode, so the result is false.
            val sortedSeasons = (seasons ?: emptyMap()).entries.sortedBy { it.key.toIntOrNull() ?: 0 }
            // Example: seasons {"10":[e5], "2":[e7, e1], "x":[e9]} order as x(0), 2, 10. Flattened
            // with episodes sorted inside each season this gives e9, e1, e7, e5, so e5 is the last
            // episode.
            val lastEpisode = sortedSeasons
                    .flatMap { it.value.sortedBy { ep -> ep.episodeNumOrZero } }
                    .lastOrNull()

            // Compare against the last episode after sorting seasons and episodes
            lastEpisode != null && a.episodeId == lastEpisode.episodeId
        } catch (_: Exception) {
            false
        }
    }

    /**
     * The update runs on the injected dispatcher, and the series row is built by
     * updateWatchProgress.
     */
    suspend fun saveProgress(
            series: TitlePreferenceSnapshot,
            episode: MediaEpisode,
            pos: Long,
            dur: Long,
            isFinished: Boolean = false,
            cmd: String? = null,
            accountId: Long?
    ) =
            withContext(dispatcher) {
                // A null accountId throws NullPointerException here, inside the dispatcher
                // context.
                updateWatchProgress(accountId!!, series, episode, pos, dur, isFinished)
            }

    /**
     * Movie rows take isCompleted straight from the near-finished test, with no remote lookups;
     * existingProgress supplies the row id and the sticky isSyncable flag.
     */
    suspend fun recordPlayback(
            movie: MediaTitle,
            pos: Long,
            dur: Long,
            isFinished: Boolean,
            streamUrl: String?,
            accountId: Long?
    ) =
            withContext(dispatcher) {
                // Check if there's an existing continue watching entry to preserve the flag
                val existingProgress =
                        withContext(dispatcher) {
                            // A null accountId throws NullPointerException before the lookup.
                            repository.observeProgress(movie.id, accountId!!).first()
                        }
                val now = System.currentTimeMillis()
                val isNearlyFinished = isNearlyFinished(pos, dur)

                val progress =
                        WatchProgress(
                                id = existingProgress?.id ?: 0,
                                accountId = accountId!!,
                                contentId = movie.id,
                                contentType = ContentType.MOVIE,
                                lastWatchedAt = now,
                                isCompleted = isNearlyFinished,
                                currentPosition = pos,
                                duration = dur,
                                title = movie.nameOrUnknown,
                                posterUrl = movie.cover,
                                cmd = streamUrl,
                                containerExtension = movie.containerExtension,
                                isSyncable = (existingProgress?.isSyncable == true || isFinished),
                        )

                repository.upsert(progress)
            }

    companion object {
        /**
         * Either 95% watched or at most 180,000 ms left counts. With a 20-minute film (1,200,000
         * ms) at 1,050,000 ms, progress is 87.5% but 150,000 ms remain, so the result is true. A
         * duration of 0 or less always returns false and never divides. A position past the end
         * leaves a negative remainder, which returns true.
         */
        internal fun isNearlyFinished(position: Long, duration: Long): Boolean =
                duration > 0 && ((position.toFloat() / duration) * 100f >= 95.0f || (duration - position) <= 3 * 60 * 1000)

        /**
         * Movies are checked first, so a movie with contentId 42 keys as "m_42" even if it has an
         * episodeId. Other rows use "e_" plus the episodeId when one is present, otherwise "sg_"
         * plus the contentId.
         */
        internal fun cacheKey(item: WatchProgress): String =
                when {
                    item.contentType == ContentType.MOVIE -> "m_${item.contentId}"
                    item.episodeId != null -> "e_${item.episodeId}"
                    else -> "sg_${item.contentId}"
                }

        internal fun parseWatchEntry(uid: Long, data: Map<String, Any?>): WatchProgress? =
                try {
                    // The short key wins when both names are present, since ?: takes the first
                    // non-null value. A missing or non-String type returns null.
                    val typeName = (data["ct"] ?: data["contentType"]) as? String ?: return null
                    // An unknown type name makes valueOf throw; the catch below turns that into
                    // null.
                    val type = ContentType.valueOf(typeName)
                    // The content id must be stored as a Long. An Int value fails the as? cast, so
                    // the whole entry returns null.
                    val cid =
                            ((data["cid"] ?: data["contentId"]) as? Long)?.toInt()
                                    ?: return null
                    // Numeric fields are likewise read only as Long. ce, pu and cmd are read by
                    // their short keys alone. Parsed rows always get id 0 and isSyncable true.
                    WatchProgress(
                            id = 0,
                            accountId = uid,
                            contentType = type,
                            contentId = cid,
                            currentPosition = (data["p"] ?: data["position"]) as? Long ?: 0L,
                            duration = (data["d"] ?: data["duration"]) as? Long ?: 0L,
                            lastWatchedAt = (data["ts"] ?: data["timestamp"]) as? Long ?: 0L,
                            isCompleted = (data["ic"] ?: data["isCompleted"]) as? Boolean ?: false,
                            episodeId = (data["eid"] ?: data["episodeId"]) as? String,
                            seasonNumber = ((data["sn"] ?: data["seasonNumber"]) as? Long)?.toInt(),
                            episodeNumber = ((data["en"] ?: data["episodeNumber"]) as? Long)?.toInt(),
                            keepInContinueWatching = (data["k"] ?: data["keepInContinueWatching"]) as? Boolean ?: false,
                            title = (data["t"] ?: data["title"]) as? String ?: "",
                            containerExtension = data["ce"] as? String,
                            posterUrl = data["pu"] as? String,
                            cmd = data["cmd"] as? String,
                            isSyncable = true,
                            lastEpisodeNum = ((data["le"] ?: data["lastEpisodeNum"]) as? Long)?.toInt(),
                            lastSeasonNum = ((data["ls"] ?: data["lastSeasonNum"]) as? Long)?.toInt()
                    )
                } catch (_: Exception) {
                    null
                }

        internal suspend fun mergeWatchData(
                m: WatchHistoryManager,
                remote: Map<String, Any>,
        ) =
                withContext(m.dispatcher) {
                    // Merges the remote map through the repository on the manager's dispatcher.
                    m.repository.mergeRemote(remote)
                }

        internal suspend fun pushWatchData(
                m: WatchHistoryManager,
                remote: Map<String, Any>,
        ) =
                withContext(m.dispatcher) {
                    // Hands the remote map to applyAuthorizedOperations on the same dispatcher.
                    m.repository.applyAuthorizedOperations(remote)
                }
    }
}
