/*
 * Mutable holder pairing a ResultMap of settings with an enabled flag.
 */
package app.core;

public final class ToggleState {
    public ResultMap settings;
    public boolean enabled;
}
