package app.core;

/** The search tags kept in the settings (ServiceFactory2 kind 9); its members come in as their callers do. */
public final class SearchTagRegistry {
    public final SettingsRepository settings;

    public SearchTagRegistry(SettingsRepository settings) {
        this.settings = settings;
    }
}
