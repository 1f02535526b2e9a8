// Stands in for the shrunk holder of kotlinx.coroutines' Dispatchers as the code reads it: the default dispatcher
// (Dispatchers.Default) under the names `current` and `defaultDispatcher`.
package app.core;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final TaskDispatcher current = new TaskDispatcher(Dispatchers.getDefault());
    public static final TaskDispatcher defaultDispatcher = current;

    private DispatcherRegistry() {
    }
}
