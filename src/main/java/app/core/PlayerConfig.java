package app.core;

/** How a player view model hands its stream to an outside player: the options (the user agent) it launches it with. */
public final class PlayerConfig {
    public final String launchOptions;

    public PlayerConfig(String launchOptions) {
        this.launchOptions = launchOptions;
    }
}
