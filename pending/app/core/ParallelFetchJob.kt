/*
 * Combines the latest value from each of several flows. One coroutine is launched per source, each
 * sending indexed values into a shared channel, and this loop writes those values into a slot
 * array. Nothing is emitted until every slot has a value. After that, each drained batch gives one
 * emission, either the slot array itself or a copy in the array that onComplete returns. The loop
 * ends when receiving from the channel yields null.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import app.core.RawFunction0 as Action
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import app.core.RawFlowCollector as FlowSource
import app.core.RawFlowCollector as FlowCollector

class ParallelFetchJob(
    private val tasks: Array<FlowSource>,
    private val onComplete: Action,
    private val collector: FlowCollector,
    private val scope: CoroutineScope2
) {
    suspend fun run(receiver: LaunchScope) {
        val size = tasks.size

        // With no sources, nothing is launched and nothing is ever emitted.
        if (size == 0) return

        val result = arrayOfNulls<Any>(size)
        // UNINITIALIZED marks slots that have not been written yet, so the first write to each
        // slot can be counted down in remainingBefore.
        result.fill(ChangeReason.UNINITIALIZED, 0, size)

        val channel = kotlinx.coroutines.channels.Channel<Any?>(size)
        val activeTasks = AtomicInteger(size)

        repeat(size) { index ->
            CoroutineLauncher.launch(
                receiver,
                null,
                null,
                SyncCoroutine(tasks, index, activeTasks, channel, null),
                3
            )
        }

        val versionArray = ByteArray(size)
        var currentVersion: Int = 0
        var remainingBefore = size

        while (true) {
            // Each receive starts a new round number, wrapped into byte range so it fits in
            // versionArray.
            currentVersion = (currentVersion + 1).toByte().toInt()

            val message = channel.receiveResult()

            val received = (message as kotlinx.coroutines.channels.ChannelResult<Any?>).getOrNull() as EmitValue? ?: break

            var packaged: EmitValue? = received

            do {
                val index = packaged!!.index
                val previous = result[index]

                result[index] = packaged.value

                if (previous == ChangeReason.UNINITIALIZED) {
                    remainingBefore--
                }

                // A slot updated twice in the same round ends the batch
                if (versionArray[index].toInt() == currentVersion) break

                versionArray[index] = currentVersion.toByte()

                // Takes values already queued without suspending, so a burst of updates is folded
                // into one emission.
                val next = channel.pollResult()

                packaged = (next as kotlinx.coroutines.channels.ChannelResult<Any?>).getOrNull() as EmitValue?
            } while (packaged != null)

            if (remainingBefore == 0) {
                val completed = onComplete.invoke() as Array<Any?>?

                if (completed == null) {
                    // When onComplete returns null, the collector is handed the same result array
                    // every time.
                    collector.invoke(scope, result)
                } else {
                    result.copyInto(completed)
                    collector.invoke(scope, completed)
                }
            }
        }
    }
}
