package app.core

import android.content.Context
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** What an Xtream login ends with. */
sealed class LoginOutcome

/** The panel accepted the account: its user and server info. */
class AuthSuccess(val response: XtreamLoginResponse) : LoginOutcome()

/** The login failed for the given reason. */
class AuthFailure(val reason: AuthError) : LoginOutcome()

/** Why an Xtream login failed; each has its own message on the login screen. */
sealed class AuthError {
    /** The dialog buttons of SettingsScreenLambda2 kinds 0 (the home rows organize page) and 3: outlined (cancel) and filled (confirm). */
    companion object {
        /** CategoryOrderContent's favourites icon under this name. */
        @JvmStatic fun createFavoritesIcon(): androidx.compose.ui.graphics.vector.ImageVector = FavoriteIcon.get()

        @JvmStatic
        fun secondaryButton(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
            runComposable(composer) {
                androidx.compose.material3.OutlinedButton({ onClick.invoke() }, modifier ?: androidx.compose.ui.Modifier, (defaults and 4) != 0 || enabled,
                    colors = colors as? androidx.compose.material3.ButtonColors ?: androidx.compose.material3.ButtonDefaults.outlinedButtonColors(), content = rowContent(content))
            }

        @JvmStatic
        fun button(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
            throw UnsupportedOperationException()

        @JvmStatic
        fun outlinedButton(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.ButtonColors?, elevation: Any?, border: Any?, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            ak3.O(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)

        @JvmStatic
        fun textButton(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.ButtonColors?, elevation: Any?, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            ak3.P(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

        @JvmStatic
        fun button(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.ButtonColors?, elevation: Any?, border: Any?, padding: Any?, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            ak3.K(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults)

        /** A button's RowScope content handed over as a composable lambda (Kotlin's `as Function3` refuses it: it also is a Function2). */
        private fun rowContent(content: Any?): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
            { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }

        @JvmStatic
        fun primaryButton(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
            runComposable(composer) {
                androidx.compose.material3.Button({ onClick.invoke() }, modifier ?: androidx.compose.ui.Modifier, (defaults and 4) != 0 || enabled,
                    colors = colors as? androidx.compose.material3.ButtonColors ?: androidx.compose.material3.ButtonDefaults.buttonColors(), content = rowContent(content))
            }
    }

    object InvalidCredentials : AuthError()
    object ServerNotFound : AuthError()
    object TooManyAttempts : AuthError()
    object ServerError : AuthError()
    object Timeout : AuthError()
    object ConnectionFailed : AuthError()
    object DnsFailed : AuthError()
    object EmptyResponse : AuthError()
    object InvalidResponse : AuthError()
    object AccountExpired : AuthError()
    class UnknownHttp(val statusCode: Int) : AuthError()
    class Unknown(val message: String?) : AuthError()
}

/**
 * Logs an Xtream account in on the server the user entered: the panel's API is reached through the
 * app's HTTP client (its DNS and user agent), the request itself is built by NetworkPolicyClient.
 */
class XtreamLoginClient(private val context: Context, private val http: HttpHolder) {

    /** The panel's API on the entered server ("host:port" or a URL); IllegalArgumentException when it is no URL. */
    fun service(serverHost: String): PolicyService {
        val text = serverHost.trim()
        val url = (if ("://" in text) text else "http://$text").toHttpUrl()
        val base: HttpUrl = url.newBuilder().encodedPath("/").query(null).fragment(null).build()
        return Retrofit.Builder()
            .baseUrl(base)
            .client(http.client())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PolicyService::class.java)
    }

    suspend fun login(username: String, password: String, serverHost: String): LoginOutcome {
        val policy = NetworkPolicyClient(context, service(serverHost))
        val response = try {
            @Suppress("UNCHECKED_CAST")
            policy.fetchPolicy(username, password) as Response<XtreamLoginResponse>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return AuthFailure(errorOf(e))
        }
        return outcomeOf(response, System.currentTimeMillis())
    }

    companion object {
        /** The panel's answer: an HTTP error, no body, a refused or expired account, or the account's info. */
        @JvmStatic
        fun outcomeOf(response: Response<XtreamLoginResponse>, nowMillis: Long): LoginOutcome {
            if (!response.isSuccessful) {
                return AuthFailure(
                    when (val code = response.code()) {
                        401, 403 -> AuthError.InvalidCredentials
                        404 -> AuthError.ServerNotFound
                        429 -> AuthError.TooManyAttempts
                        in 500..599 -> AuthError.ServerError
                        else -> AuthError.UnknownHttp(code)
                    },
                )
            }
            val body = response.body() ?: return AuthFailure(AuthError.EmptyResponse)
            val userInfo: XtreamUserInfo? = body.userInfo
            if (userInfo == null || body.serverInfo == null) return AuthFailure(AuthError.InvalidResponse)
            if (userInfo.auth != 1) return AuthFailure(AuthError.InvalidCredentials)
            if (userInfo.status.equals("Expired", ignoreCase = true) || userInfo.isExpiredAt(nowMillis)) {
                return AuthFailure(AuthError.AccountExpired)
            }
            if (!userInfo.isAuthenticated) return AuthFailure(AuthError.InvalidCredentials)
            return AuthSuccess(body)
        }

        /** A failed request: name lookup, time-out, refused connection, an unreadable answer, or anything else. */
        @JvmStatic
        fun errorOf(e: Exception): AuthError = when (e) {
            is UnknownHostException -> AuthError.DnsFailed
            is SocketTimeoutException -> AuthError.Timeout
            is ConnectException -> AuthError.ConnectionFailed
            is JsonParseException, is MalformedJsonException, is IllegalStateException -> AuthError.InvalidResponse
            else -> AuthError.Unknown(e.message)
        }
    }
}
