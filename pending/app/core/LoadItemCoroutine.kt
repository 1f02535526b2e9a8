/*
 * Runs one of three suspend jobs picked by label. Labels 0 and 1 load a movie context's items at
 * an index into a state flow and report through a callback when nothing loads. Any other label
 * waits 400 ms and then repeatedly calls a toggle callback every 500 ms until cancelled.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit
import app.core.RawMutableStateFlow as MutableState2

class LoadItemCoroutine private constructor(
    private val label: Int,
    private val source: Any?,
    private val index: Int,
    private val callback: Any?,
    private val fallbackIndex: Int,
    private val state: MutableState2
    ) {
        /**
         * The slots are reused: onToggle goes in source, direction in callback and progress in
         * state, which matches the casts in the repeat branch.
         */
        constructor(
            onToggle: ((Boolean) -> Unit)?,
            direction: IntHolder,
            progress: MutableFloatHolder
        ) : this(2, onToggle, 0, direction, 0, progress)

        constructor(
            source: MovieContext,
            index: Int,
            callback: (Int, Long) -> Unit,
            fallbackIndex: Int,
            state: MutableState2,
            label: Int
        ) : this(label, source, index, callback, fallbackIndex, state)

        @Suppress("UNCHECKED_CAST")
        suspend operator fun invoke(scope: CoroutineScope) {
            when (label) {
                // Non-null items are stored and end the job. Otherwise findPosition's pair is
                // reported, or (fallbackIndex, -1) when it finds nothing.
                0 -> {
                    val movies = source as MovieContext
                    val items = movies.loadItems(index, emptyList())
                    if (items != null) {
                        state.value = items
                        return
                    }
                    val position = movies.findPosition(index)
                    val onResult = callback as (Int, Long) -> Unit
                    if (position != null) {
                        onResult(position.first, position.second)
                    } else {
                        onResult(fallbackIndex, -1L)
                    }
                }
                // Unlike label 0, this branch never calls findPosition and reports the fallback
                // directly.
                1 -> {
                    val items = (source as MovieContext).loadItems(index, emptyList())
                    if (items != null) {
                        state.value = items
                    } else {
                        (callback as (Int, Long) -> Unit)(fallbackIndex, -1L)
                    }
                }
                else -> {
                    // The direction is read once, before the delay, so its sign holds for the
                    // whole loop. For example, -3 gives forward false, so the callback gets false
                    // and progress is set to 0.0 every 500 ms.
                    val direction = (callback as MutableIntHolder).intValue
                    if (direction == 0) return
                    val forward = direction > 0
                    delay(400L)
                    // Keeps reapplying the value until the coroutine is cancelled.
                    while (true) {
                        (source as ((Boolean) -> Unit)?)?.invoke(forward)
                        (state as MutableFloatHolder).floatValue = if (forward) 1.0f else 0.0f
                        delay(500L)
                    }
                }
            }
        }
}
