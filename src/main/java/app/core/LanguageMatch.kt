package app.core

/**
 * Whether two language tags name the same language (the player's track matching; its Java callers name it
 * PlayerUtils5.isSameLanguage): hands on to PlayerUtils5.languagesMatch (the native comparison),
 * which answers false for a missing or "und" tag and whenever the native library is absent.
 */
fun String?.isSameLanguage(other: String?): Boolean = PlayerUtils5.languagesMatch(this, other)
