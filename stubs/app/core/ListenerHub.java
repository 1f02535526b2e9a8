// Stands in for a shrunk listener hub that DisposeAction's default kind leaves (no creator in any file).
package app.core;

public interface ListenerHub {
    void removeListener(HubListener listener);
}
