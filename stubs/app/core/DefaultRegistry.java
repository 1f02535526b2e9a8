// Stand-in for a shrunk library registry created empty by a lazy default; no caller uses its members.
package app.core;

public final class DefaultRegistry {
    public DefaultRegistry() {}
}
