/*
 * Runs one of four resets, chosen by kind, each split into two steps. The first step passes a
 * number and this block as continuation to lc7.o: 800 for kinds 0, 1 and 3, and 30000 for kind 2.
 * The second step writes an idle value into state (null for kinds 0, 1 and 3, Boolean.FALSE for
 * kind 2) and passes 0 to i on stateHolder cast to nc7. create copies state, stateHolder and kind
 * into a fresh instance bound to a completion. invoke builds that instance and starts it with
 * Unit, and count records which step invokeSuspend is on.
 */
package app.core

import app.core.RawContinuation as ck1
import app.core.lc7
import kotlin.Unit as m2b
import app.core.nc7
import kotlinx.coroutines.CoroutineScope as ol1
import app.core.qp6
import kotlin.jvm.functions.Function2 as vf3
import app.core.vx
import androidx.compose.runtime.MutableIntState as oo6
import app.core.SuspendBlock as wda
/**
 * Waits for a while and then resets a state value and an int state to their idle values.
 */
class DelayedResetRunner(
    @JvmField val state: qp6,
    @JvmField val stateHolder: oo6,
    completion: ck1,
    @JvmField val kind: Int,
) : wda(2, completion), vf3<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the first step and 1 once lc7.o has been handed this continuation.
     * invokeSuspend rejects any other value.
     */
    @JvmField var count: Int = 0

    /**
     * value is ignored, and each call yields a new instance whose count starts at 0, so a restart
     * never sees an old label. A kind outside 0..2, negative ones included, is rebuilt as kind 3.
     */
    override fun create(value: Any?, completion: ck1): ck1 {
        val kind = this.kind
        val stateHolder = this.stateHolder
        val state = this.state
        when (kind) {
            0 -> return DelayedResetRunner(state, stateHolder, completion, 0)
            1 -> return DelayedResetRunner(state, stateHolder, completion, 1)
            2 -> return DelayedResetRunner(state, stateHolder, completion, 2)
            else -> return DelayedResetRunner(state, stateHolder, completion, 3)
        }
    }

    /**
     * p1 is cast to the CoroutineScope alias and may be null, and p2 to the continuation. Every
     * branch does the same work, so the result is the suspended marker or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        val scope = p1 as ol1?
        val completion = p2 as ck1
        when (kind) {
            0 -> return (create(scope, completion) as DelayedResetRunner).invokeSuspend(unit)
            1 -> return (create(scope, completion) as DelayedResetRunner).invokeSuspend(unit)
            2 -> return (create(scope, completion) as DelayedResetRunner).invokeSuspend(unit)
            else -> return (create(scope, completion) as DelayedResetRunner).invokeSuspend(unit)
        }
    }

    /**
     * A label of 0 checks the start result, sets count to 1 and calls lc7.o, returning
     * COROUTINE_SUSPENDED if lc7.o does. A label of 1 only checks the resumed result. Both paths
     * then fall through to the reset, so a run that never suspends still resets.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = kotlin.Unit
        val stateHolder = this.stateHolder
        val state = this.state
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is reported through vx.l, and the method
                        // returns null without touching state or stateHolder.
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    // count must be set before this continuation goes to lc7.o. A later resume
                    // then enters the label-1 branch and does not call lc7.o again.
                    count = 1
                    if (lc7.o(800L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when lc7.o returns without suspending and after a resume with a
                // successful result.
                state.setValue(null)
                (stateHolder as nc7).i(0)
                return unit
            }
            1 -> {
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    count = 1
                    if (lc7.o(800L, this) === suspended) {
                        return suspended
                    }
                }
                Defaults.instance
                state.setValue(null)
                (stateHolder as nc7).i(0)
                return unit
            }
            2 -> {
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    count = 1
                    // Kind 2 differs from the other kinds only in this number and in writing FALSE
                    // instead of null.
                    if (lc7.o(30000L, this) === suspended) {
                        return suspended
                    }
                }
                state.setValue(java.lang.Boolean.FALSE)
                (stateHolder as nc7).i(0)
                return unit
            }
            else -> {
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    count = 1
                    if (lc7.o(800L, this) === suspended) {
                        return suspended
                    }
                }
                ListDefaults.items
                state.setValue(null)
                (stateHolder as nc7).i(0)
                return unit
            }
        }
    }
}
