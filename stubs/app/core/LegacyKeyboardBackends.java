// Stand-in for the shrunk library keyboard backend of releases before API 34.
package app.core;

public final class LegacyKeyboardBackends implements KeyboardBackend {
    public static final LegacyKeyboardBackends DEFAULT = new LegacyKeyboardBackends();
}
