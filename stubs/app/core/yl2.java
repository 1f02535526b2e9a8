// Stands in for a shrunk coroutines holder: the empty coroutine context that runBlocking (sm1.M) runs in.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class yl2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private yl2() {}
}
