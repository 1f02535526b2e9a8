// Stands in for a shrunk library key (a name and a shrunk kind) that KeyedRegistry keeps as its empty key.
package app.core;

public final class RegistryKey {
    public RegistryKey(String name, int kind) {
    }
}
