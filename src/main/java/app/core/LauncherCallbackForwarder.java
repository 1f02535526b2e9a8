/*
 * Passes each delivered input to the holder's ActivityLauncher, read at delivery time; while none
 * is set, inputs are dropped and an error is logged.
 */
package app.core;

public final class LauncherCallbackForwarder extends FragmentOp {
    public final LauncherHolder launcher;

    public LauncherCallbackForwarder(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void deliver(Object input) {
        ActivityLauncher activityLauncher = this.launcher.activityLauncher;
        if (activityLauncher != null) {
            activityLauncher.launch(input);
        } else {
            Logger5.logError("Launcher has not been initialized");
        }

    }
}
