/*
 * Pairs a StateSource fixed at construction with a mutable flag that starts false.
 */
package app.core;

public final class FlagHolder {
    public boolean enabled;
    public final StateSource source;

    public FlagHolder(StateSource source) {
        this.source = source;
    }
}
