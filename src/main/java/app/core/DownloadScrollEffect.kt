package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads screen's scroll to a chosen download (the body is in no file): with a position found
 * ([index] >= 0) the list scrolls there and the target ([target]) is cleared.
 */
class DownloadScrollEffect(
    private val index: Int, private val target: MutableState<Long?>, private val list: LazyListState,
    private val unused: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (index >= 0) {
            list.scrollToItem(index)
            target.value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
