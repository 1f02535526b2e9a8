// Stand-in for a shrunk library singleton (a lazily created default state) whose members no caller uses.
package app.core;

public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {}
}
