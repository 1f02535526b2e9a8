// Stands in for NavController's OnBackPressedCallback in the NavigationHost copy, which hands it to no dispatcher (NavHost handles back): its enabled flag.
package app.core;

public final class BackHandlerImpl {
    public boolean enabled;

    public BackHandlerImpl(Object host, int kind) {
    }

    public void apply(boolean enabled) {
        this.enabled = enabled;
    }
}
