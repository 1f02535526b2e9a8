package app.core

import javax.inject.Qualifier

/** Hilt's qualifier of the IO dispatcher parameter (the dispatcher itself is the object [IoDispatcher]). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcherQualifier

/** A value handed out once: [getContentIfNotHandled] answers it the first time only, [peekContent] always. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}

/** The cloud copy of one account's watch history: its entries by cloud key ("m_42", "e_7701", "sg_77"). */
data class WatchHistoryData(val entries: Map<String, Map<String, Any?>>)

/**
 * A saved position as the history code names its fields (by name): lastWatchedAt is the row's timestamp, currentPosition its
 * position. contentType comes first so that a call in the constructor's order reaches the constructor.
 */
fun WatchProgress(
    contentType: ContentType,
    id: Int = 0,
    accountId: Long,
    contentId: Int,
    keepInContinueWatching: Boolean = false,
    lastEpisodeNum: Int? = null,
    lastSeasonNum: Int? = null,
    seasonNumber: Int? = null,
    episodeNumber: Int? = null,
    episodeId: String? = null,
    containerExtension: String? = null,
    currentPosition: Long,
    duration: Long,
    title: String?,
    episodeTitle: String? = null,
    posterUrl: String? = null,
    lastWatchedAt: Long = System.currentTimeMillis(),
    isCompleted: Boolean = false,
    isSyncable: Boolean = false,
    lastPlaybackEngine: String? = null,
    cmd: String? = null,
): WatchProgress = WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum,
    seasonNumber, episodeNumber, episodeId, containerExtension, currentPosition, duration, title, episodeTitle, posterUrl,
    lastWatchedAt, isCompleted, isSyncable, lastPlaybackEngine, cmd)

/** Whether the title is still being watched: its row stays in continue watching. */
val WatchProgress.isWatching: Boolean get() = keepInContinueWatching

/** A copy on another row id, or no longer waiting for upload (isPendingUpload false: it is in the cloud sync, isSyncable). */
fun WatchProgress.copy(id: Int = this.id, isPendingUpload: Boolean = !isSyncable): WatchProgress = WatchProgress(id, accountId, contentType,
    contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension, position,
    duration, title, episodeTitle, posterUrl, timestamp, isCompleted, !isPendingUpload, lastPlaybackEngine, cmd)

/** A copy on another row id and time; [syncedAt] null: not in the cloud sync yet (isSyncable false). */
fun WatchProgress.copy(id: Int, timestamp: Long, syncedAt: Long?): WatchProgress = WatchProgress(id, accountId, contentType, contentId,
    keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension, position, duration,
    title, episodeTitle, posterUrl, timestamp, isCompleted, syncedAt != null, lastPlaybackEngine, cmd)

/** A movie's id in the history: its stream id. */
val Movie.id: Int get() = streamId

/** A movie's picture in the history: its stream icon. */
val Movie.cover: String? get() = streamIcon

/** A series' id in the history: its series id. */
val Series.id: Int get() = seriesId

/** The series' episodes by season number ("1", "2" ...), or null when the details hold none. */
fun SeriesDetails.episodesBySeason(): Map<String, List<Episode>>? = episodes
