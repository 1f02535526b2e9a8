package app.core

/** The OpenSubtitles login form's state in the settings. */
sealed interface OsLoginState

object OsLoginIdle : OsLoginState

object OsLoginLoading : OsLoginState

object OsLoginSuccess : OsLoginState

data class OsLoginError(val message: String) : OsLoginState
