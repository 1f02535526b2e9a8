// Stands in for the shrunk handler that EventForwarder hands each forwarded event to, with its index.
package app.core;

public interface EventHandler {
    void handle(EventPayload payload, int index);
}
