package app.core;

/**
 * A mutable holder. settings starts null and enabled starts false until they are assigned.
 */
public final class ToggleState {
    public SettingsSnapshot settings;
    public boolean enabled;
}
