/*
 * Provides two suspend routines in one class; each constructor fixes kind and maps its own
 * arguments onto shared untyped slots. Kind 0 passes a pointer scope and callbacks to a detector,
 * while kind 1 resets PIN entry state and picks the next PinStep from the PinMode ordinal. Every
 * routine does nothing when enabled is false.
 */
package app.core

import app.core.a51
import app.core.aa3
import app.core.ag2
import app.core.RawFunction0 as ff3
import app.core.RawFunction1 as hf3
import app.core.hh2
import app.core.lc7
import app.core.nc7
import kotlinx.coroutines.CoroutineScope as ol1
import app.core.qp6
import app.core.rr7
import app.core.RawFunction2 as vf3
import app.core.xe2
import app.core.zf2
import kotlin.Unit
import androidx.compose.runtime.MutableIntState as oo6

class VerifyStateCoroutine(
    private val kind: Int,
    private val enabled: Boolean,
    private val source: Any?,
    private val sink: Any?,
    private val hooks: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
    private val stateA: Any?,
    private val stateB: Any?,
    private val mode: Any?,
) {

    /**
     * Kind 1 mapping: pinMode goes to source, focusTargets to sink, index to hooks, digits to
     * stateA and text to stateB.
     */
    constructor(
        enabled: Boolean,
        pinMode: PinMode,
        focusTargets: List<*>,
        digits: qp6,
        text: qp6,
        stateC: qp6,
        index: oo6,
        stateD: qp6,
        mode: qp6,
    ) : this(1, enabled, pinMode, focusTargets, index, stateC, stateD, digits, text, mode)

    /**
     * Kind 0 mapping: source is null, detector goes to sink, handler to hooks, callback to stateC,
     * scope to stateD and action to mode.
     */
    constructor(
        enabled: Boolean,
        detector: xe2,
        callback: vf3,
        handler: hf3,
        stateA: qp6,
        scope: ol1,
        stateB: qp6,
        action: ff3,
    ) : this(0, enabled, null, detector, handler, callback, scope, stateA, stateB, action)

    /**
     * Any kind other than 0 runs runVerify, which ignores receiver.
     */
    suspend operator fun invoke(receiver: Any?): Any? =
        when (kind) {
            0 -> runRefresh(receiver as rr7)
            else -> runVerify()
        }

    private suspend fun runRefresh(pointerScope: rr7): Any? {
        if (enabled) {
            val detector = sink as xe2
            val callback = stateC as vf3
            val handler = hooks as hf3
            val scope = stateD as ol1
            val action = mode as ff3
            val targetA = stateA as qp6
            val targetB = stateB as qp6
            // The two ag2 handlers get the same arguments and differ only in their last value, 0
            // or 1.
            detector.m(
                pointerScope,
                zf2(handler, targetA, scope, targetB),
                ag2(action, targetB, scope, targetA, 0),
                ag2(action, targetB, scope, targetA, 1),
                callback,
            )
        }
        return Unit
    }

    private suspend fun runVerify(): Any? {
        if (!enabled) {
            return Unit
        }
        (stateA as qp6).setValue(a51.J(arrayOf("", "", "", "")))
        (stateB as qp6).setValue("")
        (stateC as qp6).setValue(null)
        (hooks as nc7).i(0)
        (stateD as qp6).setValue(false)
        // Example: ordinal 1 gives VERIFY. An ordinal above 2 calls hh2.g() and returns null after
        // the reset above has already run, so mode is left unchanged.
        val location: PinStep = when ((source as PinMode).ordinal) {
            0 -> PinStep.ENTER_NEW
            1 -> PinStep.VERIFY
            2 -> PinStep.VERIFY_OLD
            else -> {
                hh2.g()
                return null
            }
        }
        (mode as qp6).setValue(location)
        // The suspend pause comes after mode is set and before the call on the first focus target.
        lc7.o(200L)
        try {
            // An empty list (IndexOutOfBoundsException) or a first element that is not aa3
            // (ClassCastException) both throw an Exception, which is swallowed here, so the
            // routine still returns Unit.
            aa3.a((sink as List<*>)[0] as aa3)
        } catch (_: Exception) {
        }
        return Unit
    }
}
