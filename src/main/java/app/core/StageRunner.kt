/*
 * Adapts an array of flows into one Flow whose collect hands the downstream collector, the whole
 * array, a StageFlow and a StageCallback to FlowInternals.combineInternal. The stage field, fixed
 * at construction, picks one when branch. The branches differ only in the two numbers passed: the
 * StageFlow index is stage plus one, and the StageCallback's last argument equals stage. Nothing
 * is mutated between collections, so each collect call starts the combine afresh from the same
 * array and stage.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as Flow2
import kotlin.Unit

// Combines all stage flows; the stage index selects which array factory and transform are used.
class StageRunner(@JvmField val stages: Array<Flow2<Any?>>, @JvmField val stage: Int) : Flow2<Any?> {
    /**
     * Suspends through suspendCoroutineUninterceptedOrReturn, so the raw continuation c goes
     * straight to combineInternal. If combineInternal returns COROUTINE_SUSPENDED, collect stays
     * suspended until c is resumed; any other return value completes collect at once. An exception
     * thrown by combineInternal, or one c is resumed with, surfaces to the caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only values 0 through 25 have their own branch, and the mapping is regular: stage 7
        // builds StageFlow(stages, 8) and StageCallback(3, null, 7). Any other value, negative or
        // above 25, takes the else branch.
        when (stage) {
            // Stage 0 is the lowest dedicated case: the StageFlow gets index 1 and the callback
            // gets 0. In every branch the StageFlow index is one ahead of the callback's last
            // argument.
            0 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 1), StageCallback(3, null, 0), c) }
            1 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 2), StageCallback(3, null, 1), c) }
            2 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 3), StageCallback(3, null, 2), c) }
            3 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 4), StageCallback(3, null, 3), c) }
            4 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 5), StageCallback(3, null, 4), c) }
            5 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 6), StageCallback(3, null, 5), c) }
            6 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 7), StageCallback(3, null, 6), c) }
            7 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 8), StageCallback(3, null, 7), c) }
            8 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 9), StageCallback(3, null, 8), c) }
            9 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 10), StageCallback(3, null, 9), c) }
            10 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 11), StageCallback(3, null, 10), c) }
            11 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 12), StageCallback(3, null, 11), c) }
            // Every branch passes the same collector and array and the same leading 3 and null to
            // StageCallback. A new case that should match the others needs only its two indices
            // set, keeping the StageFlow index one above the callback argument.
            12 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 13), StageCallback(3, null, 12), c) }
            13 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 14), StageCallback(3, null, 13), c) }
            14 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 15), StageCallback(3, null, 14), c) }
            15 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 16), StageCallback(3, null, 15), c) }
            16 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 17), StageCallback(3, null, 16), c) }
            17 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 18), StageCallback(3, null, 17), c) }
            18 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 19), StageCallback(3, null, 18), c) }
            19 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 20), StageCallback(3, null, 19), c) }
            20 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 21), StageCallback(3, null, 20), c) }
            21 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 22), StageCallback(3, null, 21), c) }
            22 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 23), StageCallback(3, null, 22), c) }
            23 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 24), StageCallback(3, null, 23), c) }
            24 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 25), StageCallback(3, null, 24), c) }
            // Stage 25 is the last dedicated case, giving StageFlow index 26 and callback argument
            // 25. The else branch after it carries the pattern one step further and catches every
            // stage outside 0..25: stage 26, stage 40 and stage -1 all build StageFlow(stages, 27)
            // and StageCallback(3, null, 26).
            25 -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 26), StageCallback(3, null, 25), c) }
            else -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> app.core.FlowInternals.combineInternal(collector, stages, StageFlow(stages, 27), StageCallback(3, null, 26), c) }
        }
    }
}
