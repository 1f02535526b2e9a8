package app.core;

/**
 * The settings sections that parental control can put behind the PIN (the settings screen's section picker,
 * ActionContinuation case 13). A section is locked when its name is among the profile's blocked feature names
 * (ParentalFeatures names; PreferenceFlow reads the same store), so the names must match those.
 */
public enum SetDefaults {
    PROFILES,
    ACCOUNTS,
    CLOUD,
    DATA,
    ORGANIZATION,
    DOWNLOADS
}
