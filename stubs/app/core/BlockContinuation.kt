// Stands in for the state-machine part of Kotlin's BaseContinuationImpl (internal to the stdlib) under the
// decompiled suspend lambdas (SuspendBlock). Each resumption goes to step (SuspendBlock's invokeSuspend, with the
// raw result), on the context's dispatcher when one is needed; the outcome, unless suspended, resumes the completion.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class BlockContinuation(completion: Continuation<*>?) : Continuation<Any?>, java.io.Serializable {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    /** One step of the state machine with the raw result: SuspendBlock's invokeSuspend. */
    protected abstract fun step(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome: Result<Any?> = try {
            val out = step(if (failure != null) ResultChecks.failure(failure) else result.getOrNull())
            if (out === COROUTINE_SUSPENDED) return
            Result.success(out)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A raw continuation result read as Result.getOrThrow reads a boxed one: the value, or its failure thrown. */
fun Any?.getOrThrow(): Any? {
    ResultChecks.throwOnFailure(this)
    return this
}
