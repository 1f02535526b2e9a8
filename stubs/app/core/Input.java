// Stands in for the shrunk argument type that Resolver.transform takes; no caller reads a member of it.
package app.core;

public interface Input {
}
