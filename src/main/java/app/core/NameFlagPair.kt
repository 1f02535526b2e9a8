package app.core

/** A "name|flag" entry of a stored comma list (SettingsRepository.parseCsvPairs). */
data class NameFlagPair(val name: String, val enabled: Boolean) {
    val key: String get() = name
    fun isEnabled() = enabled
}
