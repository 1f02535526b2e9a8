// Stands in for kotlinx.coroutines' internal startUndispatchedOrReturnIgnoreTimeout (the start of withTimeout's block in
// the calling thread), handing on to it.
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class TimeoutStarts {
    private TimeoutStarts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object start(TimeoutCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
