package app.core

import kotlin.Unit

/**
 * Suspend block that calls [invoker] with [owner] and the position taken from [timing].
 */
internal class DelayedInvokeCoroutine(
    private val invoker: suspend (Any, DelayedCallback<Any>) -> Unit,
    private val owner: Any,
    private val timing: MediaChunk,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // Only timing.position is passed on; variant does not change the call.
        invoker.invoke(owner, DelayedCallback<Any>(timing.position))
    }
}
