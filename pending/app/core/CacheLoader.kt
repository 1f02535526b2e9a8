/*
 * Records the playback position of the selected archive channel through the owner's progress
 * tracker, then publishes the returned position and schedules the next report. It is a
 * two-argument suspend block. invoke builds a fresh copy through create and runs invokeSuspend.
 * The first entry calls the tracker with this object as continuation and may suspend, and the
 * resumed entry at label 1 receives the tracker's result. Both paths finish in the same tail,
 * which updates holder, timer and counter. kind picks the owner type: ChannelViewModel,
 * ProviderSource or PlaybackViewModel.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.core.SuspendBlock as SuspendLambda
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.Channel2 as ChannelRow

class CacheLoader(
    val startTime: Long,
    val endTime: Long,
    val key: String,
    val tag: String,
    val owner: CloseableViewModel,
    val reportOnce: Boolean,
    val holder: MutableValue<PlaybackPosition?>,
    val timer: LongValueState,
    val counter: IntValueState,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started and 1 means waiting for the tracker; resuming with any other value
     * raises an error.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Copies every captured value into a new instance bound to the given completion, so each
        // start gets its own label.
        return CacheLoader(startTime, endTime, key, tag, owner, reportOnce, holder, timer, counter, completion, kind)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as CacheLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var saved: Any? = null
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed entry: result is the tracker's return value, and throwOnFailure rethrows it
            // if it is a failure.
            app.core.ResultChecks.throwOnFailure(result)
            saved = result
        } else {
            app.core.ResultChecks.throwOnFailure(result)
            val previous = holder.value
            // Carries over the isActive flag of the held position; an empty holder gives false.
            val active = previous?.isActive ?: false
            val position = PlaybackPosition(key, tag, startTime, endTime, active)
            // Set before the call so that a suspended tracker resumes into the label 1 branch.
            label = 1
            when (kind) {
                0 -> {
                    // The three branches are identical apart from the cast. If nothing is selected
                    // or the selection is not an archive, saved stays null and the tail below
                    // changes nothing.
                    val viewModel = owner as ChannelViewModel
                    val current = viewModel.channelSelection.state.value as ChannelRow?
                    if (current != null && current.isTvArchive()) {
                        // Milliseconds since startedAt, e.g. now 10000 and startedAt 4000 gives
                        // 6000.
                        val elapsed = System.currentTimeMillis() - viewModel.startedAt
                        saved = viewModel.progressTracker.track(
                            viewModel.context,
                            current.getStreamId(),
                            position,
                            reportOnce,
                            elapsed,
                            current.getTvArchiveDurationOrZero(),
                            this
                        )
                    }
                }
                1 -> {
                    val viewModel = owner as ProviderSource
                    val current = viewModel.channelSelection.state.value as ChannelRow?
                    if (current != null && current.isTvArchive()) {
                        val elapsed = System.currentTimeMillis() - viewModel.startedAt
                        saved = viewModel.progressTracker.track(
                            viewModel.context,
                            current.getStreamId(),
                            position,
                            reportOnce,
                            elapsed,
                            current.getTvArchiveDurationOrZero(),
                            this
                        )
                    }
                }
                else -> {
                    val viewModel = owner as PlaybackViewModel
                    val current = viewModel.channelSelection.state.value as ChannelRow?
                    if (current != null && current.isTvArchive()) {
                        val elapsed = System.currentTimeMillis() - viewModel.startedAt
                        saved = viewModel.progressTracker.track(
                            viewModel.context,
                            current.getStreamId(),
                            position,
                            reportOnce,
                            elapsed,
                            current.getTvArchiveDurationOrZero(),
                            this
                        )
                    }
                }
            }
            // The tracker was handed this object, so it will resume it later with its result.
            if (saved === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A null position leaves holder, timer and counter untouched.
        val position = saved as PlaybackPosition?
        if (position != null) {
            holder.value = position
            var interval = 0L
            if (!reportOnce) {
                // With reportOnce the interval stays 0. Otherwise it is the span clamped to at
                // least 1, e.g. start 0 and end 30000 gives 30000, and start 5 and end 5 gives 1.
                val diff = position.endTime - position.startTime
                interval = if (diff >= 1L) diff else 1L
            }
            timer.setLong(interval)
            // Each published position raises the counter by exactly one.
            val count = counter as IntValueStateImpl
            count.setInt(count.getInt() + 1)
        }
        return Unit
    }
}
