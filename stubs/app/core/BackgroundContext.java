// Stands in for the shrunk holder of kotlinx.coroutines' IO dispatcher (Dispatchers.IO) as the code reads it.
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundContext {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private BackgroundContext() {
    }
}
