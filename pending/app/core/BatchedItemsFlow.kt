package app.core

import kotlinx.coroutines.flow.FlowCollector

class BatchedItemsFlow(
    private val items: List<BatchSource>,
    private val source: BatchFetcher,
    private val limit: Long
) {
    suspend fun collectTo(collector: FlowCollector<List<Channel2>>) {
        // Ids are queried in batches of 500, results keep the order of items
        val ids = items.map { it.id() }.windowed(500, 500, true).flatMap { source.dao.getChannelsWithRadios(limit, it) }
        // Duplicate stream ids keep the last row; items without a matching channel are left out.
        val channelMap = ids.associateBy { it.streamId }
        collector.emit(items.mapNotNull { channelMap[it.id()] })
    }
}
