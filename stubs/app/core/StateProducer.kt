// Stands in for Compose runtime's internal ProduceStateScopeImpl (the scope of produceState): value reads
// and writes go to the state, the coroutine context is the producer's, awaitDispose waits until cancelled.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class StateProducer(state: MutableState<*>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by (state as MutableState<Any?>) {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
