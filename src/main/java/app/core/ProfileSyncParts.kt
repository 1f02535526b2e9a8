package app.core

import com.google.gson.annotations.SerializedName
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The OpenSubtitles account as GET infos/user answers it ({"data": {...}}): what ProfileSyncFetcher stores in
 * UserPrefs (remaining and allowed downloads, level, VIP, user id).
 */
class ProfileStats(
    @SerializedName("allowed_downloads") val allowedDownloads: Int?,
    @SerializedName("remaining_downloads") val remainingDownloads: Int?,
    @SerializedName("level") val level: String?,
    @SerializedName("vip") val vip: Boolean?,
    @SerializedName("user_id") val userId: Int?,
) {
    /** Downloads left today (stored first, under the remaining-downloads key). */
    fun minValue(): Int? = remainingDownloads

    /** Downloads allowed a day. */
    fun maxValue(): Int? = allowedDownloads

    /** The account level's name ("" when absent). */
    fun name(): String = level ?: ""

    fun enabled(): Boolean? = vip

    fun extraValue(): Int? = userId
}

/** infos/user's answer body. */
class ProfilePayload(@SerializedName("data") val data: ProfileStats?) {
    fun profile(): ProfileStats? = data
}

/** An HTTP answer whose body was read: the response (status, message; body closed) and the parsed body, or null. */
class ApiResponse(val raw: okhttp3.Response, val body: Any?)

/** Runs [block] with [continuation] as its completion, as compiled callers of a suspend function do. */
@Suppress("UNCHECKED_CAST")
internal fun <T> callWithContinuation(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** The rate limit's wait (acquire), as ProfileSyncFetcher calls it before the account request. */
fun RateLimiter.isAvailable(continuation: Continuation<*>): Any? = callWithContinuation(continuation) { acquire() }

/** SearchRepository.isAvailable() (token still valid, else a new login) from a compiled caller. */
fun SearchRepository.isAvailable(continuation: Continuation<*>): Any? = callWithContinuation(continuation) { isAvailable() }

/** The allowed downloads stored so far (0 when none). */
fun UserPrefs.count(continuation: Continuation<*>): Any? =
    callWithContinuation(continuation) { (awaitFirst(allowedDownloadsFlow) as Number?)?.toInt() ?: 0 }

/** Stores the account: remaining and allowed downloads, level, VIP flag and user id (saveSubscriptionInfo). */
fun UserPrefs.update(remaining: Int, allowed: Int, level: String, vip: Boolean, userId: Int?, continuation: Continuation<*>): Any? =
    callWithContinuation(continuation) { saveSubscriptionInfo(remaining, allowed, level, vip, userId) }

/** OpenSubtitles' login body (POST login). */
class LoginRequest(@SerializedName("username") val username: String, @SerializedName("password") val password: String)

/** The login answer: the session token and the account. */
class LoginBody(@SerializedName("token") val token: String?, @SerializedName("user") val user: LoginUser?)

/** The account in the login answer (the level's name is "" when absent). */
class LoginUser(
    @SerializedName("allowed_downloads") val downloadLimit: Int?,
    @SerializedName("level") private val levelName: String?,
    @SerializedName("vip") val vip: Boolean?,
    @SerializedName("user_id") val userId: Int?,
) {
    val level: String get() = levelName ?: ""
}

/** The download request body (POST download). */
class SubtitleRequest(@SerializedName("file_id") val fileId: Int)

/** The download answer: the file's temporary address and name, and the downloads used and left today. */
class ZeroClass(
    @SerializedName("link") val link: String?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("requests") val requests: Int?,
    @SerializedName("remaining") val remaining: Int?,
    @SerializedName("message") val message: String?,
)

/** The stored downloads left today (SubtitleDownload checks it before asking). */
suspend fun UserPrefs.measureCache(): Int = getRemainingDownloads()

/** Uses up one download after a file was saved (UserPrefs.clearSession is that edit: TaskSuspendLambda case 24). */
suspend fun UserPrefs.saveCurrentFile() = clearSession()

/** The subtitle cache directory as SubtitleDownload reads it (`cacheDir.value`): the repository's [SearchRepository.directory]. */
val SearchRepository.cacheDir: Lazy<java.io.File> get() = directory

/**
 * Whether a session token can be sent as it came (SuspendTask2.login checks it before the empty check): present, and
 * every character a visible ASCII one, as an HTTP header value (Authorization: Bearer) takes it. An empty token
 * passes here and fails at the empty check.
 */
val String?.isValidIdentifier: Boolean
    get() = this != null && all { it in '!'..'~' }

/** Runs [block] (a suspend (CoroutineScope) -> T body such as ProfileSyncFetcher) on this dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun kotlinx.coroutines.CoroutineDispatcher.runWith(block: Any): Any? =
    kotlinx.coroutines.withContext(this, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
