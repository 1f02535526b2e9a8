/*
 * Wraps an OkHttpClient as a NetworkClient and runs one call asynchronously from a coroutine. The
 * extension enqueues the call, suspends until ResponseCallback2 hands back the Response, then
 * converts it and runs the caller's block on it.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

class CallFactoryNetworkClient(val callFactory: OkHttpClient) : NetworkClient {
	companion object {
		suspend fun <T : Any> OkHttpClient.executeCall(request: NetworkRequest2, block: suspend NetworkResponse.() -> T): T {
            val okhttp3Call = newCall(request.toRequest())
            // If the coroutine is cancelled while waiting, the OkHttp call is cancelled too.
            val response: Response = suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation { okhttp3Call.cancel() }
                okhttp3Call.enqueue(ResponseCallback2(cont))
            }
            // use closes the Response after the block returns or throws.
            return response.use { it.toNetworkResponse().block() }
		}
	}

	override fun equals(other: Any?): Boolean {
		if (other !is CallFactoryNetworkClient) return false
		return callFactory === other.callFactory
	}

	override fun hashCode(): Int = callFactory.hashCode()

	override fun toString(): String = "CallFactoryNetworkClient(callFactory=$callFactory)"
}
