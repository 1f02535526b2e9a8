// Stands in for the shrunk callback that a CallbackRegistry holds (DisposeAction kind 0).
package app.core;

public interface RegisteredCallback {
}
