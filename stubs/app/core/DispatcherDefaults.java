// Stands in for another shrunk holder of kotlinx.coroutines' Dispatchers: DEFAULT is Dispatchers.Default.
package app.core;

public final class DispatcherDefaults {
    public static final TaskDispatcher DEFAULT = DispatcherRegistry.current;

    private DispatcherDefaults() {
    }
}
