// Stand-in for androidx.fragment's shrunk holder of a registered result launcher.
package app.core;

public final class LauncherHolder {
    public ActivityLauncher activityLauncher;
}
