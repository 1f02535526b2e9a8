package app.core

/**
 * A failed OpenSubtitles call: [code] is the HTTP status (401 not logged in, 406 quota used up,
 * 429 too many requests), 4011 for a token the service rejected, -1 for a local error.
 */
data class SearchFailure(val code: Int, val message: String) : ZeroState()
