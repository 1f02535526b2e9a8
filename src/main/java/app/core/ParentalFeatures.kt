package app.core

/**
 * The app features that parental controls can put behind the PIN (stored by name). The settings
 * screens are always among them, or the PIN could be switched off from inside the protection.
 */
enum class ParentalFeatures {
    SETTINGS,
    ACCOUNTS,
    PROFILES,
    CLOUD,
    DATA,
    SEARCH,
    DOWNLOADS,
    FAVORITES_PROGRESS,
    ORGANIZATION;

    companion object {
        fun all(): Set<String> = entries.map { it.name }.toSet()

        /** The features that are blocked whenever a feature set is stored. */
        fun required(): Set<String> = setOf(SETTINGS.name)
    }
}
