package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as Flow2

// Combines all stage flows; the stage index selects which array factory and transform are used.
class StageRunner(@JvmField val stages: Array<Flow2<Any?>>, @JvmField val stage: Int) : Flow2<Any?> {
    /**
     * Each branch passes stage + 1 to StageFlow and stage itself to StageCallback. For example,
     * stage 4 builds StageFlow(stages, 5) and StageCallback(3, null, 4). The 3 and null arguments
     * and the stages array are the same in every branch.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (stage) {
            0 -> combineFlows(collector, StageFlow(stages, 1), StageCallback(3, null, 0), stages)
            1 -> combineFlows(collector, StageFlow(stages, 2), StageCallback(3, null, 1), stages)
            2 -> combineFlows(collector, StageFlow(stages, 3), StageCallback(3, null, 2), stages)
            3 -> combineFlows(collector, StageFlow(stages, 4), StageCallback(3, null, 3), stages)
            4 -> combineFlows(collector, StageFlow(stages, 5), StageCallback(3, null, 4), stages)
            5 -> combineFlows(collector, StageFlow(stages, 6), StageCallback(3, null, 5), stages)
            6 -> combineFlows(collector, StageFlow(stages, 7), StageCallback(3, null, 6), stages)
            7 -> combineFlows(collector, StageFlow(stages, 8), StageCallback(3, null, 7), stages)
            8 -> combineFlows(collector, StageFlow(stages, 9), StageCallback(3, null, 8), stages)
            9 -> combineFlows(collector, StageFlow(stages, 10), StageCallback(3, null, 9), stages)
            10 -> combineFlows(collector, StageFlow(stages, 11), StageCallback(3, null, 10), stages)
            11 -> combineFlows(collector, StageFlow(stages, 12), StageCallback(3, null, 11), stages)
            12 -> combineFlows(collector, StageFlow(stages, 13), StageCallback(3, null, 12), stages)
            13 -> combineFlows(collector, StageFlow(stages, 14), StageCallback(3, null, 13), stages)
            14 -> combineFlows(collector, StageFlow(stages, 15), StageCallback(3, null, 14), stages)
            15 -> combineFlows(collector, StageFlow(stages, 16), StageCallback(3, null, 15), stages)
            16 -> combineFlows(collector, StageFlow(stages, 17), StageCallback(3, null, 16), stages)
            17 -> combineFlows(collector, StageFlow(stages, 18), StageCallback(3, null, 17), stages)
            18 -> combineFlows(collector, StageFlow(stages, 19), StageCallback(3, null, 18), stages)
            19 -> combineFlows(collector, StageFlow(stages, 20), StageCallback(3, null, 19), stages)
            20 -> combineFlows(collector, StageFlow(stages, 21), StageCallback(3, null, 20), stages)
            21 -> combineFlows(collector, StageFlow(stages, 22), StageCallback(3, null, 21), stages)
            22 -> combineFlows(collector, StageFlow(stages, 23), StageCallback(3, null, 22), stages)
            23 -> combineFlows(collector, StageFlow(stages, 24), StageCallback(3, null, 23), stages)
            24 -> combineFlows(collector, StageFlow(stages, 25), StageCallback(3, null, 24), stages)
            // Any stage outside 0..25, including a negative one, falls through to else and is
            // handled as stage 26. A new stage needs its own branch above else, or it will
            // silently reuse the stage 26 arguments.
            25 -> combineFlows(collector, StageFlow(stages, 26), StageCallback(3, null, 25), stages)
            else -> combineFlows(collector, StageFlow(stages, 27), StageCallback(3, null, 26), stages)
        }
    }
}
