/*
 * Holds one boolean flag, set once in the constructor and never changed.
 */
package app.core;

public final class FlagHolder2 {
    public final boolean enabled;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }
}
