/*
 * Runs the block once with a StateProducer built from the held state and the calling scope's
 * coroutine context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as qp6
import kotlin.Unit

class ProduceStateEffect(
    private val block: suspend (StateProducer) -> Unit,
    private val context: qp6<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        block(StateProducer(context, scope.coroutineContext))
}
