// Stands in for the Google Cast SDK's LaunchOptions: keeps the relaunch flag and language as set.
package app.core;

/** Stand-in for the Cast SDK's LaunchOptions (the Cast SDK is served; no cast device here): relaunch flag and language. */
public final class LaunchOptions {
    public boolean relaunchIfRunning;
    public String language;
}
