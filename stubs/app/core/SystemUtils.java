// Stands in for Kotlin's createCoroutineUnintercepted(receiver, completion) under the shrunk name QueryUtil calls,
// for the decompiled suspend blocks (SuspendBlock): a fresh block bound to the receiver, resuming completion at its end.
package app.core;

import kotlin.coroutines.Continuation;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, SuspendBlock block) {
        return block.create(receiver, completion);
    }
}
