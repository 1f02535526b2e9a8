package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The runBlocking body that waits for [task]'s result (TaskSuspendLambda case 26, a blocking bridge to a coroutine). */
class AwaitTask(val task: Deferred<*>, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { task.await() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
