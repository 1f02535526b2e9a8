package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of PersonIcons (a lambda bag of suspend blocks; kind picks it; the body is in no file). 7: the downloads
 * screen reads its storage choices once it opens (DownloadsViewModel.reload).
 */
class StorageReloadEffect(private val a: Any?, private val unused: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (kind == 7) (a as DownloadsViewModel).reload()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
