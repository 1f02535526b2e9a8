package app.core;

/**
 * Three-state toggle value.
 */
public enum ToggleState2 {
    On,
    Off,
    Indeterminate
}
