// Stands in for the shrunk listener of a ListenerHub (DisposeAction's default kind).
package app.core;

public interface HubListener {
}
