package app.core

/** The answer of an OpenSubtitles login: accepted, or refused with a code and message. */
sealed interface OsLoginResult

object OsLoginOk : OsLoginResult

data class OsLoginFailed(val code: Int, val message: String) : OsLoginResult
