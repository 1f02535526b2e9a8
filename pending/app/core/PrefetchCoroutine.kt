/*
 * Runs a download-state watcher for payload inside the coroutine scope it is created with, then
 * completes with Unit. create copies owner and payload into a fresh instance and keeps the scope
 * value, invoke starts that copy, and invokeSuspend either hands off to a suspending call or
 * finishes at once. The state in label and scope is per instance, so each call to invoke works on
 * its own copy.
 */
package app.core

import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import app.core.RawContinuation as ContinuationRef
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

/**
 * Suspend block that starts a download-state watcher for [payload].
 * Variant 0 runs it through [LayoutDefaults.runWith], any other variant through the
 * [ExecutionDispatcher] behind [owner].
 */
class PrefetchCoroutine(
    @JvmField val owner: ExecutionContext,
    @JvmField val payload: ExecutionScope,
    completion: ContinuationRef?,
    @JvmField val variant: Int
) : SuspendBlock(2, completion),
    TwoArgFunction<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        // Any nonzero variant becomes 1, so the copy only needs to tell variant 0 apart from the
        // rest.
        val coroutine = PrefetchCoroutine(owner, payload, completion, if (variant == 0) 0 else 1)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as ContinuationRef) as PrefetchCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // A resume with label 1 means the watcher has finished: its failure is rethrown, otherwise
        // the result is Unit. Any other nonzero label is logged and yields null.
        if (label != 0) {
            if (label == 1) {
                app.core.ResultChecks.throwOnFailure(result)
            } else {
                Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
        app.core.ResultChecks.throwOnFailure(result)
        val scopeObj = scope as CoroutineScope2?

        label = 1
        if (variant == 0) {
            val watcher = DownloadStateWatcher(scopeObj, payload, null)
            if (LayoutDefaults.runWith(owner, watcher, this) === coroutineSuspended) {
                outcome = coroutineSuspended
            }
        } else {
            val collector = DownloadStateCollector(scopeObj, payload, null)
            // For nonzero variants owner must be an ExecutionDispatcher, or this cast throws.
            if ((owner as ExecutionDispatcher).dispatch(collector, this) === coroutineSuspended) {
                outcome = coroutineSuspended
            }
        }
        return outcome
    }
}
