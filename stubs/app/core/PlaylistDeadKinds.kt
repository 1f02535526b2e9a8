// Dead targets of PlaylistAdder (the save of an M3U account edit) and PlaylistLoader (a paged catch-up schedule and a replay stream's preparation), which no file calls: the view models' members and types that no file holds (the editor's state, its login client and its pending edit are SettingsViewModel2's, ServerEditor.kt).
package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext

/**
 * Every member that calls this throws UnsupportedOperationException when used, property setters
 * included, instead of doing the work of the members it imitates.
 */
private fun dead(): Nothing = throw UnsupportedOperationException("in no file (PlaylistAdder/PlaylistLoader)")

class XtreamCredentials(val scheme: String?, val host: String?, val port: Int?, val username: String, val password: String) {
    fun baseUrl(): String = dead()
}

class ApiSuccess(val data: XtreamLoginResponse)

class PlaylistEditAction(val accountId: Long, val account: AccountEntity)

class PlaylistEditSource {
    fun normalizeUrl(url: String): XtreamCredentials? = dead()
    suspend fun checkM3uUrl(url: String): Result<Unit> = dead()
}

suspend fun XtreamLoginClient.saveCredentials(username: String, password: String, baseUrl: String): Any = dead()

val SettingsViewModel2.playlistCache: PlaylistEditSource get() = dead()

fun AccountEntity.copy(type: AccountType, displayName: String, serverProtocol: String? = null, serverUrl: String? = null, port: Int? = null,
    httpsPort: Int? = null, username: String? = null, password: String? = null, m3uUrl: String?, message: String? = null, auth: Int = 0,
    status: String? = null, expDate: Long? = null, isTrial: Boolean = false, activeConnections: Int? = null, maxConnections: Int? = null,
    allowedOutputFormats: List<String> = emptyList(), timezone: String? = null, epgUrl: String? = null, lastUpdated: Long): AccountEntity = dead()

class ScheduleApi {
    suspend fun fetchSchedule(channelKey: String, streamId: String, date: String, page: Int): ScheduleResponse = dead()
}

class ScheduleResponse(val body: ScheduleBody?)
class ScheduleBody(val data: SchedulePage?)
class SchedulePage(val entries: List<EventEntry>?, val total: Int?, val perPage: Int?)
class EventEntry(val id: String?, val title: String?, val description: String?, val startTime: Long?, val endTime: Long?, val status: Int?)
class TvChannel(val id: Long, val scheduleKey: String, val timeZone: String?, val supportsArchive: Boolean)
class CachedSchedule(val days: Int, val timestamp: Long, val programs: List<ReplayItem>)
class ScheduleRepository(val scheduleCache: MutableMap<Pair<Long, Int>, CachedSchedule>, val apiProvider: ScheduleApiProvider)

class ScheduleApiProvider {
    fun apiFor(channel: TvChannel): ScheduleApi = dead()
}

object ScheduleRequests {
    val limiter: Semaphore get() = dead()
}

/** PlaylistLoader's PlayerViewModel, ArchiveViewModel and LiveViewModel (alias imports): the project's PlayerViewModel holds none of these. */
class ScheduleReplayHost : ViewModel() {
    val streamUrl: MutableStateFlow<String?> get() = dead()
    var streamFormat: String
        get() = dead()
        set(@Suppress("UNUSED_PARAMETER") value) = dead()
    val playbackError: MutableStateFlow<Any?> get() = dead()
    val duration: MutableStateFlow<Long> get() = dead()
    val progress: MutableStateFlow<Long> get() = dead()
    var archiveJob: Job?
        get() = dead()
        set(@Suppress("UNUSED_PARAMETER") value) = dead()
    val repository: ScheduleReplayHost get() = dead()
    val streamCache: ScheduleReplayHost get() = dead()
    val watchTracker: ScheduleReplayHost get() = dead()
    val channels: ScheduleReplayHost get() = dead()
    val dispatcher: CoroutineContext get() = dead()
    suspend fun getFormats(channelId: Long): List<String> = dead()
    suspend fun buildStreamUrl(type: Int, timestamp: Long, offset: Int, format: String, channelId: Long, live: Boolean): String = dead()
    fun isSeekable(url: String?): Boolean = dead()
    suspend fun findUrl(channelId: Long, type: Int, timestamp: Long): String? = dead()
    fun report(timestamp: Long, duration: Long, seekable: Boolean): Unit = dead()
    suspend fun findById(channelId: Long): TvChannel? = dead()
    suspend fun trackArchive(): Unit = dead()
}

val ReplayItem.startTime: Long get() = startTimestamp
