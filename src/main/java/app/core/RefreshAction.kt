/*
 * Holds six values captured at construction so that a refresh can be started later with only a
 * RefreshScope, which invoke supplies.
 */
package app.core

import kotlin.jvm.functions.Function3 as SuspendFunction3
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class RefreshAction(
    private val owner: CoroutineScope2,
    private val request: DelegatingScrollDensity,
    private val listener: kotlin.jvm.functions.Function1<Any, Any>,
    private val callback: kotlin.jvm.functions.Function1<Any, Any>,
    private val onComplete: SuspendFunction3<Any, Any, Any, Any>,
    private val onError: kotlin.jvm.functions.Function1<Any, Any>,
) {
    /**
     * Passes the scope first, then the stored values in constructor order, to
     * RefreshUseCase.refresh, and suspends until that call returns.
     */
    public suspend operator fun invoke(scope: RefreshScope) {
        RefreshUseCase.refresh(
            scope,
            this.owner,
            this.request,
            this.listener,
            this.callback,
            this.onComplete,
            this.onError,
        )
    }
}
