// Stand-in for a shrunk Compose ripple configuration object created by a lazy default; no caller uses its members.
package app.core;

public final class RippleSettings {
    public RippleSettings() {}
}
