// Stands in for the shrunk result type of EventFilter.transform; no caller reads a member of it.
package app.core;

public interface EventResult {
}
