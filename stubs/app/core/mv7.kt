// Stands in for Compose foundation's tap-gesture internals under their shrunk names (IptvSyncRoutine's else branch is a
// copy of detectTapGestures): rr7 is PointerInputScope, mv7 PressGestureScopeImpl (internal to foundation: written
// here as it is there), hga the per-gesture body that awaitEachGesture runs (xwb.h), whose steps (awaitSecondDown,
// consumeUntilUp ...) are private to foundation: it refuses to run.
package app.core

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

typealias rr7 = PointerInputScope

class mv7(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** Called when a gesture has been canceled. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Called when all pointers are up. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Called when a new gesture has started. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

class hga(
    scope: CoroutineScope,
    pressScope: mv7,
    onDoubleTap: kotlin.jvm.functions.Function1<Any?, Unit>?,
    onLongPress: kotlin.jvm.functions.Function1<Any?, Unit>?,
    onPress: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    onTap: kotlin.jvm.functions.Function1<Any?, Unit>?,
    completion: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit =
        throw UnsupportedOperationException("hga (detectTapGestures' gesture body) has no body in this build")
}
