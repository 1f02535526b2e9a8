package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of PersonIcons (a lambda bag of suspend blocks; kind picks it; the body is in no file). 1: the downloads
 * screen keeps [b] (whether there are downloads) in step with the list in [a].
 */
class HasDownloadsEffect(private val a: Any?, private val b: Any?, private val unused: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        (b as MutableState<Boolean>).value = ((a as State<*>).value as List<*>).isNotEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
