package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * LoginFlow's OpenSubtitles login on the service's dispatcher: the first commit's login (SuspendTask2.login: the
 * session with its expiry, the account's downloads, then the account refresh), its refusal as its code and message.
 */
class OsLoginCall(private val service: SearchRepository, private val email: String, private val password: String) :
    suspend (CoroutineScope) -> OsLoginResult {
    override suspend fun invoke(scope: CoroutineScope): OsLoginResult =
        when (val result = SuspendTask2().login(service, email, password)) {
            is SearchFailure -> OsLoginFailed(result.code, result.message)
            else -> OsLoginOk
        }
}
