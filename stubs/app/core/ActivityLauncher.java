// Stand-in for androidx.activity's shrunk result launcher.
package app.core;

public interface ActivityLauncher {
    void launch(Object input);
}
