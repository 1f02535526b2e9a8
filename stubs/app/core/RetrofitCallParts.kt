// Stand in for Retrofit's package-private call plumbing that MultiTypeHolder copies (DefaultCallAdapterFactory's
// adapter and ExecutorCallbackCall's callback, GsonResponseBodyConverter): the interfaces it implements and the
// executor-bound call it wraps. Calls and responses are Retrofit's own (served).
package app.core

import java.lang.reflect.Type
import java.util.concurrent.Executor

typealias CallHandle = retrofit2.Call<*>

typealias CallResponse = retrofit2.Response<*>

/** Converter.convert: a response body into the declared type. */
interface ResponseConverter {
    fun parseBody(body: Any?): Any?
}

/** CallAdapter: the response type, and the call adapted to it. */
interface CallWrapper {
    fun getType(): Type
    fun wrapExecutor(delegate: CallHandle): Any?
}

/** Callback: a call's response or failure. */
interface CallResultCallback {
    fun onSuccess(call: CallHandle, response: CallResponse)
    fun onError(call: CallHandle, error: Throwable)
}

/** ExecutorCallbackCall: a call whose callbacks are posted to [executor]. */
class ExecutorBoundCall(@JvmField val executor: Executor, @JvmField val delegate: CallHandle)
