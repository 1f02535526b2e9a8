/*
 * Maps each Boolean value to a stream of PagingData: false gives a single empty page, and true
 * builds a fresh Pager whose pages come from a RecordingFlow made from the stored config, watch
 * history, interval and kind.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.core.SortOrder as SortOrder2

/**
 * Emits paged items while enabled, or an empty page otherwise.
 */
internal class WatchPollFlow(
    private val kind: Int,
    private val config: SortOrder2,
    private val watchHistory: WatchHistoryManager,
    private val intervalMillis: Long,
    ) {
        suspend fun collect(
            collector: FlowCollector<Any?>,
            v: Any?,
        ) {
            val base =
                if (!(v as Boolean)) {
                    flowOf(PagingData.empty<Any>())
                } else {
                    // Pages hold 20 items, and prefetchDistance 0 requests the next page only when
                    // the edge item is accessed; maxSize 50 lets Paging drop pages once more than
                    // 50 items are held.
                    Pager(
                        PagingConfig(
                            pageSize = 20,
                            prefetchDistance = 0,
                            initialLoadSize = 20,
                            maxSize = 50,
                        ),
                    ) {
                        RecordingFlow(config, watchHistory, intervalMillis, kind)
                    }.flow
                }
            collector.emitAll(base)
        }
    }
