// Stands in for the outside start-up hook that Defaults' class initialiser runs once (the shrunk singleton of an
// SDK's runtime hooks, not in this build): DEFAULT.initialize() has nothing to set up here.
package app.core;

public final class RuntimeHooks {
    public static final RuntimeHooks DEFAULT = new RuntimeHooks();

    private RuntimeHooks() {
    }

    public void initialize() {
    }
}
