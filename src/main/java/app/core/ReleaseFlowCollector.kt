package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class ReleaseFlowCollector(
    val item: Flow<Any?>,
    val isDraft: suspend (Any?, Any?) -> Any?,
    val mode: Int,
    ) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(collector: Any?) {
        when (mode) {
            0 -> {
                // Emits the running reduction of the upstream values.
                val target = collector as FlowCollector<Any?>
                // The marker tells "no value yet" apart from a null upstream value, so the first
                // value is emitted unchanged.
                var accumulator: Any? = NullMarker.VALUE
                item.collect { value ->
                    accumulator = if (accumulator === NullMarker.VALUE) value else isDraft(accumulator, value)
                    target.emit(accumulator)
                }
            }
            else -> {
                // Restarts the operation for each new upstream value, sending into the producer channel.
                val sender = ChannelEmitter(collector as ProducerChannel)
                // A new upstream value cancels the isDraft call still running for the previous
                // one.
                item.collectLatest { value -> isDraft(sender, value) }
            }
        }
    }
}
