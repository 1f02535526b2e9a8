// Stands in for Compose's pointer API under the shrunk names SwipeAdjustCoroutine uses: d70/cea the gesture's pointer scope (a holder of the real AwaitPointerEventScope), nga.b awaitFirstDown, mr7/fr7 the change and the event; MutableState/MutableFloatState getters and setters.
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias mr7 = PointerInputChange
typealias fr7 = PointerEvent

@Suppress("UNCHECKED_CAST")
open class d70(@JvmField val scope: AwaitPointerEventScope) {
    companion object {
        private val next: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent() }

        /** awaitPointerEvent() with the caller's continuation: the event or COROUTINE_SUSPENDED. */
        fun g(s: d70, completion: Continuation<*>): Any? = next.startCoroutineUninterceptedOrReturn(s.scope, completion as Continuation<PointerEvent>)
    }
}

class cea(scope: AwaitPointerEventScope) : d70(scope) {
    val e: cea get() = this
    /** The size packed as IntSize packs it: width high, height low. */
    val E: Long get() = scope.size.packedValue
    fun f(): ViewConfiguration = scope.viewConfiguration
}

object nga {
    private val down: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown(false) }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(s: d70, completion: Continuation<*>, mask: Int): Any? =
        down.startCoroutineUninterceptedOrReturn(s.scope, completion as Continuation<PointerInputChange>)
}

fun ViewConfiguration.f(): Float = touchSlop

/** The position packed as Offset packs it: x's float bits high, y's low. */
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.d: Boolean get() = pressed
fun PointerInputChange.c(): Boolean = isConsumed
fun PointerInputChange.a() = consume()
val PointerEvent.a: List<PointerInputChange> get() = changes

fun MutableState<Any?>.getValue(): Any? = value
fun MutableState<Any?>.setValue(v: Any?) { value = v }
fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.i(v: Float) { floatValue = v }
