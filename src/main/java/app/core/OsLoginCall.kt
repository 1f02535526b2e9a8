package app.core

import kotlinx.coroutines.CoroutineScope

/** LoginFlow's OpenSubtitles login on the service's dispatcher: the client's login, its refusal as the service's code and message. */
class OsLoginCall(private val service: SearchRepository, private val email: String, private val password: String) :
    suspend (CoroutineScope) -> OsLoginResult {
    override suspend fun invoke(scope: CoroutineScope): OsLoginResult =
        when (val result = service.query.rainbow(email, password)) {
            is SearchFailure -> OsLoginFailed(result.code, result.message)
            else -> OsLoginOk
        }
}
