/*
 * Runs one of two grouping jobs as a coroutine body. When the movie or series source reports a
 * count above zero, it streams batches into a CallbackSink that shares the block and reference,
 * then transforms what the reference holds and publishes it through the block. caseId picks the
 * job: 0 for movies, any other value for series.
 */
package app.core

import android.util.Log

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.FlowController as MovieRepository

class GroupingComputeCoroutine(
    private val payload: GroupingSources,
    private val block: GroupingState,
    private val reference: AtomicReference<Any?>,
    private val caseId: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Int>
        val body: suspend () -> Int = {
            if (caseId == 0) groupMovies() else groupSeries()
        }
        // Starts the body on the caller's continuation with no interceptor. The return is either
        // the finished Int, which is Log.d's result, or the suspension marker.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun groupMovies(): Int {
        if ((payload.movies as MovieRepository).count(null) > 0) {
            val source = payload.movies as MovieRepository
            source.forEachBatch(null, CallbackSink(block, reference, 0))
        }
        block.publish(transformGroups(reference, GroupingTransform(22)))
        return Log.d("ComputeGroupingUseCase", "Movies grouping complete!")
    }

    private suspend fun groupSeries(): Int {
        if ((payload.series as MediaRepository).count(null) > 0) {
            val stub = payload.series as MediaRepository
            stub.forEachBatch(null, CallbackSink(block, reference, 1))
        }
        block.publish(transformGroups(reference, GroupingTransform(23)))
        return Log.d("ComputeGroupingUseCase", "Series grouping complete!")
    }
}
