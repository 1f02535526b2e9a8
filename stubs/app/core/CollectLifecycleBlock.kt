// Stands in for the produceState body of lifecycle-runtime-compose's collectAsStateWithLifecycle: while the
// lifecycle is at least minActiveState, the flow is collected into the produced state (in the given context when
// it is not the empty one). It extends SuspendBlock as the compiled code casts it; the body is a Kotlin suspend
// lambda.
package app.core

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CollectLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val flowContext: CoroutineContext,
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (flowContext == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(flowContext) { flow.collect { scope.value = it } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("runs through invoke")
}
