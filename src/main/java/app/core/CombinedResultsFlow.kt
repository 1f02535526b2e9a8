/*
 * Searches a host's source for a query and emits one combined list to a flow collector, optionally
 * adding catalog results. create binds the collector passed as value, and invokeSuspend moves
 * through states 0 to 3: search the source, optionally search the catalog store on its dispatcher,
 * then emit. variant picks which host cast supplies source and catalogStore. The query and both
 * flags are fixed at construction and copied into each new instance.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.core.SuspendBlock as SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.ViewModel as CloseableViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.DeadProviderHost as ProviderSource
import app.core.DeadProviderHost as ChannelViewModel
import app.core.DeadProviderHost as VlcPlayerViewModel2

class CombinedResultsFlow(
    val host: CloseableViewModel,
    val query: String,
    val includeCatalog: Boolean,
    val catalogEnabled: Boolean,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the source results while the catalog search is suspended, and is cleared before
     * emitting.
     */
    var firstResults: List<*>? = null
    /**
     * 0 is the start, 1 awaits source.search, 2 awaits the catalog search and 3 awaits emit. Any
     * other value throws.
     */
    var state: Int = 0
    /**
     * The FlowCollector given to create. It must be set before invokeSuspend runs, since the emit
     * step reads it with !!.
     */
    var collector: Any? = null

    /**
     * All three branches do the same work apart from the variant they keep, and any variant above
     * 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        when (this.variant) {
            0 -> {
                val flow = CombinedResultsFlow(host, query, includeCatalog, catalogEnabled, completion, 0)
                flow.collector = value
                return flow
            }
            1 -> {
                val flow = CombinedResultsFlow(host, query, includeCatalog, catalogEnabled, completion, 1)
                flow.collector = value
                return flow
            }
            else -> {
                val flow = CombinedResultsFlow(host, query, includeCatalog, catalogEnabled, completion, 2)
                flow.collector = value
                return flow
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.variant) {
            0 -> (create(p1, p2 as Continuation<*>?) as CombinedResultsFlow).invokeSuspend(Unit)
            1 -> (create(p1, p2 as Continuation<*>?) as CombinedResultsFlow).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<*>?) as CombinedResultsFlow).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var extra: List<Any?> = emptyList()
        val collector = this.collector as FlowCollector<Any?>?
        val results: List<Any?>
        // This branch resumes after the catalog search. The source results come back from
        // firstResults, and result carries the catalog list.
        if (state == 2) {
            results = firstResults as List<Any?>
            app.core.ResultChecks.throwOnFailure(result)
            extra = result as List<Any?>
        } else {
            val outcome: Any?
            when (state) {
                0 -> {
                    app.core.ResultChecks.throwOnFailure(result)
                    val source = when (variant) {
                        0 -> (host as ProviderSource).source
                        1 -> (host as ChannelViewModel).source
                        else -> (host as VlcPlayerViewModel2).source
                    }
                    // The collector is stored again before suspending so that the resumed call can
                    // read it from the field.
                    this.collector = collector
                    state = 1
                    // search either returns the list at once or suspends. On resume, state 1 takes
                    // the list from result.
                    outcome = source.search(query, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    app.core.ResultChecks.throwOnFailure(result)
                    outcome = result
                }
                3 -> {
                    app.core.ResultChecks.throwOnFailure(result)
                    // This branch resumes after emit. The list was already delivered, so the step
                    // just finishes.
                    return Unit
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            results = outcome as List<Any?>
            // Catalog results are appended only when both flags are set.
            if (includeCatalog && catalogEnabled) {
                val store = when (variant) {
                    0 -> (host as ProviderSource).catalogStore
                    1 -> (host as ChannelViewModel).catalogStore
                    else -> (host as VlcPlayerViewModel2).catalogStore
                }
                this.collector = collector
                firstResults = results
                state = 2
                // StoreSearchLambda runs the same query on the catalog store's dispatcher. If it
                // completes without suspending, its list is used in the same call.
                val more = (suspend { kotlinx.coroutines.withContext(store.dispatcher, StoreSearchLambda(6, query, store, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (more === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                extra = more as List<Any?>
            }
        }
        // Source results come first, then catalog results. For example, [a, b] plus [c] emits [a,
        // b, c]. With either flag false, extra stays empty and [a, b] is emitted.
        val combined = results + extra
        // The fields are cleared and state is set to 3 before emitting. A resume after a suspended
        // emit then lands in the finishing branch, and the instance no longer references the
        // lists.
        this.collector = null
        firstResults = null
        state = 3
        return if (collector!!.emit(combined, this) !== COROUTINE_SUSPENDED) Unit else COROUTINE_SUSPENDED
    }
}
