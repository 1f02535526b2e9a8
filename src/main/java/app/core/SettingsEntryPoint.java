package app.core;

/** Entry point to the settings store for code that Hilt does not inject (composables). */
public interface SettingsEntryPoint {
    SettingsRepository settingsRepository();
}
