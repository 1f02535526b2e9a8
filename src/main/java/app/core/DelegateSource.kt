package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The source PlayerDisposable's first kind keeps in its effect's state and releases when the effect leaves (a
 * release that may suspend). No file of the first commit builds one: that kind has no creator.
 */
interface DelegateSource {
    suspend fun release()
}

/**
 * PlayerDisposable kind 0's release of its source, launched on the effect's scope (case 0, the only one: release
 * it). Handed from Java to launch, so it is the compiled form of a suspend block (a Function2 of the scope and the
 * continuation).
 */
class ReleaseSourceCoroutine(private val source: DelegateSource, completion: Any?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Unit>)

    private suspend fun run() {
        if (kind != 0) throw IllegalArgumentException("ReleaseSourceCoroutine case $kind")
        source.release()
    }
}
