package app.core;

/**
 * The settings screen's sections; a section's entry hands one of these to the screen's
 * section-selected callback (NavigationCallback kinds 7 to 18). Ordered as ActionContinuation kind 13
 * reads the ordinals (1 profiles, 2 accounts, 3 cloud, 4 data, 9 catalogue, 10 downloads) and the hub's cards.
 */
public enum SettingsSection {
    Update,
    Profiles,
    Accounts,
    CloudPremium,
    Content,
    Player,
    Subtitles,
    ParentalControl,
    General,
    Catalogue,
    Downloads,
    Contact
}
