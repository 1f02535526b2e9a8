package app.core;

/** The sync settings over the settings repository (ServiceFactory2 kind 21); its members come in as their callers do. */
public final class SyncSettingsManager {
    public final SettingsRepository settings;

    public SyncSettingsManager(SettingsRepository settings) {
        this.settings = settings;
    }
}
