// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer and SafeFuture under the first
// commit's names (their fields are package-private in concurrent-futures, so the code's direct field reads need a
// class of their own): the completer sets the future it was handed, the future hands on to the public
// ResolvableFuture. CoroutineTask kind 7 completes one from a suspend block; PendingCompleterDescription reads the
// completer back through the future's weak reference.
package app.core

import androidx.concurrent.futures.ResolvableFuture
import java.lang.ref.WeakReference

class FutureCompleter {
    @JvmField var tag: Any? = null
    @JvmField var future: CompleterHolder? = null
    @JvmField var cancellationListener: ResolvableFuture<Void>? = null
    /** Completer.attemptedSetting: a result, a failure or a cancellation was offered. */
    @JvmField var cancelled: Boolean = false

    /** Completer.set: sets the future's value; true when this call completed it. */
    fun complete(value: Any?): Boolean {
        cancelled = true
        val wasSet = future?.delegate?.set(value) == true
        if (wasSet) release()
        return wasSet
    }

    /** Completer.setException: fails the future; true when this call completed it. */
    fun fail(error: Throwable): Boolean {
        cancelled = true
        val wasSet = future?.delegate?.setException(error) == true
        if (wasSet) release()
        return wasSet
    }

    private fun release() {
        tag = null
        future = null
        cancellationListener = null
    }
}

/** CallbackToFutureAdapter.SafeFuture: the future a completer sets, holding the completer weakly. */
class CompleterHolder(completer: FutureCompleter) {
    @JvmField val reference = WeakReference(completer)
    @JvmField val delegate: ResolvableFuture<Any?> = ResolvableFuture.create()
}
