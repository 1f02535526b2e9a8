// Stands in for the shrunk holder whose PlaybackOptions ConsumerAction kind 0 replaces with a copy carrying the
// frame size.
package app.core;

public class SettingsHolder extends Holder {
    public PlaybackOptions options;
}
