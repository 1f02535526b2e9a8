// Stands in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name.
package app.core;

public final class ImmediateHandler {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
