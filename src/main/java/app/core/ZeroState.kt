package app.core

/**
 * The outcome of an OpenSubtitles call (login, search, download): [SearchSuccess] with the value,
 * or [SearchFailure] with the HTTP status (or -1 for a local error) and a message for the user.
 */
sealed class ZeroState
