/*
 * Runs a host's fetch as a suspendable step and turns the result into a stored outcome. Variant 0
 * just calls host.fetch. Variant 1 runs a fresh variant-0 instance on host.dispatcher, maps any
 * failure to an AwaitOutcome, and hands that outcome to host.store through an updater. state
 * records whether the single suspension has happened.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.core.SuspendBlock as SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * host supplies fetch, dispatcher and store, and variant is fixed for each instance.
 */
class SafeAwaitLambda(val host: AwaitHolder, completion: Continuation<*>?, val variant: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state: Int = 0

    /**
     * Any variant other than 0 becomes 1. value is ignored because neither variant takes an
     * argument.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (this.variant) {
            0 -> SafeAwaitLambda(this.host, completion, 0)
            else -> SafeAwaitLambda(this.host, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.variant) {
            0 -> (create(p1, p2 as Continuation<*>?) as SafeAwaitLambda).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<*>?) as SafeAwaitLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            0 -> {
                var value: Any? = result
                if (state != 0) {
                    if (state == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    state = 1
                    // Returns fetch's value or COROUTINE_SUSPENDED. In the second case the value
                    // comes back later as result and is returned after the state 1 failure check.
                    value = host.fetch(this)
                }
                return value
            }
            else -> {
                if (state != 0 && state != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // This start check sits outside the try, so a failure passed in at start still
                // throws. The state 1 check is inside the try, so a failed fetch becomes an
                // outcome.
                if (state == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                }
                // Any failure becomes an outcome instead of being rethrown.
                val outcome: AwaitOutcome = try {
                    var value: Any? = result
                    if (state == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        val dispatcher = host.dispatcher
                        // A new variant-0 instance with no completion serves as the withContext
                        // block, so the fetch runs on the host's dispatcher.
                        val block = SafeAwaitLambda(host, null, 0)
                        state = 1
                        value = (suspend { kotlinx.coroutines.withContext(dispatcher, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    value as AwaitOutcome
                } catch (e: AwaitException) {
                    AwaitFailure(e.reason)
                } catch (e: CancellationException) {
                    // Cancellation is caught here as well, so it yields AwaitUnavailable instead
                    // of ending the caller.
                    AwaitUnavailable()
                } catch (e: Throwable) {
                    // Other throwables call Logger.get() and also become AwaitUnavailable. Only
                    // AwaitException keeps its reason, as AwaitFailure.
                    Logger.get()
                    AwaitUnavailable()
                }
                val store = host.store
                val lambda = OutcomeLambda(2, outcome, host)
                // The outcome reaches the store through an OutcomeLambda wrapped in a
                // StateUpdater, and whatever store.update returns is this coroutine's result.
                return store.update(StateUpdater(lambda, 2))
            }
        }
    }
}
