// Stands in for a shrunk holder of kotlinx.coroutines' dispatchers: background is the IO pool the players' exit
// saves run on.
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
