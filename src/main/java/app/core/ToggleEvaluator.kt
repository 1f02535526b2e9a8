/*
 * Maps a Boolean into a flow that is forwarded to the collector. Mode 0 always runs the
 * StatusBlock flow with the flag. Other modes run the CountBlock flow only when the flag is true,
 * and otherwise emit a single 0.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ToggleEvaluator(
    private val mode: Int,
    private val repository: MediaRepository,
    private val key: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val enabled = value as Boolean
                collector.emitAll(flow(StatusBlock(key, enabled, repository, null, 1)))
            }

            else -> {
                val source = if (!(value as Boolean)) {
                    flowOf(0)
                } else {
                    flow(CountBlock(repository, key, null, 0))
                }
                collector.emitAll(source)
            }
        }
    }
}
