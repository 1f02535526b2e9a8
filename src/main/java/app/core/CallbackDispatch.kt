// Not first-commit: Retrofit's ExecutorCallbackCall callback as MultiTypeHolder posts it; it reads the holder, so it
// waits in pending/ and comes in with MultiTypeHolder.
package app.core

/**
 * ExecutorCallbackCall's posted callback (MultiTypeHolder kind 3 posts it to the call's executor): [kind] 7 hands on
 * the failure [value]; otherwise the response [value], or an IOException("Canceled") failure when the call was
 * cancelled meanwhile, as Retrofit does. The call passed on is the wrapped one (the executor-bound wrapper is no Call).
 */
class CallbackDispatch(
    private val holder: MultiTypeHolder,
    private val callback: CallResultCallback,
    private val value: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val call = (holder.secondary as ExecutorBoundCall).delegate
        when {
            kind == 7 -> callback.onError(call, value as Throwable)
            call.isCanceled -> callback.onError(call, java.io.IOException("Canceled"))
            else -> callback.onSuccess(call, value as CallResponse)
        }
    }
}
