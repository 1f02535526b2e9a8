package app.core;

/** Stand-in for the Cast SDK's LaunchOptions (play-services-cast is not served): relaunch flag and language. */
public final class LaunchOptions {
    public boolean relaunchIfRunning;
    public String language;
}
