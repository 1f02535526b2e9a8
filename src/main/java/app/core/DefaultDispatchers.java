/*
 * Exposes the kotlinx Default and Unconfined dispatchers as constants and returns the IO
 * dispatcher from a method.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DefaultDispatchers {
    public static final CoroutineDispatcher defaultOptions = Dispatchers.getDefault();

    public static final CoroutineDispatcher defaultMode = Dispatchers.getUnconfined();

    public static final CoroutineDispatcher defaultPolicy() {
        return Dispatchers.getIO();
    }
}
