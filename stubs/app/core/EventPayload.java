// Stands in for the shrunk event value that an EventSink forwards to an EventHandler; no caller reads a member of it.
package app.core;

public interface EventPayload {
}
