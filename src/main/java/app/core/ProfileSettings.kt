package app.core

/** The channel a profile last played: its stream on its account, restored at the next start. */
data class ProfileSettings(val streamId: Int, val accountId: Long)
