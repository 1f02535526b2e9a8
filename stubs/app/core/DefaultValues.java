// Stand-in for a shrunk library singleton (a lazily created default object) whose members no caller uses.
package app.core;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {}
}
