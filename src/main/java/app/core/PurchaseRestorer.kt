/*
 * Wraps the RevenueCat restorePurchases call as a suspending step and returns Unit once it
 * completes. The first pass sets label 1, creates a cancellable continuation around the
 * intercepted coroutine and hands it, together with owner, to RevenueCatLoginCallback. A
 * resumption with label 1 only checks the delivered result.
 */
package app.core

import com.revenuecat.purchases.Purchases
import app.core.CancellableContinuationImpl as vl0
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit
import kotlin.coroutines.Continuation
import app.core.SuspendBlock as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PurchaseRestorer(
    val owner: PremiumManager,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PurchaseRestorer(owner, completion as Continuation<Unit>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Unit>) as PurchaseRestorer)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            app.core.ResultChecks.throwOnFailure(result)
        } else {
            app.core.ResultChecks.throwOnFailure(result)
            label = 1
            val cancellable = vl0(1, CollectionUtils.intercepted(this))
            cancellable.initCancellability()
            Purchases.sharedInstance.restorePurchases(RevenueCatLoginCallback(owner, cancellable))
            // If getResult yields the suspension marker it is passed up so the caller waits; any
            // other value is discarded and Unit is returned.
            val value = cancellable.getResult()
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
