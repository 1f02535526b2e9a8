package app.core;

/**
 * The settings screen's sections; a section's entry hands one of these to the screen's
 * section-selected callback (NavigationCallback kinds 7 to 18, in this order).
 */
public enum SettingsSection {
    Accounts,
    ParentalControl,
    Subtitles,
    Downloads,
    Contact,
    Profiles,
    General,
    Update,
    Catalogue,
    Player,
    CloudPremium,
    Content
}
