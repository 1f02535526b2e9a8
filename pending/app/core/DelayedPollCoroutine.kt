/*
 * Implements one suspend block in four variants chosen by mode, all acting on the Y property of
 * the given gr8. Each variant makes at most one suspending call: resumePoint is set to 1 before
 * the call, so a later resume only checks the result and finishes. create and invoke copy the mode
 * into a fresh instance. Mode 0 instead takes its delayMillis from the first argument rather than
 * the stored value.
 */
package app.core

import kotlin.jvm.functions.Function2 as vf3
import app.core.RawContinuation as ck1
import app.core.SuspendBlock as wda
import kotlinx.coroutines.CoroutineScope as ol1

/**
 * Suspend lambda bound to a [gr8]. Mode 0 passes the velocity value to `br8.b`,
 * mode 1 runs an `fr8` block with user-input priority, and modes 2 and 3 call
 * `Y.c` with `true` and `false` respectively.
 */
@Suppress("ClassName")
class DelayedPollCoroutine(
    @JvmField val gr: gr8,
    @JvmField var delayMillis: Long,
    completion: ck1?,
    @JvmField val mode: Int,
) : wda(2, completion), vf3<Any?, Any?, Any?> {
    /**
     * 0 before the single suspending call and 1 after it; any other value is treated as an invalid
     * resume.
     */
    @JvmField var resumePoint: Int = 0

    /**
     * Always builds a mode-0 instance with delayMillis 0; the caller sets the real value
     * afterwards.
     */
    constructor(
        gr: gr8,
        completion: ck1?,
    ) : this(gr, 0L, completion, 0)

    override fun create(value: Any?, completion: ck1?): ck1 {
        when (mode) {
            0 -> {
                val copy = DelayedPollCoroutine(gr, completion)
                // Mode 0 reads the number from the vy6 argument, so the receiver's own delayMillis
                // is not carried over.
                copy.delayMillis = (value as vy6).a
                return copy
            }
            1 -> return DelayedPollCoroutine(gr, delayMillis, completion, 1)
            2 -> return DelayedPollCoroutine(gr, delayMillis, completion, 2)
            else -> return DelayedPollCoroutine(gr, delayMillis, completion, 3)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 builds its instance here directly instead of going through create, and
                // skips the CoroutineScope cast the other modes apply.
                val velocity = (value as vy6).a
                val copy = DelayedPollCoroutine(gr, completion as ck1?)
                copy.delayMillis = velocity
                return copy.invokeSuspend(kotlin.Unit)
            }
            else -> return (create(value as ol1, completion as ck1?) as DelayedPollCoroutine)
                .invokeSuspend(kotlin.Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (resumePoint) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val d = delayMillis
                        resumePoint = 1
                        // Whatever br8.b returns is returned as is, whether the suspension marker
                        // or a finished value; on resume, the result passed in becomes the block's
                        // result.
                        return br8.b(gr.Y, d, this)
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                when (resumePoint) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val outStream = gr.Y
                        // fr8 is built from the stored delayMillis and passed to g together with
                        // wp6.UserInput.
                        val stage2 = fr8(delayMillis, null, 0)
                        resumePoint = 1
                        if (outStream.g(wp6.UserInput, stage2, this) === suspended) {
                            return suspended
                        }
                        // A direct completion returns Unit and discards the value g produced.
                        return kotlin.Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        return kotlin.Unit
                    }
                    else -> {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (resumePoint) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val outStream = gr.Y
                        val d = delayMillis
                        resumePoint = 1
                        // Modes 2 and 3 differ only in this flag: true for mode 2, false for mode
                        // 3 and for any other mode number.
                        if (outStream.c(d, mode == 2, this) === suspended) {
                            return suspended
                        }
                        return kotlin.Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        return kotlin.Unit
                    }
                    else -> {
                        vx.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
