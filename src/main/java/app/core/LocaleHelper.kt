package app.core

/** The language the title parsing prefers (the device's, as preferredLanguage gives it). */
object LocaleHelper {
    fun currentLanguage(): String = preferredLanguage()
}
