package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The shrunk holder of the coroutine suspension marker: Kotlin's COROUTINE_SUSPENDED. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {}
}
