// Stands in for kotlinx.coroutines' CoroutineScope.isActive / CoroutineScope.async where the
// decompiled callers (CoroutineTask kinds 12, 14-17, 19) hold the scope as a platform-typed
// `first as CoroutineScope?`: the original bytecode called them on the scope without a null check.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/** kotlinx's CoroutineScope.isActive (the scope's Job active, or true without a Job); a null scope fails as the bytecode would. */
val CoroutineScope?.isActive: Boolean
    get() = this!!.coroutineContext[Job]?.isActive ?: true

/** kotlinx's CoroutineScope.async with the default context and start; a null scope fails as the bytecode would. */
fun <T> CoroutineScope?.async(block: suspend CoroutineScope.() -> T): Deferred<T> = this!!.async(block = block)
