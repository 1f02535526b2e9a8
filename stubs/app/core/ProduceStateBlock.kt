// Stands in for the LaunchedEffect body of Compose runtime's produceState: it runs the producer with a
// ProduceStateScope over the remembered state (writes go to the state; awaitDispose suspends until the effect is
// cancelled, then runs its block). It extends SuspendBlock as the compiled code casts it; the body is a Kotlin
// suspend lambda.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ProduceStateBlock(
    private val producer: Any,
    private val state: MutableValue,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private class Scope(private val state: MutableValue, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<Any?>, MutableState<Any?>, CoroutineScope {
        override var value: Any?
            get() = state.value
            set(v) { state.setValue(v) }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }

    private val body: suspend (CoroutineScope) -> Unit = { scope ->
        val produce: suspend (ProduceStateScope<Any?>) -> Unit = { s ->
            @Suppress("UNCHECKED_CAST")
            (producer as suspend (ProduceStateScope<Any?>) -> Unit).invoke(s)
        }
        produce(Scope(state, scope.coroutineContext))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("runs through invoke")
}
