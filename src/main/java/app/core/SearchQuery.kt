package app.core

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The OpenSubtitles REST client that SearchRepository logs in through. Requests go through the app's HTTP client
 * to the base URL that the setting [BASE_URL] holds, with the API key that [API_KEY] holds (both in the app's
 * settings store, as TmdbApi's; there is none by default: then each call fails with code -1).
 */
class SearchQuery(private val httpClient: OkHttpClient, private val context: Context, private val prefs: UserPrefs) {

    /**
     * Logs in with [username] and [password] (the stored credentials' pair as read, so typed Any?) (POST login); on success the session (credentials,
     * the token and its expiry one day on, as the first commit's login SuspendTask2.login stores it) is stored in [prefs] and the answer is
     * SearchSuccess(Unit), else SearchFailure with the HTTP status (or -1 for a local error) and the service's message.
     */
    suspend fun rainbow(username: Any?, password: Any?): ZeroState {
        if (username !is String || password !is String) return SearchFailure(-1, "No OpenSubtitles credentials")
        val settings = context.dataStore.data.first()
        val base = settings[BASE_URL]?.takeIf { it.isNotBlank() } ?: return SearchFailure(-1, "No OpenSubtitles base URL set")
        val body = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", password)
        }.toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url((if (base.endsWith("/")) base else "$base/") + "login")
            .header("Accept", "application/json")
            .apply { settings[API_KEY]?.takeIf { it.isNotBlank() }?.let { header("Api-Key", it) } }
            .post(body)
            .build()
        return try {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
                if (!response.isSuccessful) {
                    val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: response.message
                    return SearchFailure(response.code, message.ifEmpty { "Login failed" })
                }
                val token = json?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
                    ?: return SearchFailure(response.code, "Login failed")
                prefs.saveSession(System.currentTimeMillis() + 24 * 60 * 60 * 1000L, username, password, token)
                SearchSuccess(Unit)
            }
        } catch (e: Exception) {
            SearchFailure(-1, e.message ?: "Login failed")
        }
    }

    /**
     * Logs in with [request] (POST login): the answer as Retrofit's Response, its body parsed as LoginBody (SuspendTask2
     * reads the token and the account and stores them). With no base URL set it throws.
     */
    suspend fun authenticate(request: LoginRequest): retrofit2.Response<LoginBody> =
        call("login", request, LoginBody::class.java, withToken = false)

    /**
     * Asks for the download link of a subtitle file (POST download {"file_id"}, with the session token): the answer
     * as Retrofit's Response, its body parsed as ZeroClass (link, remaining downloads). With no base URL set it throws.
     */
    suspend fun execute(request: SubtitleRequest): retrofit2.Response<ZeroClass> =
        call("download", request, ZeroClass::class.java, withToken = true)

    /**
     * POSTs [body] as JSON to <base>/[path] (Accept JSON, the Api-Key, and the stored token as Bearer when [withToken])
     * and wraps the answer as Retrofit would: a success with the body parsed as [type] (null when not JSON), or an
     * error with the answer's bytes as its error body.
     */
    private suspend fun <T> call(path: String, body: Any, type: Class<T>, withToken: Boolean): retrofit2.Response<T> {
        val settings = context.dataStore.data.first()
        val base = settings[BASE_URL]?.takeIf { it.isNotBlank() } ?: throw java.io.IOException("No OpenSubtitles base URL set")
        val token = if (withToken) awaitFirst(prefs.jwtTokenFlow) as String? else null
        val request = Request.Builder()
            .url((if (base.endsWith("/")) base else "$base/") + path)
            .header("Accept", "application/json")
            .apply { settings[API_KEY]?.takeIf { it.isNotBlank() }?.let { header("Api-Key", it) } }
            .apply { token?.takeIf { it.isNotBlank() }?.let { header("Authorization", "Bearer $it") } }
            .post(com.google.gson.Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                val bytes = response.body.bytes()
                if (response.isSuccessful) {
                    retrofit2.Response.success(runCatching { com.google.gson.Gson().fromJson(String(bytes), type) }.getOrNull(), response)
                } else {
                    retrofit2.Response.error(bytes.toResponseBody(response.body.contentType()), response)
                }
            }
        }
    }

    /**
     * The account's details (GET infos/user, with the stored token as Bearer and the Api-Key), as ProfileSyncFetcher
     * reads them: the response and its body parsed as ProfilePayload (null when not successful or not JSON).
     * With no base URL set it throws, which the fetcher turns into a failure.
     */
    suspend fun userInfo(): ApiResponse {
        val settings = context.dataStore.data.first()
        val base = settings[BASE_URL]?.takeIf { it.isNotBlank() } ?: throw java.io.IOException("No OpenSubtitles base URL set")
        val token = awaitFirst(prefs.jwtTokenFlow) as String?
        val request = Request.Builder()
            .url((if (base.endsWith("/")) base else "$base/") + "infos/user")
            .header("Accept", "application/json")
            .apply { settings[API_KEY]?.takeIf { it.isNotBlank() }?.let { header("Api-Key", it) } }
            .apply { token?.takeIf { it.isNotBlank() }?.let { header("Authorization", "Bearer $it") } }
            .get()
            .build()
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val body = if (response.isSuccessful) runCatching { com.google.gson.Gson().fromJson(text, ProfilePayload::class.java) }.getOrNull() else null
                ApiResponse(response, body)
            }
        }
    }

    /** userInfo() from a compiled caller (ProfileSyncFetcher passes itself as the continuation). */
    fun fetch(continuation: kotlin.coroutines.Continuation<*>): Any? = callWithContinuation(continuation) { userInfo() }

    companion object {
        /** The setting that holds the OpenSubtitles API's base URL (e.g. the service's ".../api/v1/"). */
        @JvmField val BASE_URL = stringPreferencesKey("opensubtitles_base_url")

        /** The setting that holds the OpenSubtitles API key sent as "Api-Key". */
        @JvmField val API_KEY = stringPreferencesKey("opensubtitles_api_key")
    }
}
