// Stand-in for a shrunk library service-loader interface for which no implementation is registered.
package app.core;

public interface ExtensionEntry {
}
